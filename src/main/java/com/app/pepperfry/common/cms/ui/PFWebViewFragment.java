/*
 * Shows web content in a WebView, with the fragment's arguments picking the source: a payment form
 * posted from post_data, a URL from LOAD_URL, or CMS HTML fetched through CmsPagePresenter and
 * wrapped by loadHtmlContent. The nested CmsWebViewClient decides where each tapped link goes
 * (another app, an in-app screen or this WebView) and calls onStop2 when a page starts and
 * onStart2 when it ends. PfWebChromeClient shares filePathCallback, geoCallback and geoOrigin with
 * this class, and onActivityResult answers the file chooser it starts. Load and server errors open
 * the network error screen.
 */
package com.app.pepperfry.common.cms.ui;

import util.BundleBuilder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.cms.presenter.CmsPagePresenter;
import com.app.pepperfry.common.cms.view.PageView;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.giftcard.fragment.GiftCardLandingFragment;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.user.account.ui.ProfileFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;
import com.bugsnag.android.Bugsnag;

public class PFWebViewFragment extends BaseFragment
        implements PageView {

    public static final int INITIAL_STATE = 0;

    /**
     * Built with this fragment as its view; onDestroy clears that view so a late response is
     * dropped instead of reaching a destroyed fragment.
     */
    public final CmsPagePresenter presenter = new CmsPagePresenter(this);

    @BindView(R.id.common_webview)
    public WebView common_webview;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Set from PLAIN_URL; when true, links that match none of shouldOverrideUrlLoading's rules are
     * reopened through loadTitledUrl with pageTitle.
     */
    public boolean plainUrl = false;

    public static PFWebViewFragment newInstance(Bundle extra) {
        PFWebViewFragment fragment = new PFWebViewFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    public void clearNavigationStack() {
        // When opened from the bottom navigation, the fragment returns by showing the bar and
        // selecting tab 0 rather than popping the back stack.
        if (getArguments() != null && getArguments().getBoolean("is_from_bottom_nav", false)) {
            HomeBottomBarController controller = HomeBottomBarController.instance;
            controller.showBottomNav();
            controller.selectTab(0);
        } else {
            NavigationManager.instance.popBackStack();
        }
    }

    @Override
    public void showData(String data) {
        loadHtmlContent(data);
    }

    public static PFWebViewFragment newInstanceWithUrl(String title, String url) {
        Bundle bundle = BundleBuilder.of("webview_title", title,
                "LOAD_URL", url);
        // PLAIN_URL makes onViewCreated set plainUrl, so links followed later keep the title and
        // get the platform parameter.
        bundle.putBoolean("PLAIN_URL", true);
        PFWebViewFragment fragment = new PFWebViewFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * When non-empty, onViewCreated posts its bytes to the payment URL instead of loading any
     * other source.
     */
    public String postData;

    public String pageTitle;

    public PFWebViewFragment() {
    }

    /**
     * PfWebChromeClient starts the chooser with this code and onActivityResult handles only
     * results carrying it, so both must read this same field.
     */
    public int fileChooserRequestCode = 1991;
    public String fileChooserMimeType = "*/*";
    /**
     * The WebView's pending file request; onActivityResult answers it and sets it to null, and a
     * new chooser answers it with null before replacing it, so each callback gets one answer.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Kept by PfWebChromeClient while the location permission request runs.
     */
    public GeolocationPermissions.Callback geoCallback;
    public String geoOrigin;
    /**
     * Registered in a field initializer, so registration happens before the fragment is created,
     * as registerForActivityResult requires; PfWebChromeClient launches it with the two location
     * permissions.
     */
    public final ActivityResultLauncher<String[]> filePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new CallbackAdapter(this, 4));

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        postData = getArguments().getString("post_data");

        // Labelled so the contact-us branch can leave the block early while the bottom-nav and
        // key-listener steps after the try still run.
        setup:
        try {
            common_webview.setWebViewClient(new CmsWebViewClient());

            common_webview.setWebChromeClient(new PfWebChromeClient(this));

            WebSettings webSettings = common_webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            pageTitle = getArguments().getString("webview_title");
            String url = getArguments().getString("webview_data");
            String contents = getArguments().getString("cms_tag");
            String loadUrl = getArguments().getString("LOAD_URL");

            plainUrl = getArguments().getBoolean("PLAIN_URL", false);

            if (!TextUtils.isEmpty(loadUrl)) {

                if (loadUrl.contains("furniture-exchange.html")) {
                    pageTitle = activity.getString(R.string.furniture_exchange);
                } else if (loadUrl.contains("bulkorder.html")) {
                    pageTitle = activity.getString(R.string.bulk_order);
                } else if (loadUrl.contains("bonhomie.shop.example")) {
                    pageTitle = activity.getString(R.string.our_blog);
                } else if (loadUrl.contains("buyingguides.html")) {
                    pageTitle = activity.getString(R.string.buying_guides);
                } else if (loadUrl.contains("online-shopping-guide.html")) {
                    pageTitle = activity.getString(R.string.buying_guides);
                } else if (loadUrl.contains("celebrities-pick.html")) {
                    pageTitle = activity.getString(R.string.celebrities_pick);
                } else if (loadUrl.contains("promotions.html")) {
                    pageTitle = activity.getString(R.string.app_name);
                } else if (loadUrl.contains("contact-us.html")) {
                    pageTitle = activity.getString(R.string.contact_us);
                    loadTitledUrl(loadUrl, pageTitle);
                    // The contact page sets its own title and URL, so the generic setup is skipped
                    break setup;
                }
            }

            toolbar.setNavigationIcon(R.drawable.ham_back);
            // An empty or null title still sets up the toolbar, with empty text.
            if (TextUtils.isEmpty(pageTitle)) {
                setupToolbarWithMenu(toolbar, "", null);
            } else {
                setupToolbarWithMenu(toolbar, pageTitle, null);
            }
            // after the toolbar becomes the action bar, whose setup clears the home-as-up display
            enableHomeAsUp();

            // Source order: post_data first, then LOAD_URL, and otherwise the CMS page named by
            // cms_tag; a non-empty webview_data with no LOAD_URL also leads to the CMS fetch, so
            // it only changes which branch runs.
            if (!TextUtils.isEmpty(postData)) {
                common_webview.postUrl("https://secure.payu.in/_payment", postData.getBytes());
            } else {
                if (StringUtils.isEmpty(url) && loadUrl == null) {
                    url = UrlHelper.buildUrl(ApiEndpoint.get_cms_by_name.getApi(), null);
                    presenter.loadCmsPage(url, contents);

                } else if (loadUrl != null) {
                    common_webview.loadUrl(loadUrl);
                } else {
                    presenter.loadCmsPage(UrlHelper.buildUrl(ApiEndpoint.get_cms_by_name.getApi(), null), contents);
                }
                // Runs once any non-POST load has been started; the web client and the presenter
                // call it again when a page or a response finishes.
                onStart2();
            }
        } catch (Exception e) {
            // a failed setup leaves the page as it is
        }

        // Runs after the try whatever happened inside it, including the contact-us early exit.
        HomeBottomBarController.instance.hideBottomNav();

        // Back presses go to FragmentKeyListener, which consumes them while the WebView has
        // history.
        common_webview.setOnKeyListener(new FragmentKeyListener(this, FragmentKeyListener.WEB_FRAGMENT));

    }

    /**
     * Fragments should specify their own layout to be inflated
     *
     * @return the fragment layout
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_webview_dialog;
    }

    public void loadHtmlContent(String contents) {
        // The wrapper fixes the viewport to device width with zoom off and sets one font, loaded
        // by relative path, on every element; contents is inserted as-is between the body tags.
        String pish = "<!DOCTYPE html>\n<html> \n<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0; minimum-scale=1.0; user-scalable=0;\"/>\n<style>\n@font-face {\n        font-family: 'regular';\n        src: url('fonts/Manrope-Medium.ttf');\n        }\n        *{\n        font-family:'regular';\n        }</style>\n<body style=\"margin: 16px;font-size:13px;color:#121212;\">";
        String pas = "</body>\n" +
                "</html>";
        contents = pish + contents + pas;

        // The asset base URL makes the relative fonts/ path in the style resolve inside the app's
        // assets folder.
        common_webview.loadDataWithBaseURL("file:///android_asset/", contents, "text/html", "utf-8", null);

    }

    public void loadTitledUrl(String url, String title) {
        setupToolbarWithMenu(toolbar, title, null);
        if (url.contains("?")) {
            url = url + "&platform=app";
        } else {
            url = url + "?platform=app";
        }
        common_webview.loadUrl(url);

    }

    public void openNetworkErrorPage() {
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
    }

    @Override
    public void showRetry() {
        openNetworkErrorPage();
    }

    @Override
    public void showMessage(String message) {
        // The message is not shown; any server error reported by the presenter opens the network
        // error screen.
        openNetworkErrorPage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the view cleared, the presenter's null checks drop responses that arrive after the
        // fragment is gone.
        presenter.view = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser started by PfWebChromeClient is handled; other request codes fall
        // through untouched.
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // OK with no intent still answers the WebView with null, which it treats as no
                // file chosen.
                if (data == null) {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                    return;
                }
                Uri[] results = null;
                try {
                    // A single pick comes back as the data string, several as clip data
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(data.getDataString())};
                    } else if (data.getClipData() != null) {
                        int count = data.getClipData().getItemCount();
                        results = new Uri[count];
                        for (int i = 0; i < count; i++) {
                            results[i] = data.getClipData().getItemAt(i).getUri();
                        }
                    }
                } catch (Exception e) {
                    com.bugsnag.android.Bugsnag.notify(e);
                }
                // Reached after a parse failure too, so the callback is answered even when results
                // is null.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
            } else {
                // A cancelled pick answers null so the pending request is closed.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    public final class CmsWebViewClient extends WebViewClient {

        /**
         * onStop2 at start and onStart2 at finish bracket each page load, including loads started
         * by the link rules below.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            onStart2();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            onStop2();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A reported load error leaves this page for the network error screen.
            openNetworkErrorPage();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Rules are tested in order and the first match wins, so a link holding both
            // customer/dashboard and customer/myorders opens the profile. Every path returns true,
            // so the WebView never loads a URL by itself and the last branch loads it explicitly.
            if (url.startsWith("mailto:")) {
                // mailto links open an email composer addressed to the parsed recipients.
                MailTo mailTo = MailTo.parse(url);
                //Composing a mail
                IntentHelper.sendEmail(requireContext(), mailTo.getTo());
            } else if (url.startsWith("tel:")) {
                // ACTION_DIAL only fills in the dialer; the user still places the call.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent1);
            } else if (url.endsWith("pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                try {
                    view.getContext().startActivity(intent);
                    onStart2();
                } catch (ActivityNotFoundException ignored) {
                }
            } else if (url.startsWith("intent") && url.contains("com.instagram.android")) {
                final String appName = "com.instagram.android";
                final Uri uri = Uri.parse("http://instagram.com/_u/shop_official");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(appName);
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                    } catch (android.content.ActivityNotFoundException anfe2) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                    }
                }
            } else if (url.contains("https://twitter.app.link") || url.contains("com.twitter.android")) {
                final String appName = "com.twitter.android";
                final Uri uri = Uri.parse("https://twitter.com/Shop");
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(appName);
                try {
                    startActivity(intent);
                } catch (android.content.ActivityNotFoundException ignored) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName)));
                    } catch (android.content.ActivityNotFoundException anfe2) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                    }
                }
            } else if (url.startsWith("fb")) {
                // fb links are dropped without loading anything.
                return true;
            } else if (url.contains("shop.example/customer_feedback/") ||
                    url.contains(".shop.example/l2p/")) {

                // Feedback and l2p pages leave the app for the external browser.
                IntentHelper.openInBrowser(url, activity);
            } else if (url.contains("shop.example/shop-gift-cards.html")) {
                NavigationManager.instance.attachFragment(new GiftCardLandingFragment(), true);
            } else if (url.contains("customer/returnitem")) {
                MyOrdersFragment fragment = MyOrdersFragment.newInstance(false);
                NavigationManager.instance.attachFragment(fragment, true);
            } else if (url.contains("customer/dashboard")) {
                ProfileFragment profileFragment = ProfileFragment.newInstance("my_account");
                NavigationManager.instance.attachFragment(profileFragment, true);
            } else if (url.contains("customer/myorders")) {
                MyOrdersFragment fragment = MyOrdersFragment.newInstance(false);
                NavigationManager.instance.attachFragment(fragment, true);
            } else if (url.contains("merchant/register")) {
                // These pages stay here but get their own toolbar titles and the platform
                // parameter from loadTitledUrl.
                loadTitledUrl(url, activity.getString(R.string.sell_on_pepperfry));
            } else if (url.contains("franchise.html")) {
                loadTitledUrl(url, activity.getString(R.string.become_a_franchise));
            } else if (url.contains("architect-designers.html")) {
                loadTitledUrl(url, activity.getString(R.string.pepperfry_privilege));
            } else {

                // With plainUrl, each followed link keeps pageTitle and goes through
                // loadTitledUrl, which adds the platform parameter to it.
                if (plainUrl) {
                    loadTitledUrl(url, pageTitle);
                } else {
                    common_webview.loadUrl(url);
                }
            }
            return true;
        }
    }

}
