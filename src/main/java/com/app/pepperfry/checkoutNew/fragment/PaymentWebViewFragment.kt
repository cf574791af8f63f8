/*
 * Shows a payment page in a WebView from HTML passed in the "data" argument and reports the
 * outcome to a PaymentListener. Before loading, the view clears its history, cache, form data and
 * all cookies. After each finished page, PaymentWebViewClient looks for an order_id cookie; if it
 * finds one, it stops loading, calls onPaymentCompleted and pops the fragment. The toolbar back
 * and onBackPressed both open a cancel dialog, whose onCancel calls onPaymentCancelled and pops
 * the fragment.
 */
package com.app.pepperfry.checkoutNew.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.app.pepperfry.R
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.user.account.presenter.AccountActionCallback
import com.app.pepperfry.user.account.ui.CustomDialog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class PaymentWebViewFragment : CheckoutBaseFragment(), BackPressListener {

    companion object {
        const val REQUEST_CODE_NONE = 0

        @JvmStatic
        fun showJsAlert(
            fragment: PaymentWebViewFragment,
            message: String?,
            result: JsResult,
        ) {
            val ab = AlertDialog.Builder(fragment.activity)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(
                    android.R.string.ok, DialogClickListener(result, 0)
                ).setNegativeButton(
                    android.R.string.cancel,
                    DialogCancelListener(result, 0)
                )
            // Both buttons get the same JsResult, and a dialog that can't be cancelled can't be
            // closed by back or an outside tap, so it ends only through one of them.
            ab.setCancelable(false)
            ab.create().show()
        }
    }

    /**
     * Set by the host before use; when null, completion and cancellation go unreported but the
     * fragment still pops.
     */
    var listener: PaymentListener? = null

    var htmlData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled only from the "data" argument; with no arguments or no such key it stays null and
        // the WebView loads nothing.
        arguments?.let { args ->
            htmlData = args.getString("data")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        setupToolbarInternal(
            toolbar = toolbar,
            title = getString(R.string.back_to_pepperfry),
            menuIds = intArrayOf(),
            backClick = { showCancelTransactionDialog() }
        )

        // webview
        view.findViewById<WebView>(R.id.paymentWebView).webViewClient = PaymentWebViewClient()
        view.findViewById<WebView>(R.id.paymentWebView).webChromeClient =
            JsDialogChromeClient(this)
        view.findViewById<WebView>(R.id.paymentWebView).settings.builtInZoomControls = true
        view.findViewById<WebView>(R.id.paymentWebView).settings.displayZoomControls = false
        view.findViewById<WebView>(R.id.paymentWebView).settings.setSupportZoom(true)
        view.findViewById<WebView>(R.id.paymentWebView).settings.javaScriptEnabled = true
        // Scale 0 leaves the first zoom to the WebView, which, with loadWithOverviewMode and
        // useWideViewPort, fits a wide page to the screen width.
        view.findViewById<WebView>(R.id.paymentWebView).setInitialScale(0)
        view.findViewById<WebView>(R.id.paymentWebView).settings.loadWithOverviewMode = true
        view.findViewById<WebView>(R.id.paymentWebView).settings.useWideViewPort = true
        view.findViewById<WebView>(R.id.paymentWebView).settings.cacheMode =
            WebSettings.LOAD_NO_CACHE
        view.findViewById<WebView>(R.id.paymentWebView).settings.domStorageEnabled = true
        view.findViewById<WebView>(R.id.paymentWebView).clearHistory()
        view.findViewById<WebView>(R.id.paymentWebView).clearCache(true)
        view.findViewById<WebView>(R.id.paymentWebView).requestFocusFromTouch()
        view.findViewById<WebView>(R.id.paymentWebView).clearFormData()
        view.findViewById<WebView>(R.id.paymentWebView).settings.saveFormData = true

        val cookieManager = CookieManager.getInstance()
        // Completion is detected by an order_id cookie, so clearing all cookies first keeps one
        // left from an earlier order from ending this payment at once.
        cookieManager.removeAllCookies(null)
        cookieManager.setAcceptCookie(true)

        if (htmlData != null) {
            view.findViewById<WebView>(R.id.paymentWebView)
                .loadData(htmlData!!, "text/html", "utf-8")
        }

        // handle back press only for this fragment
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(BackKeyListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showCancelTransactionDialog() {
        // Only onCancel acts, calling onPaymentCancelled and popping the fragment; onConfirm
        // leaves the payment page open.
        val customDialog = CustomDialog.newInstance(
            getString(R.string.cancel_transaction_description),
            false,
            false,
            getString(R.string.option_yes),
            getString(R.string.option_no)
        )
        customDialog.let {
            it.listener = object : AccountActionCallback {
                override fun onConfirm() {
                }

                override fun onCancel() {
                    listener?.onPaymentCancelled()
                    popBackStack()
                }
            }
            it.show(childFragmentManager, it.tag)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_checkout_payment_webview
    }

    override fun onBackPressed(): Boolean {
        showCancelTransactionDialog()
        // Back never leaves the page directly; it only opens the dialog.
        return true
    }

    interface PaymentListener {
        fun onPaymentCompleted()
        fun onPaymentCancelled()
    }

    inner class PaymentWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // All cookies for the URL that just finished, as one string such as "session=abc;
            // order_id=123", or null when there are none.
            val cookieString = CookieManager.getInstance().getCookie(url)
            if (cookieString != null) {

                try {
                    var decodedCookie = URLDecoder.decode(cookieString, "UTF-8")

                    if (decodedCookie != null) {
                        // Splitting on = cuts at every =, e.g. ["session", "abc; order_id",
                        // "123"]; the first piece holding "order_id" is kept, so any such cookie
                        // counts and its value is never read.
                        val orderId:String? = decodedCookie.split("=").find { it.contains("order_id") }
                        // A match on a fragment no longer added is ignored, so no listener call or
                        // pop runs then.
                        if (isAdded) {
                            if (!orderId.isNullOrEmpty() && orderId.contains("order_id")) {
                                view.stopLoading()
                                listener?.onPaymentCompleted()
                                popBackStack()
                            }
                        }
                    } else {
                        view.stopLoading()
                        return
                    }
                } catch (e: UnsupportedEncodingException) {
                    view.stopLoading()
                    return
                }
            }
            // Runs after every finished page, including the one that completed the payment; only
            // the two early returns skip it.
            resetCheckoutState()
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // A URL ending in .pdf opens through ACTION_VIEW outside the WebView; any other URL
            // loads in this same WebView with JavaScript and zoom on.
            if (url.endsWith(".pdf")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } else {
                url.let {
                    val webSettings = view.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.builtInZoomControls = true
                    view.requestFocusFromTouch()
                    view.loadUrl(url)
                }
            }
            // Always true, so the WebView never follows a link by itself; this method handles
            // every one.
            return true
        }
    }

}
