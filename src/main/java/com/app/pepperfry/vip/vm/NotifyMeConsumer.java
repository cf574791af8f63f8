/*
 * An RxJava Consumer whose behaviour depends on classId: 0 handles a notify-me response by posting
 * a status string to the view model's notifyMeResponse, and 1 or any other value passes a
 * Throwable to handleError. Every branch works on the VipViewModel given at construction. Each
 * branch casts t to the type it expects, so the id must match what the stream emits or a
 * ClassCastException follows.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.google.android.material.shape.e;

public final class NotifyMeConsumer implements io.reactivex.functions.Consumer {
    // selects which callback this instance runs
    public final int classId;
    /**
     * The view model whose loader and LiveData fields each branch updates.
     */
    public final VipViewModel viewModel;

    @Override
    public final void accept(Object t) {
        VipViewModel vipViewModel;
        RemoteResponseV2 response;
        int alreadyExists;
        ResponseStatusInfo status;
        switch (this.classId) {
            case 0:
                vipViewModel = viewModel;
                response = (RemoteResponseV2) t;
                b.j(vipViewModel, "this$0");
                // The loader is hidden before the status is read, so it clears on every outcome of
                // this branch.
                vipViewModel.hideLoader();
                // When e.t accepts the status, "Success" is posted and the method ends; a null
                // notifyMeResponse reaches b.w and then throw null raises NullPointerException.
                if (e.t(response.getStatus())) {
                    MutableLiveData<String> notifyMeResponse = vipViewModel.notifyMeResponse;
                    if (notifyMeResponse != null) {
                        notifyMeResponse.postValue("Success");
                        return;
                    } else {
                        b.w("notifyMeResponse");
                        throw null;
                    }
                }
                status = response.getStatus();
                b.j(status, "<this>");
                // Only statusCode -1 together with responseCode 409 counts as already existing;
                // for example, -1 with 500, or 0 with 409, leaves alreadyExists at 0.
                if (status.getStatusCode() == -1 && status.getResponseCode() == 409) {
                    alreadyExists = 1;
                } else {
                    alreadyExists = 0;
                }
                if (alreadyExists != 0) {
                    MutableLiveData<String> notifyMeResponse = vipViewModel.notifyMeResponse;
                    if (notifyMeResponse != null) {
                        notifyMeResponse.postValue("Already exists");
                        return;
                    } else {
                        b.w("notifyMeResponse");
                        throw null;
                    }
                }
                // Any other failure posts nothing, so observers of notifyMeResponse see no new
                // value.
                return;
            case 1:
                KBaseVM baseViewModel = viewModel;
                Throwable throwable = (Throwable) t;
                b.j(baseViewModel, "this$0");
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            // The default branch runs the same code as case 1, so any id other than 0 routes
            // errors to handleError.
            default:
                KBaseVM target = viewModel;
                Throwable error = (Throwable) t;
                b.j(target, "this$0");
                b.i(error, "it");
                target.handleError(error);
                return;
        }
    }

    /**
     * classId is fixed here and picks the accept branch for the lifetime of this instance.
     */
    public NotifyMeConsumer(VipViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }
}
