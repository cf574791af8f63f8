/*
 * An RxJava Consumer that delivers results to a VipViewModel. classId 0 takes a list of product
 * details and posts it to productDetails; any other classId takes a PromoBannerModel and may post
 * its mobile image url to promoBanner. Both branches hide the loader first, so the spinner clears
 * before any data is posted. t is cast to the type of the chosen branch, so a mismatched id and
 * stream fail with ClassCastException.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel;
import com.app.pepperfry.vip.models.promoBanner.PromoBannerModel;

import java.util.ArrayList;

public final class PromoBannerConsumer implements io.reactivex.functions.Consumer {
    // selects which callback this instance runs
    public final int classId;
    /**
     * The view model shared by both branches; its productDetails and promoBanner fields receive
     * the posts.
     */
    public final VipViewModel viewModel;

    @Override
    public final void accept(Object t) {
        VipViewModel vipViewModel;
        ArrayList products;
        boolean hasImageUrl;
        switch (this.classId) {
            case 0:
                vipViewModel = viewModel;
                // The raw list is posted as it is, including when empty; nothing is filtered here.
                products = (ArrayList) t;
                b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                MutableLiveData<ArrayList<GetProductDetailsModel>> productDetails = vipViewModel.productDetails;
                // A null productDetails goes to b.w labelled "getProductDetails", and then throw
                // null raises NullPointerException, ending the callback.
                if (productDetails != null) {
                    productDetails.postValue(products);
                    return;
                } else {
                    b.w("getProductDetails");
                    throw null;
                }
            default:
                vipViewModel = viewModel;
                PromoBannerModel promoBannerModel = (PromoBannerModel) t;
                b.j(vipViewModel, "this$0");
                // The loader is hidden before the null check, so even a null model clears it.
                vipViewModel.hideLoader();
                if (promoBannerModel != null) {
                    String imageUrlMobile = promoBannerModel.getImageUrlMobile();
                    // Only a non-null mobile image url with text is published. A null model or a
                    // blank url leaves promoBanner unchanged, so any earlier value stays.
                    if (imageUrlMobile != null && KBaseExtensions.hasText(imageUrlMobile)) {
                        hasImageUrl = true;
                    } else {
                        hasImageUrl = false;
                    }
                    if (hasImageUrl) {
                        // The banner url is posted to promoBanner, the field this branch uses for
                        // the promo banner.
                        MutableLiveData<String> promoBanner = vipViewModel.promoBanner;
                        if (promoBanner != null) {
                            promoBanner.postValue(promoBannerModel.getImageUrlMobile());
                            return;
                        } else {
                            // As in the list branch, a null promoBanner reaches b.w and then throw
                            // null, so no url is posted.
                            b.w("getPromoBanner");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * classId is stored here and decides, for every later accept call, which of the two branches
     * runs.
     */
    public PromoBannerConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
