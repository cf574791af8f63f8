/*
 * Declares the network operations for omnichannel forms: loading and posting consultation details
 * by URL, booking an appointment, fetching free-consultation options, booking a free consultation,
 * sending a location and submitting an event RSVP. Each returns an RxJava Single of a
 * RemoteResponse, and the two typed with Kotlin Unit carry no result payload for the caller.
 */
package com.app.pepperfry.omnichannel.forms;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentRequest;
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentResponse;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsResponseModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcSubmitRequestModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationRequestModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationResponseModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.StudioCitySearchModel;
import com.app.pepperfry.omnichannel.forms.eventrsvp.models.EventRsvpRequestModel;
import com.app.pepperfry.omnichannel.forms.getlocation.models.GetLocationRequestModel;
import com.app.pepperfry.omnichannel.forms.getlocation.models.GetLocationResponseModel;

import io.reactivex.Single;

import kotlin.Unit;

public interface OmnichannelFormsService {
    /**
     * The two URL-taking calls get their endpoint from the caller, while the other five take only
     * a request model or nothing.
     */
    Single<RemoteResponse<BfcDetailsResponseModel>> getFreeConsultationDetails(String apiUrl);
    Single<RemoteResponse<Unit>> postForm(String apiUrl, BfcSubmitRequestModel request);

    Single<RemoteResponse<AppointmentResponse>> bookAppointment(AppointmentRequest request);
    Single<RemoteResponse<StudioCitySearchModel>> getFreeConsultationOptions();
    Single<RemoteResponse<BookFreeConsultationResponseModel>> bookFreeConsultation(BookFreeConsultationRequestModel request);
    Single<RemoteResponse<GetLocationResponseModel>> getLocation(GetLocationRequestModel request);
    Single<RemoteResponse<Unit>> submitEventRsvp(EventRsvpRequestModel request);

}
