/*
 * Chrome client set on the video WebView. Its empty onProgressChanged leaves load progress unused.
 */
package com.app.pepperfry.vip.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class YouTubePlayerChromeClient extends WebChromeClient {

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
    }
}
