package com.app.pepperfry.application;

import android.Manifest;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The application of the Robolectric tests (src/test/resources/robolectric.properties:
 * application=com.app.pepperfry.application.TestPfApplication): Robolectric grants none of the manifest's
 * permissions, and Segment's Analytics, which PfApplication starts, refuses to start without INTERNET. Robolectric
 * makes a new application for every test in one process, where the app makes one: Segment's list of the clients
 * made so far and its singleton (and Picasso's) are emptied first, and the LMS tracker may upload again, as a new process would
 * have them.
 */
public class TestPfApplication extends PfApplication {
    @Override
    public void onCreate() {
        // a new application per test, and a new API stand-in with it
        com.app.pepperfry.AppTestSupport.freshStandIn();
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        try {
            Field instances = com.segment.analytics.Analytics.class.getDeclaredField("INSTANCES");
            instances.setAccessible(true);
            ((List<?>) instances.get(null)).clear();
            Field singleton = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            // Picasso's singleton, which PfApplication sets once a process
            Field picasso = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
            // The tracker's upload switch, which an earlier test's config (lms_matrix_enabled) turned off
            com.app.pepperfry.lms.LmsTracker.canUploadBatch = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A device creates the manifest's content providers (Picasso's among them) before the application;
        // Robolectric only registers them.
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProviderController.of((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // An upload still under way when the last test ended leaves the tracker's one-upload-at-a-time flag set.
        com.app.pepperfry.lms.LmsTracker.canUploadBatch = true;
        // The preferences that the app keeps in statics belong to the last test's application; a new process
        // opens its own.
        com.app.pepperfry.common.util.PrefsStore.generalPrefs = null;
        com.app.pepperfry.common.util.PrefsStore.userPrefs = null;
        com.app.pepperfry.common.util.PrefsStore.recentSearchPrefs = null;
        // A device has an ANDROID_ID (the app's "dd" header); Robolectric's is null.
        android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        super.onCreate();
    }
}
