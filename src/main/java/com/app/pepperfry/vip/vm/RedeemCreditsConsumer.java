/*
 * An RxJava Consumer bound to a VipViewModel, with three branches chosen by classId. 0 forwards a
 * Throwable to handleError; 1 handles a recently-viewed update response; any other id posts a
 * RedeemableCreditsResponse to redeemableCredits. Branch 1 posts only when e.t accepts the status
 * and the payload's success flag passes the b.f comparison with Boolean.TRUE; every other outcome
 * posts nothing. Branch 1 and the default branch hide the loader before doing anything else.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.vip.models.getProductDetails.SetRecentlyViewedSuccessData;
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse;
import com.google.android.material.shape.e;

public final class RedeemCreditsConsumer implements io.reactivex.functions.Consumer {
    // selects which callback this instance runs
    public final int classId;
    public final VipViewModel viewModel;

    @Override
    public final void accept(Object t) {
        VipViewModel vipViewModel;
        RemoteResponseV2 response;
        RedeemableCreditsResponse credits;
        ResponseStatusInfo status;
        boolean isAccepted;
        boolean isSuccess;
        switch (this.classId) {
            case 0:
                KBaseVM baseViewModel = viewModel;
                Throwable throwable = (Throwable) t;
                b.j(baseViewModel, "this$0");
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            case 1:
                vipViewModel = viewModel;
                response = (RemoteResponseV2) t;
                b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                // response, status and e.t are checked in that order, so a missing piece leaves
                // isAccepted false without throwing.
                if (response != null && (status = response.getStatus()) != null && e.t(status)) {
                    isAccepted = true;
                } else {
                    isAccepted = false;
                }
                if (isAccepted) {
                    SetRecentlyViewedSuccessData setRecentlyViewedSuccessData = (SetRecentlyViewedSuccessData) response.getData();
                    if (setRecentlyViewedSuccessData != null) {
                        // A null payload skips b.f and gives false, so nothing is posted for it.
                        isSuccess = b.f(setRecentlyViewedSuccessData.getIsSuccess(), Boolean.TRUE);
                    } else {
                        isSuccess = false;
                    }
                    // When isSuccess is false, nothing is posted and recentViewedLiveData keeps
                    // whatever instance it held.
                    if (isSuccess) {
                        // Each success assigns a fresh instance to recentViewedLiveData before posting
                        // getIsSuccess on it.
                        MutableLiveData<Boolean> loadingData = vipViewModel.recentViewedLiveData = new MutableLiveData<>();
                        loadingData.postValue(((SetRecentlyViewedSuccessData) response.getData()).getIsSuccess());
                    }
                }
                return;
            default:
                vipViewModel = viewModel;
                // credits is posted without a check, so a null value reaches observers as null.
                credits = (RedeemableCreditsResponse) t;
                b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                MutableLiveData<RedeemableCreditsResponse> creditsData = vipViewModel.redeemableCredits;
                if (creditsData != null) {
                    creditsData.postValue(credits);
                    return;
                } else {
                    // A null redeemableCredits reaches b.w labelled "redeemableCredits", and then
                    // throw null raises NullPointerException.
                    b.w("redeemableCredits");
                    throw null;
                }
        }
    }

    /**
     * classId is stored here: 0 selects the error branch, 1 the recently-viewed branch, and any
     * other value the credits branch.
     */
    public RedeemCreditsConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
