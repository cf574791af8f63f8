/*
 * Records the product the user picks from the escalation product list. On a click it looks up the
 * entry at the clicked position in the view model's productNames list, stores that entry's sku id
 * in selectedProductName and clears the error shown on the product field.
 */
package com.app.pepperfry.writetous.escalate;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.writetous.escalate.model.WtuProductModel;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class ProductItemClickListener implements AdapterView.OnItemClickListener {
    public final EscalateFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        EscalateFragment escalateFragment = this.fragment;
        EscalateFragment.Companion companion = EscalateFragment.Companion;
        ch.qos.logback.core.net.ssl.b.j(escalateFragment, "this$0");
        EscalateViewModel viewModel = escalateFragment.getEscalateViewModel();
        WtuProductNameModel wtuProductNameModel = viewModel.productNames;
        if (wtuProductNameModel != null) {
            List<WtuProductModel> products = wtuProductNameModel.getList();
            // The clicked position is used directly as the list index, so the adapter's items must
            // follow the order of productNames.getList(). A null list gives no product.
            WtuProductModel wtuProductModel = products == null ? null : products.get(i);
            String skuId = wtuProductModel == null ? null : wtuProductModel.getSkuId();
            // A missing product or sku id is stored as an empty string, never as null.
            if (skuId == null) {
                skuId = "";
            }
            viewModel.selectedProductName = skuId;
            TextInputLayout textInputLayout = (TextInputLayout) escalateFragment.findViewByIdCached(ViewIds.spnProductLayout);
            ch.qos.logback.core.net.ssl.b.i(textInputLayout, "spnProductLayout");
            // An empty message clears any earlier error on the product layout.
            ViewExtensionsKt.setErrorWithPadding(textInputLayout, "");
        } else {
            // Reached when productNames was never set; the click then ends in an exception instead
            // of storing a choice.
            ch.qos.logback.core.net.ssl.b.w("productNames");
            throw null;
        }
    }

    public ProductItemClickListener(EscalateFragment fragment2) {
        this.fragment = fragment2;
    }
}
