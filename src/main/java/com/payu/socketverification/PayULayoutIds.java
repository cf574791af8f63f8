package com.payu.socketverification;

/**
 * Layout resources of the socket verification's dialogs.
 */
public final class PayULayoutIds {
    public static final int payu_prog_dialog_upisdk = R.layout.payu_prog_dialog_upisdk;

    private PayULayoutIds() {
    }
}
