/*
 * Declares the write-to-us Retrofit calls, each returning an RxJava Single of RemoteResponse. They
 * fetch the complaint form, check an order or a product against a ValidateReasonRequestModel body,
 * create and update complaints as multipart requests, and list an order's products.
 */
package com.app.pepperfry.writetous

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel
import com.app.pepperfry.writetous.query.models.QueryInfoModel
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface WriteToUsApi {
   @GET("complaints/form")
   fun getComplaintForm(): Single<RemoteResponse<QueryReasonResponseModel>>

   @POST("complaint/check/order")
   fun checkOrderComplaint(@Body orderDetails: ValidateReasonRequestModel): Single<RemoteResponse<WtuProductNameModel>>

   @POST("complaint/check/product")
   fun checkProductComplaint(@Body model: ValidateReasonRequestModel): Single<RemoteResponse<QueryInfoModel>>

   @Multipart
   @POST("complaint/create")
   fun createComplaint(@Part images: List<MultipartBody.Part?>,
                       @PartMap partMap: Map<String?, @JvmSuppressWildcards RequestBody?>): Single<com.app.pepperfry.kbase.networking.RemoteResponse<com.app.pepperfry.writetous.query.models.QueryResponseModel>>

   /**
    * Retrofit substitutes orderId into the path and URL-encodes it, because encoded is left false.
    */
   @GET("orders/{orderId}/products")
   fun getOrderProducts(@Path("orderId") orderId: String?): Single<com.app.pepperfry.kbase.networking.RemoteResponse<com.app.pepperfry.writetous.escalate.model.WtuProductNameModel>>

   /**
    * Takes the same part shapes as createComplaint, but its response carries Unit.
    */
   @Multipart
   @POST("complaint/update")
   fun updateComplaint(@Part images: List<MultipartBody.Part?>,
                       @PartMap partMap: Map<String?, @JvmSuppressWildcards RequestBody?>): Single<com.app.pepperfry.kbase.networking.RemoteResponse<Unit>>
}
