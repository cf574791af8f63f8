/*
 * Declares the Retrofit endpoints for the need-help screen, each returning an RxJava Single of a
 * RemoteResponse.
 */
package com.app.pepperfry.needhelp

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.needhelp.model.NeedHelpDataModel
import com.app.pepperfry.your_orders.models.ItemCancelModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface NeedHelpApi {
    @GET("complaints/form")
    fun fetchComplaintForm(): Single<RemoteResponse<NeedHelpDataModel?>>
    @GET
    fun fetchCancelModel(@Url url: String  ): Single<RemoteResponse<ItemCancelModel?>>
}
