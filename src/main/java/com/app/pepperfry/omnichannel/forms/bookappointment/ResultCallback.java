/*
 * One RxJava Consumer serves the success path of three screens. Depending on callbackType, it
 * casts the owner and the incoming item to the booking, mobile-verification or login types. It
 * then publishes one value taken from the response into the given MutableLiveData. The owner,
 * result holder and type code are fixed at construction, and each code must be paired with its
 * matching view model, or the casts throw ClassCastException.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.omnichannel.forms.bookappointment.models.AppointmentResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.user.login.SignInResponseModel;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;

public final class ResultCallback implements io.reactivex.functions.Consumer {
    // selects which view model's response is handled
    public final int callbackType;
    /**
     * Cast inside accept to the concrete view model that callbackType selects.
     */
    public final KBaseVM owner;
    /**
     * Receives the extracted value through postValue, which may be called from the background
     * thread that delivers the response.
     */
    public final MutableLiveData result;

    @Override
    public final void accept(Object obj) {
        // Code 0 handles an appointment booking and 1 a mobile verification. Every other value,
        // such as 2 or -1, falls through to the login branch.
        switch (callbackType) {
            case 0:
                BookAppointmentViewModel viewModel = (BookAppointmentViewModel) this.owner;
                MutableLiveData resultData = this.result;
                AppointmentResponse appointmentResponse = (AppointmentResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(resultData, "$result");
                androidx.core.content.res.f.n(viewModel.getLoadingState());
                // Publishes the URL from the booking response; Gson leaves it null when the reply
                // has no url key.
                resultData.postValue(appointmentResponse.getUrl());
                return;
            case 1:
                MobileVerificationViewModel viewModel2 = (MobileVerificationViewModel) this.owner;
                MutableLiveData resultData2 = this.result;
                SignInResponseModel signInResponseModel = (SignInResponseModel) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel2, "this$0");
                ch.qos.logback.core.net.ssl.b.j(resultData2, "$result");
                // When either the response or its user data is null, nothing is posted, but the
                // call after these checks still runs.
                if (signInResponseModel != null) {
                    UserModel userData = signInResponseModel.getUserData();
                    if (userData != null) {
                        resultData2.postValue(userData);
                    }
                }
                androidx.core.content.res.f.n(viewModel2.getLoadingState());
                return;
            default:
                LoginViewModel viewModel3 = (LoginViewModel) this.owner;
                MutableLiveData resultData3 = this.result;
                RemoteResponse remoteResponse = (RemoteResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(viewModel3, "this$0");
                ch.qos.logback.core.net.ssl.b.j(resultData3, "$result");
                androidx.core.content.res.f.n(viewModel3.getLoadingState());
                // The login branch publishes the server's message text, not any user data.
                String message = remoteResponse.getMessage();
                ch.qos.logback.core.net.ssl.b.h(message);
                resultData3.postValue(message);
                return;
        }
    }

    public ResultCallback(KBaseVM owner, MutableLiveData result, int callbackType) {
        this.callbackType = callbackType;
        this.owner = owner;
        this.result = result;
    }
}
