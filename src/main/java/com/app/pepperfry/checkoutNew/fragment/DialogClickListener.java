package com.app.pepperfry.checkoutNew.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsResult;

import com.payu.custombrowser.Bank;

/**
 * Type 0 confirms a JavaScript dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int currentType = this.type;
        Object obj = this.target;
        switch (currentType) {
            case 0:
                JsResult jsResult = (JsResult) obj;
                int requestCodeNone = PaymentWebViewFragment.REQUEST_CODE_NONE;
                ch.qos.logback.core.net.ssl.b.j(jsResult, "$result");
                ch.qos.logback.core.net.ssl.b.j(dialogInterface, "dialog");
                // The JsResult must be confirmed, or the page's JavaScript dialog stays pending.
                jsResult.confirm();
                dialogInterface.dismiss();
                return;
            default:
                // Other types were the custom browser's back confirmation, which R8 merged here;
                // it repeats payu-custom-browser's Bank, which runs its own.
                return;
        }
    }
}
