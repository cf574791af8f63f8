package com.google.android.gms.internal.measurement;

/**
 * The app's GST check repository: it holds the GST check
 * service (the cart's GstCheckApi), which the GST screen calls through {@link #a}.
 */
public final class GstRepository {
    public final Object a;

    public GstRepository(Object service) {
        this.a = service;
    }
}
