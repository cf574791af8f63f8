/*
 * Handles a click by one of two actions, chosen by an integer mode. Mode 0 attaches a new
 * WishlistFragment through the shared NavigationManager instance. Any other mode asks that
 * manager's host navigator to pop back to the entry named "home".
 */
package com.app.pepperfry.common.base.ui;

import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;

public final class NavigationClickListener implements View.OnClickListener {

    public final static NavigationClickListener WISHLIST_CLICK = new NavigationClickListener(0);
    public final static NavigationClickListener HOME_CLICK = new NavigationClickListener(1);

    public final int mode;

    public NavigationClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                NavigationManager.instance.attachFragment(new WishlistFragment(), true);
                break;

            // Every mode other than 0 lands here, including HOME_CLICK's 1; if the manager has no
            // host navigator yet, the click does nothing.
            default:
                FragmentNavigator navigator = NavigationManager.instance.host;
                if (navigator != null) {
                    navigator.popBackStackTo("home");
                }
                break;
        }
    }
}
