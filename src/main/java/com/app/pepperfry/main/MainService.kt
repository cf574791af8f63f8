/*
 * Declares the Retrofit endpoints the main screen uses, each returning an RxJava Observable or
 * Single that makes the call on subscription. Methods with a full address in the annotation bypass
 * the client's base URL, and relative paths resolve against it. Methods marked @Url take their
 * whole address from the caller. Most responses arrive wrapped in RemoteResponse or
 * RemoteResponseV2.
 */
package com.app.pepperfry.main

import com.app.pepperfry.categories.model.CategoriesData
import com.app.pepperfry.clip.models.BannerModel
import com.app.pepperfry.common.navigation.model.TagRequest
import com.app.pepperfry.common.navigation.model.TagResponse
import com.app.pepperfry.home.hamburger.model.HamburgerDataR
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.main.model.DynamicConfigModel
import com.app.pepperfry.main.model.StaticConfig
import com.app.pepperfry.main.model.StudiosResponseModel
import com.app.pepperfry.main.model.TokenModel
import com.app.pepperfry.rating.models.RatingScreen
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MainService {
    /**
     * The map entries become URL query parameters on this POST, which sends no body.
     */
    @POST("https://appapi.shop.example/product-api/vip/v1/getStudioAndCityData")
    fun getStudioAndCityData(@QueryMap map: HashMap<String, String>): Observable<RemoteResponseV2<StudiosResponseModel>>

    @GET("https://appapi.shop.example/homeapp-api/static-block/identifier/studio_banner")
    fun getStudioBanner(): Observable<RemoteResponseV2<List<BannerModel>>>

    @GET("customers/apprating/widget")
    fun getAppRatingWidget(): Single<RemoteResponse<RatingScreen>>

    /**
     * The token model is written by the configured converter as the request body, and every map
     * entry goes out as a request header.
     */
    @POST("customers/account/token")
    fun createAccountToken(
        @Body tokenModel: TokenModel,
        @HeaderMap headersMap: HashMap<String, String>
    ): Single<RemoteResponse<String>>

    @GET
    fun fetchByUrl(@Url url: String): Single<RemoteResponseV2<HamburgerDataR>>

    /** The menu itself (no envelope), from the caller's full address. */
    @GET
    fun getHamburger(@Url url: String): Single<HamburgerDataR>

    @GET
    fun fetchCategoriesByUrl(
        @Url url: String,
        @Query("type") type: String
    ): Single<RemoteResponseV2<CategoriesData>>

    @GET("userinfo")
    fun getUserInfo(): Single<RemoteResponse<DynamicConfigModel>>

    @GET("config")
    fun getConfig(): Single<RemoteResponse<StaticConfig>>

    /**
     * Both the address and the body come from the caller, so this one method can post a tag
     * request to any endpoint.
     */
    @POST
    fun fetchNavigation(
        @Url url: String,
        @Body model: TagRequest
    ): Single<RemoteResponseV2<TagResponse>>
}
