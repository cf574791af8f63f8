package com.app.pepperfry.nps.fragment;


import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.common.navigation.NavigationManager;

/**
 * Wraps a URLSpan so that a tap routes its URL through the shared
 * NavigationManager.
 */
public final class UrlClickableSpan extends ClickableSpan {
    public final URLSpan urlSpan;

    @Override
    public final void onClick(View view) {
        b.j(view, "widget");
        NavigationManager.instance.navigate(urlSpan.getURL(), null, null);
    }

    public UrlClickableSpan(URLSpan uRLSpan) {
        this.urlSpan = uRLSpan;
    }
}
