/*
 * Feeds the product's media pager in a ViewPager2, creating one VipImageFragment per page. The
 * page count is the number of zoom-gallery images, plus one when the product has a demo video with
 * text. Each fragment receives the whole gallery, its own position and the video in its arguments,
 * so the fragment works out what to show from its position.
 */
package com.app.pepperfry.vip.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.vip.fragment.VipImageFragment;
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel;

import java.util.ArrayList;

public final class ProductMediaPagerAdapter extends FragmentStateAdapter {
    public final GetProductDetailsModel productDetails;

    public ProductMediaPagerAdapter(FragmentActivity fragmentActivity, GetProductDetailsModel productDetails) {
        super(fragmentActivity);
        this.productDetails = productDetails;
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        GetProductDetailsModel productDetailsModel = this.productDetails;
        // With no product details the fragment is still created, but its bundle is empty.
        if (productDetailsModel != null) {
            args.putStringArrayList("images", productDetailsModel.getZoomGallery());
            args.putInt("position", position);
            args.putString("demoVideo", productDetailsModel.getDemoVideo());
        }
        VipImageFragment.Companion companion = VipImageFragment.Companion;
        Fragment mediaFragment = new VipImageFragment();
        mediaFragment.setArguments(args);
        return mediaFragment;
    }

    @Override
    public int getItemCount() {
        int pageCount;
        GetProductDetailsModel productDetailsModel = this.productDetails;
        ArrayList<String> zoomGallery = productDetailsModel == null ? null : productDetailsModel.getZoomGallery();
        if (zoomGallery != null) {
            GetProductDetailsModel productDetailsModel2 = this.productDetails;
            // A demo video takes one extra page after the images
            if (KBaseExtensions.hasText(productDetailsModel2 == null ? null : productDetailsModel2.getDemoVideo())) {
                pageCount = zoomGallery.size() + 1;
                return pageCount;
            }
        }
        // A null gallery gives 0 pages even when a video exists, because the video page is only
        // ever added on top of a gallery.
        pageCount = zoomGallery != null ? zoomGallery.size() : 0;
        return pageCount;
    }
}
