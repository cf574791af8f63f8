/*
 * Passes the payment web view's outcome back to the checkout fragment. Dismissing it triggers
 * delayed back navigation, and retrying reports the view model's stored transaction id again
 * through onPayUResult.
 */
package com.app.pepperfry.checkoutNew.fragment;

public final class OtpCallback implements PaymentWebViewFragment.PaymentListener {

    public final CheckoutBaseFragment fragment;

    public OtpCallback(CheckoutBaseFragment checkoutBaseFragment) {
        this.fragment = checkoutBaseFragment;
    }

    @Override // com.app.pepperfry.checkoutNew.fragment.PaymentWebViewFragment.PaymentListener
    public void onDismiss() {
        this.fragment.navigateBackDelayed();
    }

    @Override // com.app.pepperfry.checkoutNew.fragment.PaymentWebViewFragment.PaymentListener
    public void onRetry() {
        String str = this.fragment.getViewModel().txnId;
        // Without a stored id, retry does nothing.
        if (str != null) {
            CheckoutBaseFragment.onPayUResult$default(this.fragment, str, false, false, null, 12, null);
        }
    }
}
