/*
 * A link span that keeps URLSpan's click handling and link color but draws no underline.
 */
package com.app.pepperfry.kbase.extensions;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ch.qos.logback.core.net.ssl.b.j(ds, "ds");
        // Super runs first so the default link styling applies. The underline is turned off
        // afterwards, because the other order would let super turn it back on.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
