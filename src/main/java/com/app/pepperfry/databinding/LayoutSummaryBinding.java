/*
 * Holds the product details section's views: chevron icons, section title texts, three
 * TouchyWebViews, a RecyclerView, a seller image, divider views and two nested bindings. It
 * performs no lookups. The caller finds each view and passes all of them to the constructor, which
 * stores them as given. The class does not implement ViewBinding, so it cannot be passed where a
 * ViewBinding is expected. Its getRoot is therefore a plain method, not an override. Nothing here
 * links a chevron to the text or web view it sits beside; any such pairing lives in the caller.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.vip.fragment.TouchyWebView;

/**
 * View binding of the product page's product details section (layoutProductDetails).
 */
public final class LayoutSummaryBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgChevronDown;

    @NonNull
    public final AppCompatImageView imgChevronDownBrandCollectionOverview;

    @NonNull
    public final AppCompatImageView imgChevronDownCareAndMaintenance;

    @NonNull
    public final AppCompatImageView imgChevronDownSpecifications;

    @NonNull
    public final AppCompatImageView imgChevronDownStudio;

    @NonNull
    public final AppCompatImageView imgChevronSeller;

    @NonNull
    public final AppCompatImageView imgChevronWarranty;

    @NonNull
    public final RatioImageView ivSeller;

    /**
     * A nested binding object rather than a view; its own fields reach the included layout's
     * views.
     */
    @NonNull
    public final BrandCollectionBinding layoutBrandCollection;

    /**
     * Also a nested binding, typed ProductInfoBinding; its root is reached through that object,
     * not through this class.
     */
    @NonNull
    public final ProductInfoBinding layoutStudioNearYou;

    /**
     * One of three TouchyWebView fields, with nsvWarrantyDesc and webViewSpecificationsDesc. The
     * binding loads no content into any of them.
     */
    @NonNull
    public final TouchyWebView nsvCareAndMaintenanceDesc;

    @NonNull
    public final TouchyWebView nsvWarrantyDesc;

    /**
     * Only the reference is kept; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvProductDetails;

    @NonNull
    public final PfTextView tvBrandCollectionOverview;

    @NonNull
    public final PfTextView tvCareAndMaintenance;

    @NonNull
    public final PfTextView tvProductDetails;

    @NonNull
    public final PfTextView tvSeller;

    @NonNull
    public final PfTextView tvSpecifications;

    @NonNull
    public final PfTextView tvStudioNearYou;

    @NonNull
    public final PfTextView tvWarranty;

    /**
     * The five divider fields are plain View and are used as their names stand.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view2;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final TouchyWebView webViewSpecificationsDesc;

    public LayoutSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgChevronDown, @NonNull AppCompatImageView imgChevronDownBrandCollectionOverview, @NonNull AppCompatImageView imgChevronDownCareAndMaintenance, @NonNull AppCompatImageView imgChevronDownSpecifications, @NonNull AppCompatImageView imgChevronDownStudio, @NonNull AppCompatImageView imgChevronSeller, @NonNull AppCompatImageView imgChevronWarranty, @NonNull RatioImageView ivSeller, @NonNull BrandCollectionBinding layoutBrandCollection, @NonNull ProductInfoBinding layoutStudioNearYou, @NonNull TouchyWebView nsvCareAndMaintenanceDesc, @NonNull TouchyWebView nsvWarrantyDesc, @NonNull RecyclerView rvProductDetails, @NonNull PfTextView tvBrandCollectionOverview, @NonNull PfTextView tvCareAndMaintenance, @NonNull PfTextView tvProductDetails, @NonNull PfTextView tvSeller, @NonNull PfTextView tvSpecifications, @NonNull PfTextView tvStudioNearYou, @NonNull PfTextView tvWarranty, @NonNull View view0, @NonNull View view2, @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull TouchyWebView webViewSpecificationsDesc) {
        this.rootView = rootView;
        this.imgChevronDown = imgChevronDown;
        this.imgChevronDownBrandCollectionOverview = imgChevronDownBrandCollectionOverview;
        this.imgChevronDownCareAndMaintenance = imgChevronDownCareAndMaintenance;
        this.imgChevronDownSpecifications = imgChevronDownSpecifications;
        this.imgChevronDownStudio = imgChevronDownStudio;
        this.imgChevronSeller = imgChevronSeller;
        this.imgChevronWarranty = imgChevronWarranty;
        this.ivSeller = ivSeller;
        this.layoutBrandCollection = layoutBrandCollection;
        this.layoutStudioNearYou = layoutStudioNearYou;
        this.nsvCareAndMaintenanceDesc = nsvCareAndMaintenanceDesc;
        this.nsvWarrantyDesc = nsvWarrantyDesc;
        this.rvProductDetails = rvProductDetails;
        this.tvBrandCollectionOverview = tvBrandCollectionOverview;
        this.tvCareAndMaintenance = tvCareAndMaintenance;
        this.tvProductDetails = tvProductDetails;
        this.tvSeller = tvSeller;
        this.tvSpecifications = tvSpecifications;
        this.tvStudioNearYou = tvStudioNearYou;
        this.tvWarranty = tvWarranty;
        this.view0 = view0;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.webViewSpecificationsDesc = webViewSpecificationsDesc;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
