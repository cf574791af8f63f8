package com.app.pepperfry.user.login.vm;

import androidx.core.content.res.f;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.user.login.SignInResponseModel;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.functions.Consumer;


// Serves two callbacks of the login view model: variant 0 handles errors, any other variant handles the OTP response.
public final class LoginResultHandler implements Consumer {
    public final int variant;
    public final LoginViewModel viewModel;

    public LoginResultHandler(LoginViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The variant is fixed at construction, so an instance always takes the same branch. A
        // value of the wrong type for that branch fails the cast below with a ClassCastException.
        switch (this.variant) {
            case 0:
                KBaseVM baseViewModel = this.viewModel;
                Throwable throwable = (Throwable) obj;
                b.j(baseViewModel, "this$0");
                b.i(throwable, "it");
                baseViewModel.handleError(throwable);
                return;
            default:
                LoginViewModel loginViewModel = this.viewModel;
                RemoteResponse remoteResponse = (RemoteResponse) obj;
                b.j(loginViewModel, "this$0");
                // Success needs code 200 and a message that equals, ignoring case,
                // "success". Any other code, or code 200 with a different message, posts ERROR
                // carrying the server message.
                if (remoteResponse.getCode() == 200 && kotlin.text.StringsKt.equals(remoteResponse.getMessage(), "success", true)) {
                    // The SUCCESS payload is built from fixed arguments and takes no data from the
                    // response.
                    loginViewModel.otpResponse.postValue(new Resource<>(ResponseStatus.SUCCESS, new SignInResponseModel(), null));
                } else {
                    loginViewModel.otpResponse.postValue(new Resource<>(ResponseStatus.ERROR, null, remoteResponse.getMessage()));
                }
                // Runs after either outcome has been posted to otpResponse.
                f.n(loginViewModel.getLoadingState());
                return;
        }
    }
}
