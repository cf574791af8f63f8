/*
 * Opens the cart screen from the toolbar cart icon. One shared instance builds a new CartFragment
 * whose arguments mark the source as the cart icon and buy_now as false, then attaches it through
 * NavigationManager.
 */
package com.app.pepperfry.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.common.navigation.NavigationManager;

public final class CartIconClickListener implements android.view.View.OnClickListener {
    public static final CartIconClickListener instance = new CartIconClickListener();
    @Override
    public final void onClick(View v) {
        int noValue = BaseFragment.NO_VALUE;
        NavigationManager navigationManager = NavigationManager.instance;
        Bundle bundle = new Bundle();
        bundle.putString("event_source", "cart icon");
        bundle.putBoolean("buy_now", false);
        Fragment fragment = new CartFragment();
        fragment.setArguments(bundle);

        // A fresh fragment is built on every click, so each tap attaches a new cart screen.
        navigationManager.attachFragment(fragment, true);
    }
}
