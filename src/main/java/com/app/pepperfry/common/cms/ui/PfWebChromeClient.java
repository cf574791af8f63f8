/*
 * Handles two WebView requests that need the host: geolocation prompts and file pickers, both
 * through the PFWebViewFragment it is given. Geolocation is granted at once when allowed;
 * otherwise the callback and origin are stored on the fragment while its permission launcher runs.
 * File picking stores the WebView's callback on the fragment and starts a chooser whose result the
 * fragment's onActivityResult delivers.
 */
package com.app.pepperfry.common.cms.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PfWebChromeClient extends WebChromeClient {

    public final PFWebViewFragment fragment;

    public PfWebChromeClient(PFWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        // Without any location permission on API 23+, ask for it first and answer the page later
        try {
            if (fragment.getActivity() == null) {
                // With no activity the method returns without invoking the callback, so the page
                // gets no answer.
                return;
            }
            boolean coarse = androidx.core.content.ContextCompat.checkSelfPermission(fragment.getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            boolean fine = androidx.core.content.ContextCompat.checkSelfPermission(fragment.getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (coarse || fine)) {
                // The grant is not retained, so each later prompt comes back here.
                callback.invoke(origin, true, false);
            } else {
                fragment.geoCallback = callback;
                fragment.geoOrigin = origin;
                fragment.filePickerLauncher.launch(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION});
            }
        } catch (Exception e) {
            // Any failure while checking falls back to granting.
            callback.invoke(origin, true, false);
        }
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {

        if (fragment.filePathCallback != null) {
            // A pending earlier request is answered with null before it is replaced, so the
            // WebView is not left waiting on a dropped callback.
            fragment.filePathCallback.onReceiveValue(null);
        }
        fragment.filePathCallback = filePathCallback;

        // Let the user pick a file of the configured MIME type
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(fragment.fileChooserMimeType);
        fragment.startActivityForResult(Intent.createChooser(intent, "Choose File"),
                fragment.fileChooserRequestCode);
        // Returning true tells the WebView that this client will call filePathCallback itself.
        return true;
    }
}
