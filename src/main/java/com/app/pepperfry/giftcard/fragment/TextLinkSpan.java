/*
 * Link span for the physical gift card preview. A tap opens a web view, passing the url field and
 * then the model's URL. Drawing keeps the underline and colors the text with text_color_primary,
 * resolved from the context of the view found under ViewIds.tvTnC.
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

/**
 * Same behaviour as UrlClickableSpan, but for PhysicalGiftCardPreviewFragment, which looks up views with
 * findViewCached.
 */
public final class TextLinkSpan extends ClickableSpan {
    public final String url;
    public final UrlModel model;
    public final PhysicalGiftCardPreviewFragment fragment;

    @Override
    public final void onClick(View textView) {
        NavigationManager navigationManager = NavigationManager.instance;
        // The url field becomes the first openWebView argument; the local url declared on the next
        // line shadows it and holds the model's URL, which goes in as the second argument.
        String text = url;
        String url = model.getUrl();
        navigationManager.openWebView(text, url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ContextCompat.getColor(((PfTextView) fragment.findViewCached(ViewIds.tvTnC)).getContext(),
                R.color.text_color_primary));
    }

    public TextLinkSpan(String url, UrlModel model, PhysicalGiftCardPreviewFragment fragment) {
        this.url = url;
        this.model = model;
        this.fragment = fragment;
    }
}
