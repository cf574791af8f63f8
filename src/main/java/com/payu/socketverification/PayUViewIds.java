package com.payu.socketverification;

/**
 * View ids of the socket verification's progress dialog.
 */
public final class PayUViewIds {
    public static final int tvMessage = R.id.tvMessage;
    public static final int upi_payu_loader = R.id.upi_payu_loader;

    private PayUViewIds() {
    }
}
