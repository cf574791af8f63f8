/*
 * Key listener for a chain of PfEditText fields in the delete-account flow: delete pressed on a
 * source field whose trimmed text is empty enables the previous field, moves focus there and puts
 * its cursor after its trimmed text, consuming the key.
 */
package com.app.pepperfry.user.account.ui.deleteaccount;

import android.view.KeyEvent;
import android.view.View;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class DeleteAccountClearKeyListener implements View.OnKeyListener {
    public final PfEditText previous;
    public final PfEditText source;

    public DeleteAccountClearKeyListener(PfEditText source2, PfEditText previous2) {
        this.source = source2;
        this.previous = previous2;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PfEditText source2 = this.source;
        PfEditText previous2 = this.previous;
        int indexArg = DeleteAccountOtpFragment.INDEX_ARG;
        ch.qos.logback.core.net.ssl.b.j(source2, "$source");
        ch.qos.logback.core.net.ssl.b.j(previous2, "$previous");

        // Backspace on an empty field moves focus back to the previous one
        if (keyCode == KeyEvent.KEYCODE_DEL && ViewExtensionsKt.getTrimmedText(source2).length() == 0) {
            // Enabling comes before requestFocus so a previously disabled field can accept focus.
            previous2.setEnabled(true);
            previous2.requestFocus();
            // Selection index is the trimmed length, so with "7 " the cursor sits after "7", ahead
            // of the space.
            previous2.setSelection(ViewExtensionsKt.getTrimmedText(previous2).length());
            // Consumed so the empty source field does not also process the delete.
            return true;
        }
        // Unhandled keys, including delete on a field that still has text, fall through to the
        // field's own handling.
        return false;
    }
}
