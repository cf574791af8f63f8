/*
 * Implements EmiRepo by passing all four arguments unchanged to EmiApi.fetchEmiBreakup and
 * returning its Single, so subscribing, threading and error handling are left to the caller.
 */
package com.app.pepperfry.emi;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

public final class EmiRepoImpl implements EmiRepo {
    public final EmiApi service;

    public EmiRepoImpl(EmiApi emiApi) {
        ch.qos.logback.core.net.ssl.b.j(emiApi, "service");
        this.service = emiApi;
    }

    @Override
    public final Single<RemoteResponse<EmiBreakupDataModel>> fetchEmiBreakup(int price, int skipNoCostEmi, String page, Integer buyNow) {
        return this.service.fetchEmiBreakup(price, skipNoCostEmi, page, buyNow);
    }
}
