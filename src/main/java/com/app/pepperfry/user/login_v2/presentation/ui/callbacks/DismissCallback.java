/*
 * Single no-argument hook a listener implements to react to a dismissal.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.callbacks;

public interface DismissCallback {

    void onDismiss();
}
