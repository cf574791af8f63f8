package com.app.pepperfry.pepperfry_social.fragment;


import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

/**
 * Deferred work with two uses, chosen by kind. owner, request and extras are cast to the types
 * each branch expects.
 */
public final class DeferredActionRunnable implements Runnable{
    public final Object owner;
    public final Object request;
    public final Object extras;
    public final int kind;

    public DeferredActionRunnable(Object owner, Object request, Object extras, int kind){
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.extras = extras;
    }

    @Override
    public void run() {
        switch(kind){
            // Kind 0 means an OTP was accepted on the sign-up form. Success is shown, and send-OTP
            // is greyed and disabled so it cannot be sent again.
            case 0:
                SocialSignUpFragment this$0 = (SocialSignUpFragment) owner;
                String otpEntered = (String) request;
                String pendingMessage = (String) extras;
                int i = SocialSignUpFragment.ZERO;
                b.j(this$0, "this$0");
                b.j(otpEntered, "$otpEntered");
                String string = this$0.getString(R.string.otp_verified_successfylly);
                b.i(string, "getString(R.string.otp_verified_successfylly)");
                this$0.showPhoneSuccess(string);
                PfTextView tvSendOTP = (PfTextView) this$0.findCachedViewById(ViewIds.tvSendOTP);
                b.i(tvSendOTP, "tvSendOTP");
                ViewExtensionsKt.setTextViewColor(tvSendOTP, R.color.color_e0e0e0);
                ((PfTextView) this$0.findCachedViewById(ViewIds.tvSendOTP)).setEnabled(false);
                this$0.otp = otpEntered;
                // An empty pendingMessage leaves the stored one unchanged.
                if (KBaseExtensions.hasText(pendingMessage)) {
                    this$0.pendingMessage = pendingMessage;
                }
                this$0.otpVerified = true;
                ((PfTextView) this$0.findCachedViewById(ViewIds.tvDob)).setText(this$0.dob);
                break;
            default:
                // Facebook login's own step (library internals; the library runs its own work now).
                break;
        }

    }
}
