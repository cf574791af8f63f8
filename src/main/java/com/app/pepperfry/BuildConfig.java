package com.app.pepperfry;

/**
 * The build's constants, which Android's build writes for each variant (this build has none): the app as shipped,
 * the "live" flavour.
 */
public final class BuildConfig {
    public static final String FLAVOR = "live";

    private BuildConfig() {
    }
}
