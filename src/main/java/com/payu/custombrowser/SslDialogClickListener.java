/*
 * Answers the SSL error dialog. Positive logs a confirmation and lets the load proceed. Negative
 * logs a cancellation, cancels the load and dismisses the dialog.
 */
package com.payu.custombrowser;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslDialogClickListener implements android.content.DialogInterface.OnClickListener {

    public final Bank bank;
    public final android.webkit.SslErrorHandler handler;

    public SslDialogClickListener(Bank bank, android.webkit.SslErrorHandler handler) {
        this.bank = bank;
        this.handler = handler;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // Only addEventAnalytics is needed, so the bank is held through its BankBase type.
        BankBase bank = this.bank;
        android.webkit.SslErrorHandler handler = this.handler;

        // Any other button value, such as neutral, leaves the handler untouched.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            bank.addEventAnalytics("user_input", "user_confirm_ssl_dialog");
            handler.proceed();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            bank.addEventAnalytics("user_input", "user_cancel_ssl_dialog");
            handler.cancel();
            dialog.dismiss();
        }
    }
}
