/*
 * Implements the escalation repository by passing each call straight to WriteToUsApi, with no
 * caching or mapping: submitEscalation goes to updateComplaint and fetchProductNames goes to
 * getOrderProducts.
 */
package com.app.pepperfry.writetous.escalate;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.WriteToUsApi;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

public final class EscalateRepositoryImpl implements EscalateRepository {
    public final WriteToUsApi service;

    public EscalateRepositoryImpl(WriteToUsApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponse<Unit>> submitEscalation(List<okhttp3.MultipartBody.Part> partList, HashMap<String, RequestBody> body) {
        // Returns the service's Single as it is, so subscribing and choosing threads are left to
        // the caller.
        return this.service.updateComplaint(partList, body);
    }

    @Override
    public final Single<RemoteResponse<WtuProductNameModel>> fetchProductNames(String orderId) {
        return this.service.getOrderProducts(orderId);
    }
}
