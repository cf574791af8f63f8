/*
 * Declares the Retrofit endpoints used by the gift card screens; each call returns an RxJava
 * Single that sends no request until it is subscribed, with the body wrapped in RemoteResponse.
 */
package com.app.pepperfry.giftcard

import com.app.pepperfry.giftcard.model.AddGcToCartModel
import com.app.pepperfry.giftcard.model.CheckBalanceReqModel
import com.app.pepperfry.giftcard.model.GcFormMainModel
import com.app.pepperfry.giftcard.model.GiftCardBalanceModel
import com.app.pepperfry.giftcard.model.GiftCardModel
import com.app.pepperfry.giftcard.model.PreviewModel
import com.app.pepperfry.giftcard.model.PreviewReqModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.vip.models.pin_code.PinCodeRequestModel
import com.app.pepperfry.vip.models.pin_code.PinCodeResponseModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface GiftCardService {


    @GET("giftcard/home")
    fun getHome(): Single<RemoteResponse<GiftCardModel>>


    /**
     * The gcType argument fills the {type} path segment, so "virtual" posts to
     * giftcard/virtual/preview.
     */
    @POST("giftcard/{type}/preview")
    fun previewGiftCard(@Path("type") gcType: String, @Body model: PreviewReqModel): Single<RemoteResponse<PreviewModel>>

    @POST("giftcard/add")
    fun addGiftCard(@Body reqModel: AddGcToCartModel): Single<RemoteResponse<Unit>>

    @POST("giftcard/check-balance")
    fun checkBalance(@Body checkBal: CheckBalanceReqModel): Single<RemoteResponse<GiftCardBalanceModel>>

    /**
     * Has no fixed path: the whole address comes from url, resolved against the base URL when
     * relative, and the reply is parsed as form data.
     */
    @GET
    fun getByUrl(@Url url: String): Single<RemoteResponse<GcFormMainModel>>

    /**
     * Uses the product endpoints rather than the giftcard ones; productId fills the {prodId}
     * segment.
     */
    @POST("products/{prodId}/serviceability")
    fun checkServiceability(
            @Path("prodId") productId: String,
            @Body model: PinCodeRequestModel
    ): Single<RemoteResponse<PinCodeResponseModel>>


}
