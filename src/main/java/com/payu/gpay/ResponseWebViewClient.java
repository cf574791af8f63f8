/*
 * Drives the response WebView. When a page finishes loading, it passes the activity to a utility
 * method, but only while the activity is neither finishing nor destroyed. It intercepts only URLs
 * that start with intent and lets the WebView load all others.
 */
package com.payu.gpay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import java.net.URISyntaxException;

public final class ResponseWebViewClient extends WebViewClient {
    public final GPayResponseActivity activity;

    public ResponseWebViewClient(GPayResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!activity.isFinishing() && !activity.isDestroyed())
            com.payu.gpay.utils.b.b(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Intent links are replaced by their browser fallback URL, if any
        if (url != null && url.startsWith("intent")) {
            try {
                Intent parse = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // If the intent has no browser_fallback_url extra, or parseUri throws, the method
                // returns false and the WebView tries the intent URL itself.
                String stringExtra = parse.getStringExtra("browser_fallback_url");
                if (stringExtra != null) {
                    view.loadUrl(stringExtra);
                    return true;
                }
            } catch (URISyntaxException ignored) {

            }
        }
        return false;
    }
}
