/*
 * An RxJava Consumer over a VipViewModel. classId 0 routes a Throwable to handleError; any other
 * id takes a list of ReviewData and posts review data to reviewData. A non-empty list posts the
 * first element's getProductReviewData, and an empty list posts a new ProductReviewData, so
 * observers get a value either way.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.vip.models.review.ProductReviewData;
import com.app.pepperfry.vip.models.review.ReviewData;

import java.util.ArrayList;

public final class ReviewListConsumer implements io.reactivex.functions.Consumer {
    // selects which callback this instance runs
    public final int classId;
    public final VipViewModel viewModel;

    @Override
    public final void accept(Object t) {
        VipViewModel vipViewModel;
        ArrayList reviews;
        switch (this.classId) {
            case 0:
                KBaseVM baseViewModel = viewModel;
                Throwable throwable = (Throwable) t;
                b.j(baseViewModel, "this$0");
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            default:
                vipViewModel = viewModel;
                reviews = (ArrayList) t;
                b.j(vipViewModel, "this$0");
                // The loader is hidden before the list is read, so it clears whether or not any
                // reviews came back.
                vipViewModel.hideLoader();
                b.i(reviews, "it");
                // For example, a list of three ReviewData posts only element 0's product review
                // data; the other two are ignored.
                if (!reviews.isEmpty()) {
                    MutableLiveData<ProductReviewData> reviewLiveData = vipViewModel.reviewData;
                    if (reviewLiveData != null) {
                        reviewLiveData.postValue(((ReviewData) reviews.get(0)).getProductReviewData());
                        return;
                    } else {
                        // If reviewData is null, b.w labelled "reviewData" runs and throw null
                        // raises NullPointerException.
                        b.w("reviewData");
                        throw null;
                    }
                }
                MutableLiveData<ProductReviewData> emptyReviewLiveData = vipViewModel.reviewData;
                if (emptyReviewLiveData != null) {
                    // An empty ProductReviewData stands for no reviews, so the posted value is
                    // never null.
                    emptyReviewLiveData.postValue(new ProductReviewData());
                    return;
                } else {
                    b.w("reviewData");
                    throw null;
                }
        }
    }

    /**
     * classId is stored here; 0 selects the error branch, and any other value selects the list
     * branch.
     */
    public ReviewListConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
