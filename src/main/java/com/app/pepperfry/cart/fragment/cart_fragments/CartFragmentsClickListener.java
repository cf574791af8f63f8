package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.adapter.MetaAdapter2;

/**
 * The click on a category of the home's strip (MetaAdapter2, type 2): opens the category's page, as the
 * listing's category tiles do.
 */
public final class CartFragmentsClickListener implements View.OnClickListener {
    public final MetaAdapter2 adapter;
    public final HamburgerCategory item;
    public final int type;

    public CartFragmentsClickListener(MetaAdapter2 adapter, HamburgerCategory item, int type) {
        this.adapter = adapter;
        this.item = item;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        adapter.interaction.onFilterApplied(item.getUrl(), false);
    }
}
