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
    public final Single<RemoteResponse<EmiBreakupDataModel>> fetchEmiPlans(int id, int amount, String type, Integer count) {
        // Passes every argument straight to fetchEmiBreakup, null count included, with no defaults
        // applied.
        return this.service.fetchEmiBreakup(id, amount, type, count);
    }
}
