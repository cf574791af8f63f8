package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

/**
 * Holds the listener that the socket verification reports to: the result, errors and cancellation.
 */
public enum SocketCallbackHolder {
    SINGLETON;

    public PayUSocketEventListener listener;
}
