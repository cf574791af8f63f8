/*
 * Loads review image names into a VipViewModel from RxJava callbacks, chosen by the selector.
 * Selector 0 receives a RemoteResponseV2 and hides the loader. If e.t returns true for the status,
 * it posts the ImageResponseModel's getName list to reviewImages; otherwise it posts the status
 * message to errorDetails. Any other value receives a Throwable, hides the loader and calls
 * handleError, so the loader is hidden whatever the outcome.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.vip.models.review.ImageResponseModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ReviewImagesConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel vipViewModel = this.owner;
                RemoteResponseV2 response = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                // There are three outcomes: an accepted status with data posts the image names, an
                // accepted status with null data posts nothing, and a rejected status posts the
                // status message.
                if (com.google.android.material.shape.e.t(response.getStatus())) {
                    ImageResponseModel imageResponseModel = (ImageResponseModel) response.getData();
                    if (imageResponseModel != null) {
                        MutableLiveData<ArrayList<String>> sVar = vipViewModel.reviewImages;
                        if (sVar != null) {
                            // Only the getName list of strings is forwarded, not the model itself.
                            sVar.postValue(imageResponseModel.getName());
                            return;
                        } else {
                            ch.qos.logback.core.net.ssl.b.w("reviewImages");
                            throw null;
                        }
                    }
                    return;
                }
                // A rejected status goes to errorDetails rather than handleError, so observers
                // receive it as text without any Throwable.
                ResponseStatusInfo status = response.getStatus();
                vipViewModel.errorDetails.postValue(status.getStatusMessage());
                return;
            default:
                VipViewModel vipViewModel2 = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                vipViewModel2.hideLoader();
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel2.handleError(error);
                return;
        }
    }

    public ReviewImagesConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
