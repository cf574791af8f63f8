package com.app.pepperfry.recentlyviewed.fragment;

import android.view.View;

import com.app.pepperfry.clip.fragment.ClipFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.search.models.SearchKeyword;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;

/**
 * Opens the clip of a card: action type 0 always opens it, any other type
 * only when the item has a clip.
 */
public final class RecentlyViewedClickListener implements View.OnClickListener {

    /**
     * Both values are fixed at construction and never change afterwards.
     */
    public final int actionType;
    public final SearchKeyword item;

    public RecentlyViewedClickListener(final SearchKeyword item, final int actionType) {
        this.actionType = actionType;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
            int type = actionType;
            SearchKeyword searchKeyword = this.item;
            switch (type) {
                case 0:
                    // reading the field initialises the fragment class
                    int recentlyViewedIndex = RecentlyViewedFragment.DEFAULT_INDEX;
                    // There is no text check on this path, so a null or blank clip id is passed on
                    // as it is.
                    ClipFragment recentClip = ClipFragment.FACTORY.newInstance(searchKeyword.getClipId(), null);
                    NavigationManager.instance.attachFragment(recentClip, true);
                    return;
                default:
                    // reading the field initialises the fragment class
                    int wishlistIndex = WishlistFragment.CLASS_INIT;
                    // Without clip text nothing is opened and the click has no effect.
                    if (KBaseExtensions.hasText(searchKeyword.getClipId())) {
                        ClipFragment wishlistClip = ClipFragment.FACTORY.newInstance(searchKeyword.getClipId(), null);
                        NavigationManager.instance.attachFragment(wishlistClip, true);
                        return;
                    }
                    return;
            }
    }
}
