package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): a failure to build or send a packet. */
public class PushException extends Exception {
    public PushException(String message) {
        super(message);
    }
}
