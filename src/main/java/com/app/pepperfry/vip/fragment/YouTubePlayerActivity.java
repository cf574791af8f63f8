/*
 * Activity that plays an embedded video in a WebView. onCreate inflates the layout and loads an
 * HTML string produced from a fixed head, a string extra from the launching intent and a closing
 * tag. The page script sizes the first iframe to the window on load, and after each finished load
 * the client runs script to start the first video element. If setup throws, for example when the
 * intent carries no extras, the activity finishes at once.
 */
package com.app.pepperfry.vip.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.pepperfry.R;

import java.lang.reflect.InvocationTargetException;

public class YouTubePlayerActivity extends Activity {
    /**
     * Set by loadVideoHtml and used by onPause and onResume.
     */
    public WebView webView;

    public final void loadVideoHtml() {
        webView = findViewById(R.id.vip_youtube_webview);
        String html = androidx.core.content.res.e.a("<!DOCTYPE html>\n" + "<html> \n" + "<head>\n\n"
                + "\n" + "<script type=\"text/javascript\">\n" + "function reset(){\n" + "var w = window.innerWidth;\n"
                + "var h = window.innerHeight;\n" + "document.getElementsByTagName(\"iframe\")[0].height = h;\n"
                + "document.getElementsByTagName(\"iframe\")[0].width = w;\n" + "}\n" + "</script>\n" + "</head>\n"
                + "<body style=\"margin: 0px;\" onload=\"reset()\">\n",
                getIntent().getExtras().getString("\ufffdoutube_content"),
                "\n</html>");

        YouTubePlayerChromeClient youTubePlayerChromeClient = new YouTubePlayerChromeClient();
        // JavaScript is needed for both the inline reset() script and the play call injected after
        // each load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setWebChromeClient(youTubePlayerChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page load and starts the first video element in the
                // document.
                webView.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()");
            }
        });
        // With a null base URL, WebView treats the page as coming from about:blank.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super receives null, so the base class restores no saved instance state.
        super.onCreate(null);
        setContentView(R.layout.activity_you_tube_player);
        try {
            // Any exception from layout lookup, the missing extras or WebView setup ends the
            // activity.
            loadVideoHtml();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // These settings are applied on each pause, before the WebView itself is paused.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.setInitialScale(1);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);

            // WebView.onPause is called by reflection. Only the four listed reflection exceptions
            // are ignored; any other runtime exception still propagates.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(webView, (Object[]) null);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes the WebView that onPause paused.
        webView.onResume();
    }
}
