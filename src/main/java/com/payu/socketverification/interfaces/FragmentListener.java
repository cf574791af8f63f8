package com.payu.socketverification.interfaces;

/**
 * Told when a payment shown in a fragment has finished, in place of finishing the activity.
 */
public interface FragmentListener {
    void onPaymentFinished();
}
