/*
 * Key listener for a chain of PfEditText fields: pressing delete while the source field's trimmed
 * text is empty enables the previous field, focuses it, places its cursor at the end of its
 * trimmed text and consumes the key.
 */
package com.app.pepperfry.user.account.ui;

import android.view.KeyEvent;
import android.view.View;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class ClearKeyListener implements View.OnKeyListener {
    public final PfEditText previous;
    public final PfEditText source;

    public ClearKeyListener(PfEditText source2, PfEditText previous2) {
        this.source = source2;
        this.previous = previous2;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PfEditText source2 = this.source;
        PfEditText previous2 = this.previous;
        int indexArg = AccountFragment.placeholderIndex;
        ch.qos.logback.core.net.ssl.b.j(source2, "$source");
        ch.qos.logback.core.net.ssl.b.j(previous2, "$previous");

        // Backspace on an empty field moves focus back to the previous one
        if (keyCode == KeyEvent.KEYCODE_DEL && ViewExtensionsKt.getTrimmedText(source2).length() == 0) {
            // Enabled before the focus request so a field that was disabled can take focus.
            previous2.setEnabled(true);
            previous2.requestFocus();
            // Cursor goes to the trimmed text length, so for "12 " it lands after "12", before the
            // trailing space.
            previous2.setSelection(ViewExtensionsKt.getTrimmedText(previous2).length());
            // Returning true consumes the delete so the empty source field does not handle it as
            // well.
            return true;
        }
        // Other keys, and delete on a non-empty field, return false so the field edits its text as
        // usual.
        return false;
    }
}
