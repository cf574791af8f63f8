/*
 * Implements OmnichannelFormsService as a thin layer over OmnichannelApi, where every method
 * forwards its arguments to one API call and returns that call's Single unchanged. The API method
 * names differ from the service's, for example getLocation calls sendLocation and submitEventRsvp
 * calls attendEvent.
 */
package com.app.pepperfry.omnichannel.forms;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.OmnichannelApi;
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

import ch.qos.logback.core.net.ssl.b;
import io.reactivex.Single;

import kotlin.Unit;

public final class OmnichannelFormsServiceImpl implements OmnichannelFormsService{
    public final OmnichannelApi service;

    public OmnichannelFormsServiceImpl(OmnichannelApi omnichannelApi) {
        b.j(omnichannelApi, "service");
        this.service = omnichannelApi;
    }

    @Override
    public Single<RemoteResponse<BfcDetailsResponseModel>> getFreeConsultationDetails(String apiUrl) {
        // apiUrl goes to fetchConsultationRequirement with no b.j call beforehand, unlike
        // postForm.
        return this.service.fetchConsultationRequirement(apiUrl);
    }

    @Override
    public Single<RemoteResponse<Unit>> postForm(String apiUrl, BfcSubmitRequestModel request) {
        // b.j is applied to the URL only, and the request body is forwarded as given.
        b.j(apiUrl, "url");
        return service.submitDetailsByUrl(apiUrl, request);
    }

    //Appointment Request
    @Override
    public Single<RemoteResponse<AppointmentResponse>> bookAppointment(AppointmentRequest request) {
        // The request is forwarded directly to the API's bookAppointment, and nothing is checked
        // or changed here.
        return this.service.bookAppointment(request);
    }

    @Override
    public Single<RemoteResponse<StudioCitySearchModel>> getFreeConsultationOptions() {
        // Takes no input, and the options come from the API's fetchCities call.
        return service.fetchCities();
    }

    @Override
    public Single<RemoteResponse<BookFreeConsultationResponseModel>> bookFreeConsultation(
            BookFreeConsultationRequestModel requestModel) {
        // Maps to the API's bookConsultation with the request model unchanged.
        return this.service.bookConsultation(requestModel);
    }

    @Override
    public Single<RemoteResponse<GetLocationResponseModel>> getLocation(GetLocationRequestModel request) {
        return this.service.sendLocation(request);
    }

    @Override
    public Single<RemoteResponse<Unit>> submitEventRsvp(EventRsvpRequestModel requestModel) {
        return this.service.attendEvent(requestModel);
    }
}
