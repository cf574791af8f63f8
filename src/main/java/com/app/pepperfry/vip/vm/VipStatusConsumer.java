/*
 * An RxJava Consumer over a VipViewModel, selected by classId. 0 forwards a Throwable to
 * handleError; 1 posts an EmiModel to emiDetails; any other id posts TRUE to getUpOrDownVote when
 * e.t accepts a RemoteResponseV2's status. A null response or status, or a status that e.t
 * rejects, posts nothing. Together with ReviewSubmitConsumer's default branch, which posts FALSE
 * on error, this gives the vote LiveData its two outcomes.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.vip.models.emi.EmiModel;
import com.google.android.material.shape.e;

public final class VipStatusConsumer implements io.reactivex.functions.Consumer {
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
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            case 1:
                vipViewModel = viewModel;
                EmiModel emiModel = (EmiModel) t;
                b.j(vipViewModel, "this$0");
                // This branch passes getLoadingState to androidx.core.content.res.f.n rather than
                // calling hideLoader as the other branches do.
                androidx.core.content.res.f.n(vipViewModel.getLoadingState());
                MutableLiveData<EmiModel> emiLiveData = vipViewModel.emiDetails;
                if (emiLiveData != null) {
                    // emiModel is posted without a null check, so a null model reaches observers.
                    emiLiveData.postValue(emiModel);
                    return;
                } else {
                    b.w("getEmiModel");
                    throw null;
                }
            default:
                vipViewModel = viewModel;
                response = (RemoteResponseV2) t;
                b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                // Nulls are checked in order, so a missing response or status gives isAccepted
                // false rather than throwing.
                if (response != null && (status = response.getStatus()) != null && e.t(status)) {
                    isAccepted = true;
                } else {
                    isAccepted = false;
                }
                if (isAccepted) {
                    vipViewModel.getUpOrDownVote().postValue(Boolean.TRUE);
                    return;
                }
                // A rejected response posts nothing, so the vote LiveData keeps its earlier value.
                return;
        }
    }

    /**
     * classId is stored here: 0 selects the error branch, 1 the EMI branch, and any other value
     * the vote branch.
     */
    public VipStatusConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
