/*
 * Declares request methods for the Vip product screen that overlap VipApi: redeeming credits,
 * promo banners, review images and votes, cart adds, EMI, Q&A, recommendations and product lists.
 * Each method returns an RxJava Single over RemoteResponseV2, with the payload type as its
 * parameter. These methods carry no HTTP method annotation. Only some parameters carry Retrofit
 * parameter annotations, and those mark where an endpoint, body, parts or query values go.
 */
package com.app.pepperfry.vip.networking

import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse
import com.app.pepperfry.vip.models.emi.EmiModel
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel
import com.app.pepperfry.vip.models.getProductDetails.SetRecentlyViewedSuccessData
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiModel
import com.app.pepperfry.vip.models.obt.ObtModel
import com.app.pepperfry.vip.models.promoBanner.PromoBannerModel
import com.app.pepperfry.vip.models.recommanded.RecommendationModel
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse
import com.app.pepperfry.vip.models.requestModel.BuyNowRequest
import com.app.pepperfry.vip.models.requestModel.ProductIdsRequest
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel
import com.app.pepperfry.vip.models.requestModel.RecommendationRequestModel
import com.app.pepperfry.vip.models.requestModel.RedeemableCreditsRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewRequestModel
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel
import com.app.pepperfry.vip.models.requestModel.VipRequestModel
import com.app.pepperfry.vip.models.review.ImageResponseModel
import com.app.pepperfry.vip.models.review.ReviewData
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LegacyVipApi {

    fun postRedeemCredits(
        @Url url: String,
        @Body reqModel: RedeemableCreditsRequestModel
    ): Single<RemoteResponseV2<RedeemableCreditsResponse>>


    fun getPromoBanners(
        @Url apiEndPoint: String,
        queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<PromoBannerModel>>

    fun uploadReviewImage(
        @Url url: String,
        @Part image: List<MultipartBody.Part>,
        @Query("formType") formType: String
    ): Single<RemoteResponseV2<ImageResponseModel>>

    fun submitRequest(
        @Url url: String,
        @Body requestModel: ReviewRequestModel
    ): Single<RemoteResponseV2<Any>>

    /**
     * With encoded = true the map's values go into the query string as given, so a value already
     * holding "%20" stays "%20" instead of becoming "%2520"; anything not yet encoded must be
     * encoded by the caller.
     */
    fun postAddToCartWithParams(
        @Url url: String,
        @QueryMap(encoded = true) param: HashMap<String, String>,
        @Body request: BuyNowRequest
    ): Single<RemoteResponseV2<AddToCartResponse>>

    fun fetchStatus(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<Any>>

    fun getLowestEmi(
        apiEndPoint: String,
        queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<LowestEmiModel>>

    fun postQnaQuestion(
        postQuestionReqModel: UpOrDownVoteReqModel
    ): Single<RemoteResponseV2<Any>>


    fun getRecommendedProducts(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<RecommendedProduct>>>

    fun postQnaAnswer(
        reqBody: PostQuestionReqModel
    ): Single<RemoteResponseV2<Any>>

    fun postRequestBody(
        reqBody: ReviewVoteRequestModel
    ): Single<RemoteResponseV2<Any>>

    fun getEmiDetails(
        apiEndPoint: String,
        queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<EmiModel>>

    fun getReviews(
        @Url apiEndPoint: String,
        @QueryMap(encoded = true) queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<ReviewData>>>

    fun postRecommended(
        reqModel: RecommendationRequestModel
    ): Single<RemoteResponseV2<RecommendationModel>>

    /**
     * The argument is a star-projected HashMap, so keys and values of any type are accepted and
     * their shape is left to the caller.
     */
    fun postFormData(
        json: HashMap<*, *>
    ): Single<RemoteResponseV2<Any>>

    fun postFormSubmit(
        json: HashMap<*, *>
    ): Single<RemoteResponseV2<Any>>

    /**
     * Query values come in an untyped map next to a ProductIdsRequest, and the payload is a single
     * ObtModel rather than a list.
     */
    fun postObtRequest(
        qparam: HashMap<*, *>,
        reqModel: ProductIdsRequest
    ): Single<RemoteResponseV2<ObtModel>>

    fun postAddToCartForm(
        qparam: HashMap<*, *>,
        reqModel: ProductRequestModel
    ): Single<RemoteResponseV2<AddToCartResponse>>

    fun postProductListRequest(
        qparam: HashMap<*, *>,
        vipRequestModel: VipRequestModel
    ): Single<RemoteResponseV2<ArrayList<GetProductDetailsModel>>>

    /**
     * The body is typed Any, so any object can be passed; only the response type, the recently
     * viewed success data, is fixed.
     */
    fun postProductDetail(
        @Url url: String,
        @QueryMap(encoded = true) qparam: HashMap<String, String>,
        @Body vipRequestModel: Any
    ): Single<RemoteResponseV2<SetRecentlyViewedSuccessData>>

    fun postAddToCart(
        @Url url: String,
        @Body reqModel: ProductRequestModel
    ): Single<RemoteResponseV2<AddToCartResponse>>

    fun getProductDetailsList(
        @Url apiEndPoint: String,
        queryParams: HashMap<String, String>
    ): Single<RemoteResponseV2<ArrayList<GetProductDetailsModel>>>

}
