package com.app.pepperfry.checkoutNew;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.clp.vm.ClipViewModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * source and owner hold different types for each method. b expects i and q, apply expects a
 * ClipViewModel and CategoriesData, and c expects an s and a CheckoutViewModel. An instance built
 * for one method throws ClassCastException in the others.
 */
public final class LiveDataChainer implements Consumer, Function, com.google.android.datatransport.runtime.synchronization.a_2.a_3 {

    public final Object source;

    public final Object owner;

    @Override
    public final Object b() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.i jobScheduler = (com.google.android.datatransport.runtime.scheduling.jobscheduling.i) this.source;
        com.google.android.datatransport.runtime.q transportContext = (com.google.android.datatransport.runtime.q) this.owner;
        return jobScheduler.c.E(transportContext);
    }

    public LiveDataChainer(Object obj, Object obj2) {
        this.source = obj;
        this.owner = obj2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ClipViewModel this$0 = (ClipViewModel) this.source;
        CategoriesData it = (CategoriesData) this.owner;
        HomeMainResponseModel response = (HomeMainResponseModel) obj;
        ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
        ch.qos.logback.core.net.ssl.b.j(response, "it");
        return this$0.buildItems(it, response);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MutableLiveData liveData = (MutableLiveData) this.source;
        CheckoutViewModel this$0 = (CheckoutViewModel) this.owner;
        PostPaymentCheckoutModel it = (PostPaymentCheckoutModel) obj;
        ch.qos.logback.core.net.ssl.b.j(liveData, "$liveData");
        ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
        // liveData is set before showFallback runs, so the fallback step sees the new status
        // already stored.
        liveData.postValue(it);
        this$0.showFallback();
    }
}
