/*
 * Turns a CartViewModel into an RxJava Consumer fixed by type: type 0 passes each Throwable to
 * handleError, and any other type posts each PartialCartMainResponseModel to
 * partialResponseLiveData and then schedules a CouponDispatchRunnable with type 1 to run 200 ms
 * later.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.os.Handler;
import android.os.Looper;

import com.app.pepperfry.cart.fragment.coupon.CouponDispatchRunnable;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;

public final class CartItemConsumer implements io.reactivex.functions.Consumer {
    // selects which consumer body runs for the shared view model
    public final int type;
    public final CartViewModel target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                KBaseVM viewModel = this.target;
                Throwable error = (Throwable) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                viewModel.handleError(error);
                break;
            default:
                CartViewModel cartViewModel = this.target;
                PartialCartMainResponseModel response = (PartialCartMainResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                cartViewModel.partialResponseLiveData.postValue(response);
                // The Handler is bound to the main looper, so the runnable runs on the main thread
                // whatever thread accept was called on, and the 200 ms delay counts from this
                // call.
                new Handler(Looper.getMainLooper()).postDelayed(new CouponDispatchRunnable(cartViewModel, 1), 200L);
                break;
        }
    }

    public CartItemConsumer(CartViewModel cartViewModel, int type) {
        this.type = type;
        this.target = cartViewModel;
    }
}
