package com.app.pepperfry.wallet.repo

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.wallet.model.RecentTransactionModel
import com.app.pepperfry.wallet.model.WalletMainModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit API contract for the wallet endpoints.
 *
 * The history page is requested with a complete URL passed through @Url.
 */
interface WalletApi {

    /**
     * from_register takes newUser as an integer query value, so callers pass a number rather than
     * a boolean.
     */
    @GET("wallet/summary")
    fun getSummary(@Query("from_register") newUser: Int): Single<RemoteResponse<WalletMainModel>>

    /**
     * There is no relative path, so the full URL from the caller replaces the base URL for this
     * request.
     */
    @GET
    fun getHistoryPage(@Url url: String): Single<RemoteResponse<RecentTransactionModel>>
}
