/*
 * Requests metadata for a batch of product ids and routes the response into analytics tracking.
 * The static initializer takes the scheduler from f, throwing when it is null, and builds the
 * MetadataApi through f.retrofit. sendProductEvents runs the request on the io2 scheduler and
 * delivers the result on the main thread to a ProductEventSender. That sender holds the caller's
 * SegmentData and the three per-product maps, with androidx.room.f.c_3 as the error consumer.
 */
package com.app.pepperfry.common.analytics.generic;

import android.annotation.SuppressLint;

import androidx.core.content.res.f;

import com.app.pepperfry.common.analytics.generic.model.ProductDataRequestModel;
import com.app.pepperfry.common.analytics.generic.model.ProductDataResponseModel;
import com.app.pepperfry.common.analytics.segment.SegmentData;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import ch.qos.logback.core.net.ssl.b;

public final class ProductEventDispatcher {
    public static MetadataApi analyticsService;
    public static final SchedulerProvider scheduler;

    @SuppressLint("CheckResult")
    public static final void sendProductEvents(HashMap<String, Integer> setCartIds, SegmentData data, HashMap<String, Integer> startPositions, HashMap<String, String> startSource) {
        MetadataApi service = analyticsService;
        if (service == null) {
            b.w("analyticsService");
            throw null;
        }
        // Only the keys of setCartIds are sent as ids; the values travel to ProductEventSender as
        // start quantities, and the id order follows HashMap iteration.
        Single<RemoteResponse<ProductDataResponseModel>> response = service.fetchProductMetadata(new ProductDataRequestModel(new ArrayList<>(setCartIds.keySet())));
        SchedulerProvider schedulerProvider = scheduler;
        Single observable = response.subscribeOn(schedulerProvider.io2()).observeOn(schedulerProvider.mainThread());
        ProductEventSender sender = new ProductEventSender(data, setCartIds, startPositions, startSource);
        androidx.room.f errorConsumer = androidx.room.f.c_3;
        observable.subscribe(new ConsumerSingleObserver<>(sender, errorConsumer));
    }

    static {
        SchedulerProvider schedulerProvider = f.scheduler;
        if (schedulerProvider == null) {
            b.w("scheduler");
            throw null;
        }
        scheduler = schedulerProvider;
        analyticsService = f.retrofit.create(MetadataApi.class);
    }
}
