/*
 * Applies a real-time product lookup to a VipViewModel through RxJava, with the selector choosing
 * the role. Selector 0 receives a RemoteResponseV2 and hides the loader. It posts the first
 * element of the list data to realTimeProductData; if the status fails e.t or the data is null or
 * empty, it posts TRUE to isRefreshing instead. Any other value receives a Throwable and passes it
 * to handleError without hiding the loader.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;

public final class RealTimeProductConsumer implements Consumer {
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
                // The checks run left to right, so isEmpty is reached only for non-null data, and
                // a non-empty list guarantees that get(0) below has an element. For example, data
                // [] posts TRUE to isRefreshing and nothing to realTimeProductData.
                if (!com.google.android.material.shape.e.t(response.getStatus()) || response.getData() == null || ((Collection) response.getData()).isEmpty()) {
                    vipViewModel.isRefreshing.postValue(Boolean.TRUE);
                    return;
                }
                MutableLiveData sVar = vipViewModel.realTimeProductData;
                if (sVar != null) {
                    // Only the first product is posted; any further elements in the list are not
                    // used.
                    sVar.postValue(((ArrayList) response.getData()).get(0));
                    return;
                } else {
                    ch.qos.logback.core.net.ssl.b.w("realTimeProductData");
                    throw null;
                }
            default:
                KBaseVM vipViewModel2 = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel2.handleError(error);
                return;
        }
    }

    public RealTimeProductConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
