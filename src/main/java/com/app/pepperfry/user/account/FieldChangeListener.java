/*
 * Callback that is handed the EditText whose text just changed, not the text itself.
 */
package com.app.pepperfry.user.account;

import android.widget.EditText;

public interface FieldChangeListener {
    void onFieldTextChanged(EditText editText);
}
