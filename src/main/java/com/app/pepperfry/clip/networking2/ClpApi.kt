/*
 * Declares three Retrofit endpoints, each returning an RxJava Observable of a RemoteResponseV2
 * body; their absolute URLs are used as given instead of being joined to a base URL.
 */
package com.app.pepperfry.clip.networking2

import com.app.pepperfry.categories.model.CategoriesData
import com.app.pepperfry.clip.models.DealBlocksModel
import com.app.pepperfry.homeRd.models.HomeMainResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ClpApi {

    /**
     * The type value is appended as a percent-encoded query parameter.
     */
    @GET("https://appapi.furnishings.example/homeapp-api/header")
    fun fetchHeader(@Query("type") type: String): Observable<RemoteResponseV2<CategoriesData>>

    @GET("https://appapi.furnishings.example/homeapp-api/header/recentlyViewedV2?pageType=myaccount")
    fun fetchRecentlyViewed(): Observable<RemoteResponseV2<List<DealBlocksModel>>>

    /**
     * With encoded = true the url value is sent without further encoding, so callers must pass an
     * already encoded value.
     */
    @POST("https://appapi.furnishings.example/product-api/clip/newclip")
    fun postNewClip(@Query(value = "requestUrl", encoded = true) url: String): Observable<RemoteResponseV2<HomeMainResponseModel>>
}
