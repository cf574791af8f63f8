package com.payu.socketverification;

/**
 * Style resources of the socket verification's dialogs.
 */
public final class PayUStyleIds {
    public static final int payu_progress_dialog = R.style.payu_progress_dialog;
    public static final int payu_network_dialog = R.style.payu_network_dialog;

    private PayUStyleIds() {
    }
}
