/*
 * Forwards WebView page, resource and error callbacks to the Bank fragment and tracks redirects
 * with pageLoadFinished, redirectPending and lastUrl. shouldOverrideUrlLoading stores each URL and
 * flags a pending redirect if the previous page had not finished, and onPageFinished resolves that
 * flag. SSL errors open a continue-or-cancel dialog when enableSslDialog is 0 and otherwise get
 * WebViewClient's default handling. In both cases bank.onReceivedSslError is called afterwards.
 */
package com.payu.custombrowser;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.payu.custombrowser.util.BrowserUtils;

public class PayUWebViewClient extends WebViewClient {

    public Bank bank;
    /**
     * Starts true so that the first override is not taken as a redirect during a load.
     */
    public boolean pageLoadFinished = true;
    public boolean redirectPending = false;
    public String lastUrl = "";


    /**
     * keyAnalytics is static and set only while null, so the first client created keeps its key.
     */
    public PayUWebViewClient(Bank host, String key) {
        this.bank = host;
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
        if (!redirectPending) {
            pageLoadFinished = true;
        }

        // Trace: overriding to B while A loads sets redirectPending. Finishing A clears it but
        // leaves pageLoadFinished false. Finishing B, which equals lastUrl, sets it true.
        if (url.equals(lastUrl)) {
            pageLoadFinished = true;
            redirectPending = false;
        } else {
            redirectPending = false;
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
        // Connection-reset and unresolved-host errors are ignored. Below API 23 only this overload
        // forwards, so each error is reported once.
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
        // Same filter, with no main-frame check, so any failed request the WebView reports reaches
        // bank.
        if (bank != null && !error.getDescription().toString().contentEquals("net::ERR_CONNECTION_RESET") && !error.getDescription().toString().contentEquals("net::ERR_NAME_NOT_RESOLVED"))
            bank.onReceivedErrorWebClient(error.getErrorCode(), error.getDescription().toString());
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

        // Only the value 0 shows the dialog. Any other value goes to super, whose default
        // behaviour cancels the load.
        if (bank.customBrowserConfig.getEnableSslDialog() == 0) {
            String sslMessage;
            // The primary error picks a sentence that prefixes the resource question. SSL_EXPIRED,
            // for example, gives "The certificate has expired. " followed by the
            // would-you-like-to-continue text.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    sslMessage = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    sslMessage = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    sslMessage = "Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    sslMessage = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_DATE_INVALID:
                    sslMessage = "The date of the certificate is invalid.";
                    break;
                case SslError.SSL_INVALID:
                    sslMessage = "A generic error occurred.";
                    break;
                case SslError.SSL_MAX_ERROR:
                    sslMessage = "The number of different SSL errors.";
                    break;
                default:
                    sslMessage = "Something went wrong.";
                    break;
            }
            // One listener serves both buttons and tells them apart by the which argument.
            SslDialogClickListener listener = new SslDialogClickListener(bank, handler);
            // No dialog is shown while the fragment is detached.
            if (bank.isAdded()) {
                FragmentActivity activity = bank.getActivity();
                String positiveText = bank.getString(ResourceKeys.cb_dialog_continue);
                String negativeText = bank.getString(ResourceKeys.cb_dialog_cancel);
                String dialogMessage = sslMessage + " " + bank.getString(ResourceKeys.cb_dialog_would_you_like_to_continue);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.cb_dialog);
                if (dialogMessage != null) {
                    builder.setMessage(dialogMessage);
                }
                if (positiveText != null) {
                    builder.setPositiveButton(positiveText, listener);
                }
                if (negativeText != null) {
                    builder.setNegativeButton(negativeText, listener);
                }
                builder.create().show();
            }
        } else
            super.onReceivedSslError(view, handler, error);

        // This runs in both branches. With the dialog it runs right after show(), before the user
        // answers, because show() does not block.
        bank.onReceivedSslError(view,handler,error);


    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
