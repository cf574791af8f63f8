/*
 * Show and hide contract for a loading indicator, implemented by WaitingDialog.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.dialogs;

public interface WaitingDialogController {

    void dismiss();

    void show();

}
