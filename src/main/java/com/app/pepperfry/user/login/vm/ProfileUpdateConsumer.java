/*
 * Consumer with two unrelated branches chosen by kind. Kind 0 copies a TwoStepVerificationModel's
 * button onto the profile's current home model and reposts it, as ProfileLoadConsumer does, but
 * passes the home model to b.h first. Any other kind takes a RemoteResponse, clears the
 * registering flag and, unless otpVerified is set, passes the loading state to f.n and posts the
 * response's message to errorMessage2.
 */
package com.app.pepperfry.user.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel;
import com.app.pepperfry.user.account.model.TwoStepVerificationModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;

public final class ProfileUpdateConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                {
                    LoginViewModel viewModel = this.viewModel;
                    TwoStepVerificationModel settings = (TwoStepVerificationModel) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    TwoStepVerificationHomeModel home = viewModel.getProfile().getValue();
                    if (home != null) {
                        home.setButton(settings.getButton());
                    }
                    MutableLiveData<TwoStepVerificationHomeModel> profile = viewModel.getProfile();
                    ch.qos.logback.core.net.ssl.b.h(home);
                    profile.postValue(home);
                    return;
                }
            default:
                {
                    LoginViewModel viewModel = this.viewModel;
                    RemoteResponse response = (RemoteResponse) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    // registering is cleared on every response, before the otpVerified check, so a
                    // later UpdateConsumer upload result sees it false and posts its own success
                    // text.
                    viewModel.registering = false;
                    if (!viewModel.otpVerified) {
                        androidx.core.content.res.f.n(viewModel.getLoadingState());
                        String message = response.getMessage();
                        // A null message posts nothing, so errorMessage2 keeps whatever value it
                        // held.
                        if (message != null) {
                            viewModel.errorMessage2.postValue(message);
                        }
                    }
                    return;
                }
        }
    }

    public ProfileUpdateConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
