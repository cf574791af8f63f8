/*
 * Keeps the brand and collection block's views in final fields for the product details screen. It
 * has no bind or inflate: the caller finds the twelve views and passes them in, and getRoot
 * returns the outer ConstraintLayout. The block mixes plain labels, two lists (rvBrandDetails and
 * rvHighlights), a RatioImageView for the brand image, a TouchyWebView, and a second
 * ConstraintLayout, clInHouseBrands.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.vip.fragment.TouchyWebView;

/**
 * View binding of the product details' brand and collection block (layout_brand_collection).
 */
public final class BrandCollectionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clInHouseBrands;

    @NonNull
    public final RatioImageView ivBrandImage;

    @NonNull
    public final RecyclerView rvBrandDetails;

    @NonNull
    public final RecyclerView rvHighlights;

    @NonNull
    public final PfTextView tvBrand;

    @NonNull
    public final PfTextView tvBrandDescription;

    @NonNull
    public final PfTextView tvBrandName;

    @NonNull
    public final PfTextView tvBrandUrl;

    @NonNull
    public final PfTextView tvCollection;

    @NonNull
    public final PfTextView tvCollectionLabel;

    @NonNull
    public final TouchyWebView webViewBrandAndCollection;

    /**
     * Seven of the twelve arguments are PfTextView, so the compiler cannot catch two of them
     * swapped at a call site. The same holds for the two RecyclerViews and the two
     * ConstraintLayouts. The stored order matches the declared field order.
     */
    public BrandCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clInHouseBrands, @NonNull RatioImageView ivBrandImage, @NonNull RecyclerView rvBrandDetails, @NonNull RecyclerView rvHighlights, @NonNull PfTextView tvBrand, @NonNull PfTextView tvBrandDescription, @NonNull PfTextView tvBrandName, @NonNull PfTextView tvBrandUrl, @NonNull PfTextView tvCollection, @NonNull PfTextView tvCollectionLabel, @NonNull TouchyWebView webViewBrandAndCollection) {
        this.rootView = rootView;
        this.clInHouseBrands = clInHouseBrands;
        this.ivBrandImage = ivBrandImage;
        this.rvBrandDetails = rvBrandDetails;
        this.rvHighlights = rvHighlights;
        this.tvBrand = tvBrand;
        this.tvBrandDescription = tvBrandDescription;
        this.tvBrandName = tvBrandName;
        this.tvBrandUrl = tvBrandUrl;
        this.tvCollection = tvCollection;
        this.tvCollectionLabel = tvCollectionLabel;
        this.webViewBrandAndCollection = webViewBrandAndCollection;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
