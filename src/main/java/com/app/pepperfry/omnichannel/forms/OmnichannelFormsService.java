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

import io.reactivex.k;

import kotlin.p;

/**
 * Omnichannel form calls. getFreeConsultationDetails and postForm take their endpoint URL from the
 * caller. The rest take only a request model, or nothing at all.
 */
public interface OmnichannelFormsService {
    k<RemoteResponse<BfcDetailsResponseModel>> getFreeConsultationDetails(String apiUrl);
    k<RemoteResponse<p>> postForm(String apiUrl, BfcSubmitRequestModel request);

    k<RemoteResponse<AppointmentResponse>> bookAppointment(AppointmentRequest request);
    k<RemoteResponse<StudioCitySearchModel>> getFreeConsultationOptions();
    k<RemoteResponse<BookFreeConsultationResponseModel>> bookFreeConsultation(BookFreeConsultationRequestModel request);
    k<RemoteResponse<GetLocationResponseModel>> getLocation(GetLocationRequestModel request);
    k<RemoteResponse<p>> submitEventRsvp(EventRsvpRequestModel request);

}
