/*
 * Declares the two network calls the escalation screen needs, each returned as a Single: sending
 * an escalation as multipart parts plus named text bodies, and loading the products for an order
 * id.
 */
package com.app.pepperfry.writetous.escalate;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;

public interface EscalateRepository {
    public Single<RemoteResponse<Unit>> submitEscalation(List<okhttp3.MultipartBody.Part> partList, HashMap<String, RequestBody> body);
    public Single<RemoteResponse<WtuProductNameModel>> fetchProductNames(String orderId);
}
