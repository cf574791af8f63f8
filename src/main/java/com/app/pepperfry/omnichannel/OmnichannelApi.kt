/*
 * Describes, as a Retrofit interface, each network call the omnichannel screens make: landing and
 * VIP pages, studio cities and search, consultation booking and its requirement details,
 * appointments, event RSVPs, detail submission and sending a location. Each method returns an
 * RxJava Single wrapping RemoteResponse, so the request runs on subscription and its one result or
 * error arrives through that Single. Methods with a bare annotation take their whole address from
 * an @Url argument, while the others use a fixed path resolved against the Retrofit base URL.
 */
package com.app.pepperfry.omnichannel

import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentRequest
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentResponse
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsResponseModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcSubmitRequestModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationRequestModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationResponseModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.StudioCitySearchModel
import com.app.pepperfry.omnichannel.forms.eventrsvp.models.EventRsvpRequestModel
import com.app.pepperfry.omnichannel.forms.getlocation.models.GetLocationRequestModel
import com.app.pepperfry.omnichannel.forms.getlocation.models.GetLocationResponseModel
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel
import com.app.pepperfry.omnichannel.vip.models.VipModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OmnichannelApi {
    @GET
    fun fetchLandingByUrl(@Url url: String): io.reactivex.Single<RemoteResponse<LandingSectionModel>>

    @GET
    fun fetchVipByUrl(@Url url: String): io.reactivex.Single<RemoteResponse<VipModel>>

    @GET("studios/cities")
    fun fetchCities(): io.reactivex.Single<RemoteResponse<StudioCitySearchModel>>

    /**
     * Each map entry becomes one query parameter, so the caller chooses the search filters; an
     * empty map sends the request with no query.
     */
    @GET("studio/locate")
    fun locateStudios(
        @QueryMap queryParams: Map<String, String>
    ): io.reactivex.Single<RemoteResponse<StudioLocatorResponseModel>>

    @GET
    fun fetchStudiosByUrl(@Url url: String): io.reactivex.Single<RemoteResponse<StudioLocatorResponseModel>>

    @POST("omnichannel/book-consultation")
    fun bookConsultation(@Body requestModel: BookFreeConsultationRequestModel): io.reactivex.Single<RemoteResponse<BookFreeConsultationResponseModel>>

    /**
     * The id is sent as the requirement_id query parameter, and Retrofit encodes the value.
     */
    @GET("omnichannel/book-consultation/requirement")
    fun fetchConsultationRequirement(@Query("requirement_id") requirementId: String): io.reactivex.Single<RemoteResponse<BfcDetailsResponseModel>>

    @POST("omnichannel/studio/book-appointment")
    fun bookAppointment(@Body requestModel: AppointmentRequest): io.reactivex.Single<RemoteResponse<AppointmentResponse>>

    /**
     * Returns RemoteResponse<Unit>, so the caller learns only whether the call succeeded and gets
     * no body payload to read.
     */
    @POST("omnichannel/studio/attend-event")
    fun attendEvent(@Body requestModel: EventRsvpRequestModel): io.reactivex.Single<RemoteResponse<Unit>>

    @POST
    fun submitDetailsByUrl(
        @Url url: String,
        @Body request: BfcSubmitRequestModel
    ): io.reactivex.Single<RemoteResponse<Unit>>

    @POST("omnichannel/studio/send-location")
    fun sendLocation(@Body requestModel: GetLocationRequestModel): io.reactivex.Single<RemoteResponse<GetLocationResponseModel>>
}
