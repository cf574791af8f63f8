/*
 * Renders a tappable stretch of text on the gift card landing screen. A tap opens a web view with
 * the contact_us string and the model's URL. Drawing drops the underline and takes its color from
 * the context of the view found under ViewIds.tvFAQ.
 */
package com.app.pepperfry.giftcard.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.giftcard.model.UrlModel;

public final class ContactUsSpan extends ClickableSpan {
    public final GiftCardLandingFragment fragment;
    public final UrlModel model;

    @Override
    public final void onClick(View textView) {
        NavigationManager navigationManager = NavigationManager.instance;
        String string = fragment.getString(R.string.contact_us);
        String url = model.getUrl();
        navigationManager.openWebView(string, url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super runs first so ClickableSpan's default link color and underline are set, and the
        // next two lines then override them; reversing the order would let the defaults win.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(((PfTextView) fragment.findCachedViewById(ViewIds.tvFAQ)).getContext(),
                R.color.colorPrimary_end));
    }

    public ContactUsSpan(GiftCardLandingFragment fragment, UrlModel model) {
        this.fragment = fragment;
        this.model = model;
    }
}
