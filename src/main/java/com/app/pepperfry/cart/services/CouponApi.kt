/*
 * Declares the Retrofit calls for coupons: applying a code to the cart, and listing coupons. Each
 * returns an RxJava Single of RemoteResponse.
 */
package com.app.pepperfry.cart.services

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel
import com.app.pepperfry.cart.models.coupon.CouponResponse
import com.app.pepperfry.data.observables.PartialCartMainResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponApi {

    /**
     * The coupon code goes into the path and the cart details go in the body.
     */
    @POST("checkout/coupon/{value}/apply")
    fun applyCoupon(
        @Path("value") value: String,
        @Body model: CartDetailsRequestModel
    ): Single<RemoteResponse<PartialCartMainResponseModel>>

    @GET("get_coupons")
    fun getCoupons(
        @Query("buy_now") isBuyNow: Boolean
    ): Single<RemoteResponse<CouponResponse>>

}
