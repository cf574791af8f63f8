/*
 * An RxJava Consumer for a VipViewModel. classId 0 hands a Throwable to handleError; any other id
 * takes a RemoteResponseV2 of recommended products and posts a list to recentlyViewedResponse on
 * each call. A response whose status e.t accepts, and whose data is a non-empty list, is posted as
 * it is. Every other case, including a null response or null status, posts a new empty ArrayList.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import com.google.android.material.shape.e;

import java.util.ArrayList;
import java.util.List;

public final class RecentlyViewedConsumer implements io.reactivex.functions.Consumer {
    // selects which callback this instance runs
    public final int classId;
    public final VipViewModel viewModel;

    @Override
    public final void accept(Object t) {
        VipViewModel vipViewModel;
        RemoteResponseV2 response;
        ResponseStatusInfo status;
        boolean isAccepted;
        switch (this.classId) {
            case 0:
                KBaseVM baseViewModel = viewModel;
                Throwable throwable = (Throwable) t;
                b.j(baseViewModel, "this$0");
                Exception exception = throwable instanceof Exception ? (Exception) throwable : null;
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            default:
                vipViewModel = viewModel;
                response = (RemoteResponseV2) t;
                b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                // liveData starts as null and is assigned in whichever branch runs, before
                // postValue.
                MutableLiveData<ArrayList<RecommendedProduct>> liveData = null;
                // Short-circuit order matters: response is checked before getStatus and status
                // before e.t, so a null at either step gives false rather than a
                // NullPointerException.
                if (response != null && (status = response.getStatus()) != null && e.t(status)) {
                    isAccepted = true;
                } else {
                    isAccepted = false;
                }
                // isAccepted is tested first, so getData is only reached on a non-null response.
                // For example, an accepted status with an empty list falls through to the
                // empty-list post below.
                if (isAccepted && KBaseExtensions.isNotEmptyList((List) response.getData())) {
                    MutableLiveData<ArrayList<RecommendedProduct>> recentlyViewed = vipViewModel.recentlyViewedResponse;
                    if (recentlyViewed != null) {
                        liveData = recentlyViewed;
                    } else {
                        b.w("recentlyViewedResponse");
                        throw null;
                    }
                    // The data is cast to ArrayList; a List of another implementation class would
                    // raise ClassCastException here.
                    liveData.postValue((ArrayList<RecommendedProduct>) response.getData());
                    return;
                }
                MutableLiveData<ArrayList<RecommendedProduct>> fallback = vipViewModel.recentlyViewedResponse;
                if (fallback != null) {
                    liveData = fallback;
                } else {
                    b.w("recentlyViewedResponse");
                    throw null;
                }
                // Posting a fresh empty list on any other outcome gives observers a value that
                // replaces earlier results.
                liveData.postValue(new ArrayList<>());
                return;
        }
    }

    /**
     * classId is stored here; 0 selects the error branch, and any other value selects the response
     * branch.
     */
    public RecentlyViewedConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
