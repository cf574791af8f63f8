/*
 * Static helpers that hand work to other apps or to Picasso: composing an email, loading images
 * into ImageViews, opening a link in an installed browser and opening a map URI in the Google Maps
 * app. The image loaders skip empty input, and the email and browser helpers return quietly when
 * nothing can handle the request, while the map helper shows a toast instead. None of them returns
 * a result to the caller.
 */
package com.app.pepperfry.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.app.pepperfry.R;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for launching intents and loading images.
 */

public final class IntentHelper {

    public static void sendEmail(Context context, String... emails) {
        // A null context or an empty address list does nothing; the addresses go into EXTRA_EMAIL
        // as an array.
        if (context == null || emails.length == 0) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        if (StringUtils.isNotEmpty(null)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, (String) null);
        }
        // Checking for a resolving activity first avoids the ActivityNotFoundException that
        // startActivity throws when no app handles mailto.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void loadImage(@NonNull ImageView imageView, String location, int targetWidth) {
        // A null or empty location skips the request entirely, so the view keeps whatever image it
        // already shows.
        if (StringUtils.isNotEmpty(location)) {
            RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(location);
            // A height of 0 tells Picasso to scale the height so the aspect ratio is kept at
            // targetWidth.
            requestCreator.resize(targetWidth, 0);
            requestCreator.into(imageView, null);
        }
    }

    public static void loadImage(@NonNull ImageView imageView, Uri uri, Transformation transform) {
        // uri must be non-null, since toString is called on it before the emptiness check.
        if (StringUtils.isNotEmpty(uri.toString())) {
            RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(uri);
            requestCreator.transform(transform);
            requestCreator.into(imageView, null);
        }
    }

    public static void loadImage(@NonNull ImageView imageView, String location) {
        if (StringUtils.isNotEmpty(location)) {
            com.squareup.picasso.Picasso.get().load(location).into(imageView, null);
        }
    }


    /**
     * Opens the link in Chrome if it is installed, otherwise in another browser.
     */
    public static void openInBrowser(String link, Context context) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        // This fixed http URL only probes which apps can view web links; the real link goes into
        // each per-package intent built below.
        Intent openLinkInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));

        List<ResolveInfo> resInfos =
                context.getPackageManager()
                        .queryIntentActivities(
                                openLinkInBrowser,
                                PackageManager.MATCH_DEFAULT_ONLY);

        ArrayList<Intent> browserList = new ArrayList<>();
        Intent chromeEng = null;

        for (ResolveInfo resolveInfo : resInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            // The app's own package is skipped so the link is not reopened inside this app.
            if (!context.getPackageName().equals(packageName)) {
                Intent browsableIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                browsableIntent.setPackage(packageName);
                // A package whose name contains chrome is remembered; if several match, the last
                // one wins.
                if (packageName.contains("chrome")) {
                    chromeEng = browsableIntent;
                }
                browserList.add(browsableIntent);
            }
        }

        if (browserList.size() > 0) {
            // Any exception thrown while starting an activity is swallowed here.
            try {
                if (chromeEng == null)
                    context.startActivity(browserList.remove(0));
                else {
                    chromeEng.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(chromeEng);
            } catch (Exception e) {
            }
        }
    }

    public static void openMap(Context context, String format) {
        // Stays false when the Maps package is missing (NameNotFoundException) or disabled.
        boolean isGoogleAppInstalled = false;
        try {
            isGoogleAppInstalled = context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (isGoogleAppInstalled) {
            try {
                Uri intentUri = Uri.parse(format);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
                // Pinning the package sends the URI only to Google Maps; if the launch fails with
                // ActivityNotFoundException, control falls through to the toast.
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
                return;
            } catch (ActivityNotFoundException e) {

            }
        }

        Toast.makeText(context, context.getString(R.string.map_not_found), Toast.LENGTH_SHORT).show();
    }
}
