/*
 * Dispatches an RxJava item to a VipViewModel according to the selector. Selector 0 handles a
 * RemoteResponseV2: it hides the loader and posts the data to addToCartResponse when the response
 * is non-null and e.t returns true for its status. Selector 1 and every other value treat the item
 * as a Throwable and hand it to handleError. The two error branches run the same steps, so for
 * example selectors 1 and 2 behave identically.
 */
package com.app.pepperfry.vip.vm;

import androidx.lifecycle.MutableLiveData;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import io.reactivex.functions.Consumer;

public final class CartResponseConsumer implements Consumer {
    public final int selector;
    public final VipViewModel owner;

    @Override
    public final void accept(Object obj) {
        // selector picks which of the merged callbacks this instance runs
        switch (this.selector) {
            case 0:
                VipViewModel vipViewModel = this.owner;
                RemoteResponseV2 remoteResponseV2 = (RemoteResponseV2) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                vipViewModel.hideLoader();
                // With a null response, the && stops before getStatus. A response whose status
                // fails e.t leaves addToCartResponse untouched.
                if (remoteResponseV2 != null && com.google.android.material.shape.e.t(remoteResponseV2.getStatus())) {
                    MutableLiveData sVar = vipViewModel.addToCartResponse;
                    if (sVar != null) {
                        sVar.postValue(remoteResponseV2.getData());
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("addToCartResponse");
                        throw null;
                    }
                }
                return;
            case 1:
                KBaseVM vipViewModel2 = this.owner;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel2, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                vipViewModel2.handleError(error);
                return;
            // Reached by any selector other than 0 or 1, for example 2 or -1.
            default:
                KBaseVM vipViewModel3 = this.owner;
                Throwable otherError = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel3, "this$0");
                ch.qos.logback.core.net.ssl.b.i(otherError, "it");
                vipViewModel3.handleError(otherError);
                return;
        }
    }

    public CartResponseConsumer(VipViewModel vipViewModel, int selector) {
        this.selector = selector;
        this.owner = vipViewModel;
    }
}
