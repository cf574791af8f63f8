/*
 * Implements the credit breakup repository on top of WalletApi, which the constructor stores once.
 */
package com.app.pepperfry.cart.repository.creditbreakup;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.creditbreakup.CreditBreakupResponse;
import com.app.pepperfry.cart.services.WalletApi;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

import java.util.HashMap;

public final class CreditBreakupRepositoryImpl implements CreditBreakupRepository {

    public final WalletApi service;

    public CreditBreakupRepositoryImpl(WalletApi service) {
        b.j(service, "service");
        this.service = service;
    }

    @Override
    public final Single<RemoteResponse<CreditBreakupResponse>> fetchCreditBreakup(HashMap<String, String> hashMap) {
        // The breakup is read from the debit-buckets call of WalletApi, and the parameter map is
        // passed on as received.
        return service.getDebitBuckets(hashMap);
    }
}
