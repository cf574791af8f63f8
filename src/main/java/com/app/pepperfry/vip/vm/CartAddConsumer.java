/*
 * Routes one RxJava callback into a VipViewModel, with the selector fixed at construction.
 * Selector 0 treats the item as a Throwable and passes it to the owner's handleError. Any other
 * value treats the item as a RemoteResponseV2 from a cart-add call: the loader is hidden, and the
 * response data is posted to the owner's addToCartResponse LiveData only when the response is
 * non-null and e.t returns true for its status.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import io.reactivex.functions.Consumer;

public final class CartAddConsumer implements Consumer {
    /**
     * Fixed for the consumer's lifetime. 0 selects the error path, and every other int selects the
     * response path.
     */
    public final int selector;
    /**
     * The view model whose LiveData and helpers both branches update.
     */
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                KBaseVM vipViewModel = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                Exception exception = error instanceof Exception ? (Exception) error : null;
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel.handleError(error);
                return;
            default:
                VipViewModel vipViewModel2 = this.owner;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                vipViewModel2.hideLoader();
                // The null check comes first, so getStatus is never called on a null response. A
                // null or rejected response returns after only the loader is hidden, and
                // addToCartResponse observers see nothing.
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

    public CartAddConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
