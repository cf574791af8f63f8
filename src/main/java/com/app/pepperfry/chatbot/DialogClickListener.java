package com.app.pepperfry.chatbot;

import android.content.DialogInterface;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.common.util.PrefsStore;

/**
 * Dialog click listener shared by the chatbot ({@code k == 0}) and the checkout payment screen.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final int k;


    
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.k) {
            default:
                CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) this.first;
                CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                b.j(fragment, "this$0");
                b.j(dialogInterface, "dialog");
                dialogInterface.dismiss();

                fragment.navigateBackDelayed();
                return;
            case 0:
                ChatbotCallback callback = (ChatbotCallback) this.first;


                // remember when the user closed the chatbot
                PrefsStore.putLong2("chatbot_close_time", System.currentTimeMillis());
                // The close time is stored even when no callback is set, and always before the
                // callback runs.
                if (callback != null) {
                    callback.onClose();
                }
        }
    }

    /**
     * With k == 0, first is a ChatbotCallback or null; with any other k it must be a
     * CheckoutPaymentFragment.
     */
    public DialogClickListener(Object first, int k) {
        this.k = k;
        this.first = first;
    }
}
