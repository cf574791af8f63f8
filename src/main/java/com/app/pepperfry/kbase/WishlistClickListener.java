/*
 * A stateless listener shared through INSTANCE. Each tap builds a new WishlistFragment and hands
 * it to the shared NavigationManager instance.
 */
package com.app.pepperfry.kbase;

import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;

public final class WishlistClickListener implements View.OnClickListener {
    public static final WishlistClickListener INSTANCE = new WishlistClickListener();

    @Override
    public final void onClick(View view) {
        int i = BaseKbaseFragment.ZERO_FLAG;
        NavigationManager.instance.attachFragment(new WishlistFragment(), true);
    }
}
