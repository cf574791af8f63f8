package com.app.pepperfry.writetous.escalate;

import io.reactivex.k;

import java.util.HashMap;
import java.util.List;

import kotlin.p;

import okhttp3.e0;
import okhttp3.y;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

/**
 * Network source for the escalation tab: submits a multipart escalation and loads the products of
 * one order.
 */
public interface EscalateRepository {
    public k<RemoteResponse<p>> submitEscalation(List<y.c> partList, HashMap<String, e0> body);
    public k<RemoteResponse<WtuProductNameModel>> fetchProductNames(String orderId);
}
