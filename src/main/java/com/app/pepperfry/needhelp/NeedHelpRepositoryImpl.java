/*
 * Need-help data source that hands each request straight to NeedHelpApi and returns its RxJava
 * Single untouched, with no caching, mapping or scheduling, so threading is left to whoever
 * subscribes. The complaint form comes from fetchComplaintForm and order details from
 * fetchCancelModel for the given order id.
 */
package com.app.pepperfry.needhelp;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.needhelp.contract.NeedHelpRepository;
import com.app.pepperfry.needhelp.model.NeedHelpDataModel;
import com.app.pepperfry.your_orders.models.ItemCancelModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Single;

public final class NeedHelpRepositoryImpl implements NeedHelpRepository {

    public final NeedHelpApi service;


    public NeedHelpRepositoryImpl(@NotNull final NeedHelpApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @NotNull
    @Override
    public final Single<RemoteResponse<NeedHelpDataModel>> getNeedHelpData() {
        return this.service.fetchComplaintForm();
    }

    @NotNull
    @Override
    public final Single<RemoteResponse<ItemCancelModel>> getOrderDetails(@NotNull final String orderId) {
        return this.service.fetchCancelModel(orderId);
    }
}
