/*
 * Forwards a tap to BaseKbaseFragment.sendWhatsAppMessage. It passes the four product context
 * strings, the owning fragment and a StaticConfig, all captured when the listener is built. The
 * listener holds no logic of its own, so what gets sent is decided entirely by that static method.
 */
package com.app.pepperfry.kbase;

import android.view.View;

import com.app.pepperfry.main.model.StaticConfig;

public final class ProductActionClickListener implements View.OnClickListener {

    public final String source;
    public final String category;
    public final String productName;
    public final String productId;
    public final BaseKbaseFragment fragment;
    /**
     * Typed as StaticConfig and passed through unchanged as the last argument.
     */
    public final StaticConfig product;

    public ProductActionClickListener(String source, String category, String productName, String productId, BaseKbaseFragment fragment, StaticConfig product) {
        this.source = source;
        this.category = category;
        this.productName = productName;
        this.productId = productId;
        this.fragment = fragment;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        String source2 = this.source;
        String category2 = this.category;
        String productName2 = this.productName;
        String productId2 = this.productId;
        BaseKbaseFragment fragment2 = this.fragment;
        StaticConfig product2 = this.product;
        BaseKbaseFragment.sendWhatsAppMessage(source2, category2, productName2, productId2, fragment2, product2);
    }
}
