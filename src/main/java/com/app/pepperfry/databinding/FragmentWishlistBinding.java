package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;

/** View binding of layout fragment_wishlist: the views that its screen looks up. */
public final class FragmentWishlistBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar mainToolbar;
    public final AppCompatImageView ivPromo;
    public final RecyclerView rvWishlist;
    public final LinearLayout noWishlist;
    public final AppCompatImageView ivEmptyLogo;
    public final PfTextView tvEmptyTitle;
    public final PfTextView tvEmptyMessage;
    public final PfTextView tvEmptyButton;
    public final View divider1;
    public final PfTextView trendTitle;
    public final HorizontalScrollView trendScroll;
    public final ChipGroup trendChipGrp1;
    public final ChipGroup trendChipGrp2;
    public final View divider2;
    public final ConstraintLayout clRecentlyViewed;
    public final PfTextView tvRecentlyViewedHeader;
    public final RecyclerView rvRecentlyViewedList;
    public final View divider3;

    private FragmentWishlistBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.mainToolbar = Bindings.required(rootView, R.id.mainToolbar);
        this.ivPromo = Bindings.required(rootView, R.id.ivPromo);
        this.rvWishlist = Bindings.required(rootView, R.id.rvWishlist);
        this.noWishlist = Bindings.required(rootView, R.id.noWishlist);
        this.ivEmptyLogo = Bindings.required(rootView, R.id.ivEmptyLogo);
        this.tvEmptyTitle = Bindings.required(rootView, R.id.tvEmptyTitle);
        this.tvEmptyMessage = Bindings.required(rootView, R.id.tvEmptyMessage);
        this.tvEmptyButton = Bindings.required(rootView, R.id.tvEmptyButton);
        this.divider1 = Bindings.required(rootView, R.id.divider1);
        this.trendTitle = Bindings.required(rootView, R.id.trendTitle);
        this.trendScroll = Bindings.required(rootView, R.id.trendScroll);
        this.trendChipGrp1 = Bindings.required(rootView, R.id.trendChipGrp1);
        this.trendChipGrp2 = Bindings.required(rootView, R.id.trendChipGrp2);
        this.divider2 = Bindings.required(rootView, R.id.divider2);
        this.clRecentlyViewed = Bindings.required(rootView, R.id.clRecentlyViewed);
        this.tvRecentlyViewedHeader = Bindings.required(rootView, R.id.tvRecentlyViewedHeader);
        this.rvRecentlyViewedList = Bindings.required(rootView, R.id.rvRecentlyViewedList);
        this.divider3 = Bindings.required(rootView, R.id.divider3);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWishlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWishlistBinding bind(View rootView) {
        return new FragmentWishlistBinding((LinearLayout) rootView);
    }
}
