/*
 * Wraps one of three actions in a Runnable chosen by type: showing the add-address loader,
 * starting payment on CheckoutPaymentFragment, or opening a URL held as the target string.
 * target's class must match the type.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.common.navigation.NavigationManager;

import navigation.UrlNavigator;

public final class DeferredActionRunnable implements Runnable {

    public final Object target;
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AddAddressFragment addAddressFragment = (AddAddressFragment) this.target;
                addAddressFragment.getViewModel6().showLoader();
                break;
            }
            case 1: {
                CheckoutPaymentFragment paymentFragment = (CheckoutPaymentFragment) this.target;
                // Payment starts only if the fragment is still visible when the runnable runs, so
                // a hidden screen is not acted on.
                if (paymentFragment.isVisible()) {
                    paymentFragment.proceedToPay(null);
                }
                break;
            }
            default: {
                String url = (String) this.target;
                NavigationManager navigationManager = NavigationManager.instance;
                // The URL is recorded on the navigation manager before it is opened.
                navigationManager.browserUrl = url;
                UrlNavigator.openUrl(navigationManager, url, null);
                break;
            }
        }
    }

    public DeferredActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
