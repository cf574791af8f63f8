/*
 * Declares the Retrofit endpoints for the home screen; each returns an RxJava Observable of a
 * RemoteResponseV2 wrapper, and the absolute URL in each @GET overrides the client's base URL.
 */
package com.app.pepperfry.homeRd.networking

import com.app.pepperfry.categories.model.CategoriesData
import com.app.pepperfry.homeRd.models.HomeDealBlockModel
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel
import com.app.pepperfry.homeRd.models.HomeMainResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface HomeService {

    @GET("https://api.shop.example/homeapp-api/section/screen/1")
    fun fetchSectionScreen(): Observable<RemoteResponseV2<HomeMainResponseModel>>

    @GET("https://api.shop.example/homeapp-api/dealblock/1")
    fun fetchDealBlocks(): Observable<RemoteResponseV2<List<HomeDealBlockModel>>>

    @GET("https://api.shop.example/homeapp-api/header")
    fun fetchHeader(@Query("type") type: String): Observable<RemoteResponseV2<CategoriesData>>

    /**
     * Sends the two filter values as query parameters and the user id as a request header;
     * Retrofit leaves the header out when unbxdUserId is null.
     */
    @GET("https://api.shop.example/homeapp-api/DynamicBlock")
    fun fetchDynamicBlock(@Query("requestPlatform") requestPlatform: String,
                          @Query("subSource") subSource: String,
                          @Header("unbxd_user_id") unbxdUserId: String?): Observable<RemoteResponseV2<HomeDynamicBlockResponseModel>>
}
