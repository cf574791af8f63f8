/*
 * Declares the Retrofit service for the Vip product screen. Every method names its HTTP verb,
 * takes its full endpoint through @Url, and returns an RxJava Single that yields either one
 * RemoteResponseV2 wrapping the typed payload or an error. VipNetwork builds the implementation
 * with retrofit.create and passes it to VipNetworkClient, and that client goes into
 * VipViewModelFactory. Because no method has a fixed path, a relative @Url is resolved against the
 * Retrofit base URL, while an absolute one replaces it. Every @QueryMap here is marked encoded, so
 * its values are sent without further escaping.
 */
package com.app.pepperfry.vip.networking

import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel
import com.app.pepperfry.vip.models.QNA.QuestionAndAnserMainModel
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse
import com.app.pepperfry.vip.models.emi.EmiModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.getProductDetails.SetRecentlyViewedSuccessData
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiModel
import com.app.pepperfry.vip.models.obt.ObtModel
import com.app.pepperfry.vip.models.pin_code.PinCodeMainModel
import com.app.pepperfry.vip.models.promoBanner.PromoBannerModel
import com.app.pepperfry.vip.models.recommanded.RecommendationModel
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.ProductIdsRequest
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel
import com.app.pepperfry.vip.models.requestModel.RecommendationRequestModel
import com.app.pepperfry.vip.models.requestModel.RedeemableCreditsRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel
import com.app.pepperfry.vip.models.requestModel.VipRequestModel
import com.app.pepperfry.vip.models.requestModel.BuyNowRequest
import com.app.pepperfry.vip.models.review.ImageResponseModel
import com.app.pepperfry.vip.models.review.ReviewData
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface VipApi {

    @POST
    fun postRedeemCredits(
        @Url url: String,
        @Body reqModel: RedeemableCreditsRequestModel
    ): Single<RemoteResponseV2<RedeemableCreditsResponse>>


    /**
     * With encoded = true, a value such as "a%20b" is appended unchanged instead of being escaped
     * to "a%2520b". An empty map adds no parameters, and a null key or value makes Retrofit throw
     * when the request is built.
     */
    @GET
    fun getPromoBanners(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<PromoBannerModel>>

    @Multipart
    @POST
    fun uploadReviewImage(
        @Url url: String,
        @Part image: List<MultipartBody.Part>,
        @Query("formType") formType: String
    ): Single<RemoteResponseV2<ImageResponseModel>>

    @POST
    fun submitRequest(
        @Url url: String,
        @Body requestModel: ReviewRequestModel
    ): Single<RemoteResponseV2<Any>>

    @POST
    fun postAddToCartWithParams(
        @Url url: String,
        @QueryMap(encoded = true) param: HashMap<String, String>,
        @Body request: BuyNowRequest
    ): Single<RemoteResponseV2<AddToCartResponse>>

    @GET
    fun fetchStatus(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<Any>>

    @GET
    fun getLowestEmi(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<LowestEmiModel>>

    /**
     * Takes the same body type as postAddToCart plus a query map, so extra parameters can ride in
     * the URL alongside the product request.
     */
    @POST
    fun postAddToCartSecure(
        @Url url: String,
        @QueryMap(encoded = true) qparam: HashMap<String, String>,
        @Body reqModel: ProductRequestModel
    ): Single<RemoteResponseV2<AddToCartResponse>>


    @POST
    fun postQnaQuestion(
        @Url url: String,
        @Body postQuestionReqModel: UpOrDownVoteReqModel
    ): Single<RemoteResponseV2<Any>>

    @GET
    fun getRecommendedProducts(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<RecommendedProduct>>>

    /**
     * Returns a list of PinCodeMainModel; the lookup criteria go only in the query map.
     */
    @GET
    fun getPinCodes(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<PinCodeMainModel>>>

    @POST
    fun postQnaAnswer(
        @Url url: String,
        @Body reqBody: PostQuestionReqModel
    ): Single<RemoteResponseV2<Any>>

    @POST
    fun postRequestBody(
        @Url url: String,
        @Body reqBody: ReviewVoteRequestModel
    ): Single<RemoteResponseV2<Any>>


    /**
     * Combines query parameters with a ProductIdsRequest body and expects a list of ObtModel back.
     */
    @POST
    fun postObtList(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>,
        @Body requestModel: ProductIdsRequest
    ): Single<RemoteResponseV2<ArrayList<ObtModel>>>

    @GET
    fun getEmiDetails(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<EmiModel>>

    @POST
    fun getQnaList(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<QuestionAndAnserMainModel>>>

    @POST
    fun postRecommended(
        @Url apiEndPoint: String,
        @Body reqModel: RecommendationRequestModel
    ): Single<RemoteResponseV2<RecommendationModel>>

    @POST
    fun postProductDetailsList(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>,
        @Body vipRequestModel: VipRequestModel
    ): Single<RemoteResponseV2<ArrayList<GetProductDetailsModel>>>

    @POST
    fun getProductDetailsList(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<GetProductDetailsModel>>>

    /**
     * The body is typed Any, so any object is accepted and written by whatever converter the
     * Retrofit instance holds; only the response type is fixed.
     */
    @POST
    fun postProductDetail(
        @Url url: String,
        @QueryMap(encoded = true) qparam: HashMap<String, String>,
        @Body vipRequestModel: Any
    ): Single<RemoteResponseV2<SetRecentlyViewedSuccessData>>

    @POST
    fun postAddToCart(
        @Url url: String,
        @Body reqModel: ProductRequestModel
    ): Single<RemoteResponseV2<AddToCartResponse>>


    /**
     * This is a POST carrying only query parameters; each ReviewData in the returned list is one
     * review.
     */
    @POST
    fun getReviews(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<ReviewData>>>


}
