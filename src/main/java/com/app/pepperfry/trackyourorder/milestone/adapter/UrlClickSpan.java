/*
 * Wraps a URLSpan as a clickable span that, when tapped, opens the span's URL through IntentHelper
 * using the application context rather than the tapped view's context.
 */
package com.app.pepperfry.trackyourorder.milestone.adapter;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.IntentHelper;

public final class UrlClickSpan extends ClickableSpan {
    public final URLSpan urlSpan;

    public UrlClickSpan(URLSpan span) {
        this.urlSpan = span;
    }

    @Override
    public void onClick(View widget) {
        IntentHelper.openInBrowser(this.urlSpan.getURL(), PfApplication.Companion.getApplicationContext());
    }
}
