/*
 * Retrofit contract for two POST calls, one for product metadata and one for order metadata. Each
 * sends its request model as the body and returns a RemoteResponse inside an RxJava Single, which
 * does nothing until subscribed.
 */
package com.app.pepperfry.common.analytics.generic

import com.app.pepperfry.common.analytics.generic.model.OrderDataRequestModel
import com.app.pepperfry.common.analytics.generic.model.OrderDataResponseModel
import com.app.pepperfry.common.analytics.generic.model.ProductDataRequestModel
import com.app.pepperfry.common.analytics.generic.model.ProductDataResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MetadataApi {
    /**
     * The path is relative to the base URL of the Retrofit instance that builds this interface.
     */
    @POST("metadata/product")
    fun fetchProductMetadata(
        @Body
        requestModel: ProductDataRequestModel
    ): Single<RemoteResponse<ProductDataResponseModel>>

    @POST("metadata/order")
    fun fetchOrderMetadata(
        @Body
        requestModel: OrderDataRequestModel
    ): Single<RemoteResponse<OrderDataResponseModel>>
}
