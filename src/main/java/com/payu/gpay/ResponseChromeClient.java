/*
 * Supplies the response WebView's WebChromeClient, whose confirm handler simply defers to the
 * default WebChromeClient behaviour.
 */
package com.payu.gpay;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ResponseChromeClient extends WebChromeClient {
    public ResponseChromeClient() {
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }
}
