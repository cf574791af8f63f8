package com.facebook.common.memory;

import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.app.pepperfry.application.PfApplication;
import com.facebook.appevents.AppEventsConstants;

import java.io.File;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import util.BundleBuilder;

/**
 * The app's form-upload helpers that the shrinker filed under this name (the rest of the merged class,
 * SDK internals, is in e.kt, which stays out of the build; these members are the ones the app calls,
 * taken from it under the names it calls them by).
 */
public class e {

    /**
     * The file as a form part named paramName, with the file's name and the type that its extension
     * tells ("image/*" when none); no file, no part.
     */
    public static MultipartBody.Part t(File imageFile, String paramName) {
        if (imageFile == null) {
            return null;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(imageFile.getPath()).toLowerCase(Locale.getDefault()));
        MediaType mediaType = MediaType.get(mimeType != null && !mimeType.isEmpty() ? mimeType : "image/*");
        return MultipartBody.Part.createFormData(paramName, imageFile.getName(), RequestBody.create(imageFile, mediaType));
    }

    /** The text as a form field's body. */
    public static RequestBody u(String text) {
        return RequestBody.create(text, MultipartBody.FORM);
    }

    /** The Facebook "added to cart" event: the product's name and id, its price (commas dropped) in INR. */
    public static void p(String contentType, String contentId, String price) {
        logAdded(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, contentType, contentId, price);
    }

    /** The Facebook "added to wishlist" event, as p. */
    public static void q(String contentType, String contentId, String price) {
        logAdded(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, contentType, contentId, price);
    }

    /** The same event under the name the cart screen calls it by (e.kt's name for q). */
    public static void trackAddToWishlist(String contentType, String contentId, String price) {
        q(contentType, contentId, price);
    }

    private static void logAdded(String event, String contentType, String contentId, String price) {
        Bundle params = BundleBuilder.of(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR",
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId);
        PfApplication.Companion.getAppEventsLogger().logEvent(event, Double.parseDouble(price.replace(",", "")), params);
    }
}
