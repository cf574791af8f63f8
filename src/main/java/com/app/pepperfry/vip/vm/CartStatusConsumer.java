/*
 * Handles one RxJava callback for a VipViewModel, chosen by the selector. Selector 0 receives a
 * Throwable, hides the loader and posts TRUE to isRefreshing; it does not pass the error to
 * handleError. Any other value receives a RemoteResponseV2 and posts its data to addToCartResponse
 * when the response is non-null and e.t returns true for its status.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import io.reactivex.functions.Consumer;

public final class CartStatusConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel vipViewModel = this.owner;
                // Every failure, whatever its type, leads to the same two steps below.
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                // postValue may be called from a background thread, and observers receive the
                // value on the main thread.
                vipViewModel.isRefreshing.postValue(Boolean.TRUE);
                return;
            default:
                VipViewModel vipViewModel2 = this.owner;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                vipViewModel2.hideLoader();
                if (remoteResponseV2 != null && com.google.android.material.shape.e.t(remoteResponseV2.getStatus())) {
                    MutableLiveData sVar = vipViewModel2.addToCartResponse;
                    if (sVar != null) {
                        sVar.postValue(remoteResponseV2.getData());
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("addToCartResponse");
                        throw null;
                    }
                }
                return;
        }
    }

    public CartStatusConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
