/*
 * Forwards WebView page, resource, error and SSL callbacks to the Bank fragment, and tracks
 * redirects with pageLoadFinished, redirectPending and lastUrl. shouldOverrideUrlLoading stores
 * each URL and flags a pending redirect if the previous page had not finished. onPageFinished
 * marks the load finished only when no redirect is pending or the finished URL is the last
 * overridden one. Each finish also records the page domain in BrowserSession and, while S2S HTML
 * support is on and the SurePay value is not loaded, runs a SurePay script in the page.
 */
package com.payu.custombrowser;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.payu.custombrowser.bean.BrowserSession;
import com.payu.custombrowser.util.BrowserUtils;

public class PayUSurePayWebViewClient extends WebViewClient {

    /**
     * Starts true so that the first override is not taken as a redirect during a load.
     */
    public boolean pageLoadFinished = true;
    public boolean redirectPending = false;
    public Bank bank;
    public String lastUrl = "";


    /**
     * keyAnalytics is static and set only while it is null, so the first client created keeps its
     * key for every later instance.
     */
    public PayUSurePayWebViewClient(Bank bank, String key) {
        this.bank = bank;
        if (Bank.keyAnalytics == null)
            Bank.keyAnalytics = key;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (null != bank) {
            bank.onLoadResourse(view, url);
        }
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (null != BrowserUtils.getDomain(url))
            BrowserSession.SINGLETON.addDomain(BrowserUtils.getDomain(url));
        if (!redirectPending) {
            pageLoadFinished = true;
        }

        // Trace: overriding to B while A loads sets redirectPending. Finishing A, which differs
        // from lastUrl B, clears the flag but leaves pageLoadFinished false. Finishing B then sets
        // it true.
        if (url.equals(lastUrl)) {
            pageLoadFinished = true;
            redirectPending = false;
        } else {
            redirectPending = false;
        }

        // isSurePayValueLoaded is not changed here, so this runs on every finished page while it
        // stays false. A stored surepay_s2s value is called as a JavaScript function with no
        // arguments. Otherwise the bundled surepay_js resource is evaluated.
        if (!bank.isSurePayValueLoaded && bank.isS2SHtmlSupport) {
            SharedPreferences preferences = bank.getContext().getSharedPreferences("com.payu.custombrowser.payucustombrowser", Context.MODE_PRIVATE);
            String surePayValue = preferences.getString("surepay_s2s", "");

            if (!TextUtils.isEmpty(surePayValue)) {
                String finalSurePayValue = surePayValue + "()";
                view.loadUrl("javascript:" + finalSurePayValue);
            } else {
                view.evaluateJavascript(bank.getResources().getString(ResourceKeys.surepay_js), null);
            }
        }
        if (bank != null) {
            bank.onPageFinishWebclient(url);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageLoadFinished = false;
        if (bank != null) {
            bank.onPageStartedWebclient(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Connection-reset and unresolved-host errors are ignored. This legacy overload forwards
        // only below API 23, so newer devices report each error once, through the overload below.
        if (null != failingUrl && bank != null && !description.contentEquals("net::ERR_CONNECTION_RESET") && !description.contentEquals("net::ERR_NAME_NOT_RESOLVED")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                bank.onReceivedErrorWebClient(errorCode, description);
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The same two errors are filtered. No main-frame check is made, so any failed request the
        // WebView reports is forwarded.
        if (bank != null && !error.getDescription().toString().contentEquals("net::ERR_CONNECTION_RESET") && !error.getDescription().toString().contentEquals("net::ERR_NAME_NOT_RESOLVED"))
            bank.onReceivedErrorWebClient(error.getErrorCode(), error.getDescription().toString());
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
        // super is not called, so the default cancellation does not run here. The proceed or
        // cancel decision is left to bank.
        bank.onReceivedSslError(view,handler,error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // lastUrl is recorded before branching, including for URLs that are opened externally or
        // dropped.
        lastUrl = url;
        if (BrowserUtils.shouldOpenExternally(url)) {
            BrowserUtils.openExternally(bank.getContext(), url, BrowserUtils.getWebViewInfo(view));
            return true;
        } else if (url.startsWith("intent://")) {
            return true;
        } else {// this is a redirect URL. If page didn't finish loading, it is a server redirects serverside redirect else client side redirect
            if (!pageLoadFinished) {
                redirectPending = true;
            }
            pageLoadFinished = false;
            if (null != bank) {
                bank.onOverrideURL(url);
            }

            // Returning false lets the WebView load the URL itself.
            return false;
        }

    }
}
