package com.xiaomi.push.service;

/** Stand-in for the Xiaomi push SDK (no registry serves it): hands the service's jobs to their callbacks. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public interface Callback {
    }
}
