/*
 * Declares the Retrofit endpoints for the NPS flow. One GET loads the NPS configuration and one
 * POST sends the feedback, and each takes its full address from the caller.
 */
package com.app.pepperfry.nps.repo

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.nps.model.NpsMainModel
import com.app.pepperfry.nps.model.NpsShareFeedbackRequestModel
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface NpsApi {

    @GET
    fun fetchNpsConfig(@Url url: String): Single<RemoteResponse<NpsMainModel>>

    @POST
    fun postFeedback(
        @Url url: String,
        @Body shareFeedbackModel: NpsShareFeedbackRequestModel
    ): Single<RemoteResponse<NpsSubmitFeedbackModel>>

}
