package com.app.pepperfry.checkoutNew.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.JsResult;

import com.payu.custombrowser.Bank;

/**
 * Type 0 confirms a JavaScript dialog. Any other type runs the PayU back confirmation on a Bank.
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
                Bank bank = (Bank) obj;
                String str = Bank.Version;
                bank.postToPaytxn();
                Dialog dialog = bank.j;
                // The Bank dialog is cancelled only while it is showing.
                if (dialog != null && dialog.isShowing()) {
                    bank.j.cancel();
                }
                bank.killSnoozeService();
                bank.cancelTransactionNotification();
                bank.addEventAnalytics("user_input", "back_button_ok");
                bank.dismissSnoozeWindow();
                com.payu.custombrowser.bean.b browserSession = com.payu.custombrowser.bean.b.SINGLETON;
                // The browser callback is optional, and onBackApprove fires only when one is set.
                if (browserSession.getPayuCustomBrowserCallback() != null) {
                    browserSession.getPayuCustomBrowserCallback().onBackApprove();
                }
                // Finishing is the last step, after the snooze, notification and analytics work.
                bank.b_3.finish();
                return;
        }
    }
}
