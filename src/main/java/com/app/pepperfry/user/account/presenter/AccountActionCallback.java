/*
 * Callback with confirm and cancel hooks, each taking no arguments.
 */
package com.app.pepperfry.user.account.presenter;

public interface AccountActionCallback {

    void onConfirm();

    void onCancel();
}
