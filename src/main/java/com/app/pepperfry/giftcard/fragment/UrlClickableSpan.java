/*
 * Link span for the gift card preview screen. A tap opens a web view with the url field followed
 * by the model's URL. Drawing underlines the text in text_color_primary, resolving the color from
 * the context of the view found under ViewIds.tvTnC.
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

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;
    public final UrlModel model;
    public final GiftCardPreviewFragment fragment;

    @Override
    public final void onClick(View textView) {
        NavigationManager navigationManager = NavigationManager.instance;
        String text = url;
        String url = model.getUrl();
        navigationManager.openWebView(text, url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        // The lookup result is cast to PfTextView and dereferenced, so a null result or a view of
        // another type throws here while the span is being drawn.
        ds.setColor(ContextCompat.getColor(((PfTextView) fragment.findCachedViewById(ViewIds.tvTnC)).getContext(),
                R.color.text_color_primary));
    }

    public UrlClickableSpan(String url, UrlModel model, GiftCardPreviewFragment fragment) {
        this.url = url;
        this.model = model;
        this.fragment = fragment;
    }
}
