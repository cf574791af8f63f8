/*
 * Declares the Retrofit GET for wallet debit buckets. Each map entry becomes one query parameter,
 * and an empty map sends none.
 */
package com.app.pepperfry.cart.services

import com.app.pepperfry.cart.models.creditbreakup.CreditBreakupResponse
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WalletApi {

    @GET("wallet/debit-buckets")
    fun getDebitBuckets(
        @QueryMap params: HashMap<String, String>
    ): Single<RemoteResponse<CreditBreakupResponse>>

}
