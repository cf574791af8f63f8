/*
 * Declares the track-order HTTP calls as Retrofit endpoints, each returning a Single that emits
 * one RemoteResponse wrapping its model. Three take a complete URL through @Url, and the other two
 * build their path from fixed segments.
 */
package com.app.pepperfry.trackyourorder.repo

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface TrackOrderService {

    @POST("orders/items/track")
    fun postGuestTracking(@Body guestTyoReqModel: GuestFormRequestModel): Single<RemoteResponse<GuestFormResponseModel>>

    /**
     * Both path values are URL-encoded and joined by a hyphen, so incrementId "100" and itemId "7"
     * request orders/100-7/trackSummary.
     */
    @GET("orders/{incrementId}-{itemId}/trackSummary")
    fun getItemTrackSummary(@Path("incrementId") incrementId: String, @Path("itemId") itemId: String): Single<RemoteResponse<TyoItemResponse>>


    @GET
    fun getGuestTrackingByUrl(@Url url: String): Single<RemoteResponse<GuestFormResponseModel>>

    @GET
    fun getItemTrackSummaryByUrl(@Url url:String):Single<RemoteResponse<TyoItemResponse>>

    @GET
    fun getMilestonesByUrl(@Url url : String):Single<RemoteResponse<MilestoneResponse>>

}
