/*
 * Hands the payment page's JavaScript alert and confirm dialogs to the payment web view fragment,
 * which shows them through showJsAlert with the page's message and JsResult.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import ch.qos.logback.core.net.ssl.b;

public final class JsDialogChromeClient extends WebChromeClient {
    public final PaymentWebViewFragment checkoutFragment;

    public JsDialogChromeClient(PaymentWebViewFragment paymentWebViewFragment) {
        this.checkoutFragment = paymentWebViewFragment;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        b.j(webView, "view");
        b.j(url, "url");
        b.j(message, "message");
        b.j(jsResult, "result");
        PaymentWebViewFragment.showJsAlert(this.checkoutFragment, message, jsResult);
        // Returning true tells the WebView the app handles the dialog, so it shows none of its own
        // and waits for the JsResult to be confirmed or cancelled.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        b.j(webView, "view");
        b.j(url, "url");
        b.j(message, "message");
        b.j(jsResult, "result");
        // Confirm goes through the same showJsAlert as alert, so both kinds of dialog look and
        // resolve alike.
        PaymentWebViewFragment.showJsAlert(this.checkoutFragment, message, jsResult);
        return true;
    }
}
