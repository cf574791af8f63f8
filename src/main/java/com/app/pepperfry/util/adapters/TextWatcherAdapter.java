/*
 * Gives TextWatcher's before-change and on-change callbacks empty final bodies, so subclasses
 * implement only afterTextChanged and cannot override the other two.
 */
package com.app.pepperfry.util.adapters;

import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

}
