package com.app.pepperfry.checkoutNew.fragment;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.payu.custombrowser.Bank;

import ch.qos.logback.core.net.ssl.b;

/**
 * Cancel-button handler shared by two dialogs. The constructor's int picks which one, and the
 * target's runtime type must match that choice or the cast in onClick fails.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    // 0 cancels a JS dialog, any other value cancels the PayU back-press dialog
    public final int type;
    public final Object target;

    public DialogCancelListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentType = this.type;
        if (currentType == 0) {
            JsResult jsResult = (JsResult) this.target;
            int i4 = PaymentWebViewFragment.REQUEST_CODE_NONE;
            b.j(jsResult, "$result");
            b.j(dialogInterface, "dialog");
            // The JsResult is cancelled before the dialog is dismissed, so the waiting page script
            // gets an answer.
            jsResult.cancel();
            dialogInterface.dismiss();
        }
        // Other types were the custom browser's back dialog, which R8 merged here; it repeats
        // payu-custom-browser's Bank, which runs its own.
    }
}
