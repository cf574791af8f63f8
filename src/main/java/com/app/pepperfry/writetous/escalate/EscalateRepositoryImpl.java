package com.app.pepperfry.writetous.escalate;

import io.reactivex.k;

import java.util.HashMap;
import java.util.List;

import kotlin.p;

import okhttp3.e0;
import okhttp3.y;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.WriteToUsApi;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

/**
 * Passes escalation calls straight to WriteToUsApi with no caching or mapping.
 */
public final class EscalateRepositoryImpl implements EscalateRepository {
    public final WriteToUsApi service;

    public EscalateRepositoryImpl(WriteToUsApi service) {
        ch.qos.logback.core.net.ssl.b.j(service, "service");
        this.service = service;
    }

    @Override
    public final k<RemoteResponse<p>> submitEscalation(List<y.c> partList, HashMap<String, e0> body) {
        // Escalations go to updateComplaint, while new queries in QueryRepositoryImpl use
        // createComplaint.
        return this.service.updateComplaint(partList, body);
    }

    @Override
    public final k<RemoteResponse<WtuProductNameModel>> fetchProductNames(String orderId) {
        return this.service.getOrderProducts(orderId);
    }
}
