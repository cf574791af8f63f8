/*
 * Declares one call that returns, as a Single, the EMI breakup for a price, a no-cost-EMI skip
 * flag, a page name and a buy-now value that may be null.
 */
package com.app.pepperfry.emi;

import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

import io.reactivex.Single;

public interface EmiRepo {
    Single<RemoteResponse<EmiBreakupDataModel>> fetchEmiBreakup(int price, int skipNoCostEmi, String page, Integer buyNow);
}
