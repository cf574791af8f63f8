/*
 * Groups the views of the product page's image pager: the ViewPager2 of images with its TabLayout,
 * the favourite and share icons, the frontend and out-of-stock labels, and the similar-items link.
 * Every view arrives through the public constructor and is stored unchanged, and getRoot returns
 * rootView. Nothing here looks views up, so the caller must resolve each one from the layout
 * first.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the product page's image pager (rvViewPager).
 */
public final class ProductImagesBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgFav;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final LinearLayoutCompat llFavourite;

    @NonNull
    public final LinearLayoutCompat llSimilarItems;

    /**
     * Stored separately from vpProductImages; this binding does not connect the tabs to the pager,
     * so any linking is up to the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final PfTextView tvFrontendLabel;

    @NonNull
    public final PfTextView tvFrontendOosLabel;

    @NonNull
    public final PfTextView tvViewSimilarItems;

    @NonNull
    public final ViewPager2 vpProductImages;

    public ProductImagesBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgFav, @NonNull AppCompatImageView imgShare, @NonNull LinearLayoutCompat llFavourite, @NonNull LinearLayoutCompat llSimilarItems, @NonNull TabLayout tabLayout, @NonNull PfTextView tvFrontendLabel, @NonNull PfTextView tvFrontendOosLabel, @NonNull PfTextView tvViewSimilarItems, @NonNull ViewPager2 vpProductImages) {
        this.rootView = rootView;
        this.imgFav = imgFav;
        this.imgShare = imgShare;
        this.llFavourite = llFavourite;
        this.llSimilarItems = llSimilarItems;
        this.tabLayout = tabLayout;
        this.tvFrontendLabel = tvFrontendLabel;
        this.tvFrontendOosLabel = tvFrontendOosLabel;
        this.tvViewSimilarItems = tvViewSimilarItems;
        this.vpProductImages = vpProductImages;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
