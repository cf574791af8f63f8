/*
 * Pairs one LoginField with the string resource id of its placeholder text, which every new state
 * starts as R.string.clear_text; both fields stay publicly writable.
 */
package com.app.pepperfry.user.login;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;


public final class LoginFieldState {
    public LoginField field;
    public int placeholderTextRes;

    public LoginFieldState(LoginField field) {
        b.j(field, "field");
        this.field = field;
        placeholderTextRes = R.string.clear_text;
    }

    public final void setField(LoginField loginField) {
        b.j(loginField, "<set-?>");
        field = loginField;
    }

}
