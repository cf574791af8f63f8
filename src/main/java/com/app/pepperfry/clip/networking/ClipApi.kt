/*
 * Declares the Retrofit endpoints behind the clip listing, and each one returns an RxJava Single
 * of RemoteResponseV2. Clip creation, feedback sending and feedback reading take their whole URL
 * and an already-encoded query map from the caller. The color and banner lookups carry fixed
 * absolute URLs instead. No request runs here: Retrofit builds the implementation, and the caller
 * subscribes to the Single it gets back.
 */
package com.app.pepperfry.clip.networking

import com.app.pepperfry.clip.models.BannerModel
import com.app.pepperfry.clip.models.ClipMainModel
import com.app.pepperfry.clip.models.ClipRequestModel
import com.app.pepperfry.clip.models.FeedbackRequestModel
import com.app.pepperfry.clip.models.FeedbackResponseModel
import com.app.pepperfry.clip.models.MoreColorOptionModel
import com.app.pepperfry.clip.models.ResponseFeedbackModel
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ClipApi {
    /**
     * The user-id header takes its value from the caller, and Retrofit leaves the header out when
     * that value is null.
     */
    @POST
    fun createClip(
        @Url url: String,
        @QueryMap(encoded = true) params: HashMap<String?, String?>,
        @Body clipReq: ClipRequestModel,
        @Header("unbxd_user_id") unbxdUID: String?
    ): Single<RemoteResponseV2<ClipMainModel?>?>?

    @GET("https://api.shop.example/product-api/clip/moreColor")
    fun getMoreColors(
        @Query("product_id") productId: Int
    ): Single<RemoteResponseV2<List<MoreColorOptionModel?>?>?>

    @GET("https://api.shop.example/homeapp-api/static-block/identifier/registration_banner")
    fun fetchClipBannerStaticBlock(): Single<RemoteResponseV2<List<BannerModel?>?>>

    @POST
    fun sendFeedback(
        @Url url: String, @QueryMap(encoded = true) params: HashMap<String, String>,
        @Body feedbackRequestModel: FeedbackRequestModel
    ): Single<RemoteResponseV2<FeedbackResponseModel>>

    @GET
    fun getFeedbackData(
        @Url url: String, @QueryMap(encoded = true) params: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<ResponseFeedbackModel>>>
}
