/*
 * Only the held span's URL is used on a click: the tapped view is ignored, URLSpan's own onClick
 * is never called, and navigate's second and third arguments are always null.
 */
package com.app.pepperfry.writetous.query;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;


import com.app.pepperfry.common.navigation.NavigationManager;

/**
 * Wraps a URLSpan so that a tapped link opens through NavigationManager.
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final URLSpan span;

    @Override
    public void onClick(View widget) {
        ch.qos.logback.core.net.ssl.b.j(widget, "widget");
        NavigationManager.instance.navigate(this.span.getURL(), null, null);
    }

    public LinkClickableSpan(URLSpan span2) {
        this.span = span2;
    }
}
