package com.app.pepperfry.application;

import android.Manifest;

import org.robolectric.Shadows;

/**
 * The application of the Robolectric tests (src/test/resources/robolectric.properties:
 * application=com.app.pepperfry.application.TestPfApplication): Robolectric grants none of the manifest's
 * permissions, and Segment's Analytics, which PfApplication starts, refuses to start without INTERNET.
 */
public class TestPfApplication extends PfApplication {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }
}
