/*
 * Key listener for a chain of input fields. When backspace is pressed on an empty source field, it
 * enables the previous field, moves focus there and places the cursor at the end of that field's
 * trimmed text.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification;

import android.view.KeyEvent;
import android.view.View;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class BackspaceKeyListener implements View.OnKeyListener {

    public final PfEditText source;
    public final PfEditText previous;

    public BackspaceKeyListener(PfEditText source, PfEditText previous) {
        this.source = source;
        this.previous = previous;
    }

    /**
     * Returning true consumes the key so the empty field does no further handling. Any other key,
     * or backspace on a non-empty field, returns false and gets normal processing.
     */
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;
        // Backspace on an empty field moves focus back to the previous field
        if (keyCode == KeyEvent.KEYCODE_DEL && ViewExtensionsKt.getTrimmedText(source).length() == 0) {
            previous.setEnabled(true);
            previous.requestFocus();
            // Using the trimmed length keeps the selection index within the field's text length.
            previous.setSelection(ViewExtensionsKt.getTrimmedText(previous).length());
            result = true;
        }
        return result;
    }
}
