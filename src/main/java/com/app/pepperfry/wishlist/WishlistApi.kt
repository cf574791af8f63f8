/*
 * Declares two Retrofit GET calls that return RxJava Singles of RemoteResponse. One fetches a
 * wishlist page chosen by the p query parameter. The other fetches recently viewed products, whose
 * payload type allows null.
 */
package com.app.pepperfry.wishlist

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel
import com.app.pepperfry.wishlist.model.WishlistResponseModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Wishlist api.
 */
interface WishlistApi {
    @GET("wishlist/items")
    fun getWishlistItems(@Query("p") pageNo: Int): Single<RemoteResponse<WishlistResponseModel>>

    @GET("products/viewed")
    fun getViewedProducts(): Single<RemoteResponse<RecentlyViewedResponseModel?>>
}
