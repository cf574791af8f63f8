package com.app.pepperfry.nps.fragment;

import navigation.UrlNavigator;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.common.navigation.NavigationManager;

/**
 * Wraps a URLSpan so that a tap routes its URL through UrlNavigator using the shared
 * NavigationManager.
 */
public final class UrlClickableSpan extends ClickableSpan {
    public final URLSpan urlSpan;

    @Override
    public final void onClick(View view) {
        b.j(view, "widget");
        UrlNavigator.openUrl(NavigationManager.instance, urlSpan.getURL(), null);
    }

    public UrlClickableSpan(URLSpan uRLSpan) {
        this.urlSpan = uRLSpan;
    }
}
