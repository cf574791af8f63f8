package com.google.android.gms.internal.measurement;

/**
 * The app's GST check repository, filed by the shrinker under this name: it holds the GST check
 * service (the cart's GstCheckApi), which the GST screen calls through {@link #a}.
 */
public final class k0 {
    public final Object a;

    public k0(Object service) {
        this.a = service;
    }
}
