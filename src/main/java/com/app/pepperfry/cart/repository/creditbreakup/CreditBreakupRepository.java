/*
 * Declares one call that fetches a credit breakup as a Single, keyed by a map of string request
 * parameters.
 */
package com.app.pepperfry.cart.repository.creditbreakup;

import com.app.pepperfry.cart.models.creditbreakup.CreditBreakupResponse;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

import java.util.HashMap;

public interface CreditBreakupRepository {
    Single<RemoteResponse<CreditBreakupResponse>> fetchCreditBreakup(HashMap<String, String> hashMap);

}
