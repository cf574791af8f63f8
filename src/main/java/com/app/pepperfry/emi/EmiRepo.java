package com.app.pepperfry.emi;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.k;

/**
 * Fetches the EMI breakup for an id and amount. count is boxed and may be null.
 */
public interface EmiRepo {
    k<RemoteResponse<EmiBreakupDataModel>> fetchEmiPlans(int id, int amount, String type, Integer count);
}
