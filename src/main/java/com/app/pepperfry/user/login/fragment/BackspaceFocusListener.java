/*
 * Listens for keys on the source field, and when delete is pressed while getTrimmedText of that
 * field is empty, it enables the previous field, focuses it and puts its cursor after its trimmed
 * text.
 */
package com.app.pepperfry.user.login.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class BackspaceFocusListener implements View.OnKeyListener {
    public final PfEditText source;
    public final PfEditText previous;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PfEditText source = this.source;
        PfEditText previous = this.previous;
        int defaultId = UserWhatsappOptInFragment.DEFAULT_ID;
        ch.qos.logback.core.net.ssl.b.j(source, "$source");
        ch.qos.logback.core.net.ssl.b.j(previous, "$previous");
        // Returning true consumes the key event, so the source field does not also process the
        // delete; any other key, or delete on a non-empty field, returns false and the field
        // handles it normally.
        boolean handled = false;
        // Backspace on an empty field moves focus back to the previous field
        if (keyCode == KeyEvent.KEYCODE_DEL && ViewExtensionsKt.getTrimmedText(source).length() == 0) {
            previous.setEnabled(true);
            previous.requestFocus();
            previous.setSelection(ViewExtensionsKt.getTrimmedText(previous).length());
            handled = true;
        }
        return handled;
    }

    public BackspaceFocusListener(PfEditText source, PfEditText previous) {
        this.source = source;
        this.previous = previous;
    }
}
