package com.app.pepperfry.homeRd.networking

import com.app.pepperfry.categories.model.CategoriesData
import com.app.pepperfry.homeRd.models.HomeDealBlockModel
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel
import com.app.pepperfry.homeRd.models.HomeMainResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.g
import retrofit2.http.f
import retrofit2.http.i
import retrofit2.http.t

interface HomeApi2 {

    /**
     * Each path is a full URL, so these calls do not depend on the base URL the client was built
     * with.
     */
    @f("https://api.shop.example/homeapp-api/section/screen/1")
    fun fetchSectionScreen(): g<RemoteResponseV2<HomeMainResponseModel>>

    @f("https://api.shop.example/homeapp-api/dealblock/1")
    fun fetchDealBlocks(): g<RemoteResponseV2<List<HomeDealBlockModel>>>

    @f("https://api.shop.example/homeapp-api/header")
    fun fetchHeader(@t("type") type: String): g<RemoteResponseV2<CategoriesData>>

    /**
     * unbxdUserId is the only nullable argument; requestPlatform and subSource must always be
     * supplied.
     */
    @f("https://api.shop.example/homeapp-api/DynamicBlock")
    fun fetchDynamicBlock(@t("requestPlatform") requestPlatform: String,
                          @t("subSource") subSource: String,
                          @i("unbxd_user_id") unbxdUserId: String?): g<RemoteResponseV2<HomeDynamicBlockResponseModel>>
}
