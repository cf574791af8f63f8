package com.app.pepperfry.needhelp

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.needhelp.model.NeedHelpDataModel
import com.app.pepperfry.your_orders.models.ItemCancelModel
import io.reactivex.k
import retrofit2.http.f
import retrofit2.http.y

interface NeedHelpApi {
    @f("complaints/form")
    fun fetchComplaintForm(): k<RemoteResponse<NeedHelpDataModel?>>
    /**
     * No path on the annotation: the request target comes entirely from the url argument, which
     * the caller builds.
     */
    @f
    fun fetchCancelModel(@y url: String  ): k<RemoteResponse<ItemCancelModel?>>
}
