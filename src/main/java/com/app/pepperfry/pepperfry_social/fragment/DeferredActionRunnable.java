/*
 * Runs a deferred step chosen by kind. Kind 0 applies a successful OTP check to the sign-up
 * fragment: it shows the success message, greys out and disables the send-OTP control, and stores
 * the entered OTP, the pending value and the verified flag on the fragment. The three Object
 * fields are cast per kind, so for kind 0 owner must be a SocialSignUpFragment and request and
 * extras must be Strings.
 */
package com.app.pepperfry.pepperfry_social.fragment;


import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class DeferredActionRunnable implements Runnable{
    public final Object owner;
    public final Object request;
    public final Object extras;
    /**
     * Selects what run does; only 0 has work in this class.
     */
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
            case 0:
                SocialSignUpFragment socialSignUpFragment = (SocialSignUpFragment) owner;
                String otpEntered = (String) request;
                // The extras string is stored as the fragment's pendingMessage, which
                // MobileTextWatcher later passes to b.f together with the typed mobile number.
                String pendingMessage = (String) extras;
                int i = SocialSignUpFragment.ZERO;
                b.j(socialSignUpFragment, "this$0");
                b.j(otpEntered, "$otpEntered");
                String string = socialSignUpFragment.getString(R.string.otp_verified_successfylly);
                b.i(string, "getString(R.string.otp_verified_successfylly)");
                socialSignUpFragment.showPhoneSuccess(string);
                PfTextView tvSendOTP = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvSendOTP);
                b.i(tvSendOTP, "tvSendOTP");
                // Disabling tvSendOTP after verification blocks another OTP request until
                // MobileTextWatcher re-enables it for a changed valid number.
                ViewExtensionsKt.setTextViewColor(tvSendOTP, R.color.color_e0e0e0);
                ((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvSendOTP)).setEnabled(false);
                socialSignUpFragment.otp = otpEntered;
                // When extras has no text, the fragment keeps its previous pendingMessage.
                if (KBaseExtensions.hasText(pendingMessage)) {
                    socialSignUpFragment.pendingMessage = pendingMessage;
                }
                socialSignUpFragment.otpVerified = true;
                ((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvDob)).setText(socialSignUpFragment.dob);
                break;
            default:
                // Facebook login's own step (library internals; the library runs its own work now).
                break;
        }

    }
}
