/*
 * Reports a call's outcome through the view model's live data, with kind choosing the branch. Kind
 * 0 takes a WhatsappSuccessResponse and posts it as a SUCCESS Resource to registerResponse; any
 * other kind takes a Throwable, ignores its details and posts an ERROR Resource with a fixed
 * message to otpResponse. Both branches then pass the loading state to f.n.
 */
package com.app.pepperfry.user.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.user.login.WhatsappSuccessResponse;

public final class LoginStateConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                {
                    LoginViewModel viewModel = this.viewModel;
                    WhatsappSuccessResponse response = (WhatsappSuccessResponse) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    MutableLiveData<Resource<WhatsappSuccessResponse>> registerResponse = viewModel.registerResponse;
                    ch.qos.logback.core.net.ssl.b.i(response, "it");
                    // postValue rather than setValue delivers the update on the main thread even
                    // when the Rx chain runs on another thread.
                    registerResponse.postValue(new Resource<>(ResponseStatus.SUCCESS, response, null));
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    return;
                }
            default:
                {
                    LoginViewModel viewModel = this.viewModel;
                    Throwable error = (Throwable) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    // Success and failure land in different live data fields, so an observer of
                    // registerResponse never sees this error.
                    viewModel.otpResponse.postValue(new Resource<>(ResponseStatus.ERROR, null,
                            "Something went wrong"));
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    return;
                }
        }
    }

    public LoginStateConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
