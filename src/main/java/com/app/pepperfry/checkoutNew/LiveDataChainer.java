package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * source and owner hold different types for each method: apply expects a ClipViewModel and
 * CategoriesData, and accept a MutableLiveData and a CheckoutViewModel. An instance built for one
 * method throws ClassCastException in the other.
 */
public final class LiveDataChainer implements Consumer, Function {

    public final Object source;

    public final Object owner;

    public LiveDataChainer(Object source, Object owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ClipViewModel clipViewModel = (ClipViewModel) this.source;
        CategoriesData categories = (CategoriesData) this.owner;
        HomeMainResponseModel response = (HomeMainResponseModel) obj;
        ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(response, "it");
        return clipViewModel.buildItems(categories, response);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MutableLiveData liveData = (MutableLiveData) this.source;
        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.owner;
        // The order status call answers in its envelope; the status is its data.
        PostPaymentCheckoutModel orderStatus = (PostPaymentCheckoutModel) ((com.app.pepperfry.kbase.networking.RemoteResponse) obj).getData();
        ch.qos.logback.core.net.ssl.b.j(liveData, "$liveData");
        ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
        // liveData is set before showFallback runs, so the fallback step sees the new status
        // already stored.
        liveData.postValue(orderStatus);
        checkoutViewModel.showFallback();
    }
}
