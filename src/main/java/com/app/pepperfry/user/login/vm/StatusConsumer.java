/*
 * Consumer for account deletion results with two kinds. Kind 0 passes the loading state to f.n and
 * sends the Throwable to handleError. Any other kind makes the same loading-state call, then reads
 * the RemoteResponse code, sets deleteSuccess on the DeleteAccountResponseModel payload, and posts
 * that payload to socialLoginData only for codes 200 and 432.
 */
package com.app.pepperfry.user.login.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.user.account.model.DeleteAccountResponseModel;

public final class StatusConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object it) {
        switch (this.kind) {
            case 0:
                {
                    KBaseVM viewModel = this.viewModel;
                    Throwable error = (Throwable) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    ch.qos.logback.core.net.ssl.b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
            default:
                {
                    LoginViewModel viewModel = this.viewModel;
                    RemoteResponse response = (RemoteResponse) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    // A null response skips everything after the loading-state call.
                    if (response != null) {
                        int code = response.getCode();
                        // Code 200 marks the payload "success" and posts it; 432 marks it
                        // "not_success" and posts it; any other code, say 500, overwrites
                        // deleteSuccess but posts nothing, so observers only hear of those two
                        // outcomes.
                        if (code != 200) {
                            if (code != 432) {
                                DeleteAccountResponseModel data = (DeleteAccountResponseModel) response.getData();
                                if (data != null) {
                                    data.deleteSuccess = "";
                                }
                            } else {
                                // The payload is posted below even when getData returns null, so
                                // socialLoginData observers must allow a null value.
                                DeleteAccountResponseModel data = (DeleteAccountResponseModel) response.getData();
                                if (data != null) {
                                    data.deleteSuccess = "not_success";
                                }
                                ((MutableLiveData) viewModel.socialLoginData).postValue(response.getData());
                            }
                        } else {
                            DeleteAccountResponseModel data = (DeleteAccountResponseModel) response.getData();
                            if (data != null) {
                                data.deleteSuccess = "success";
                            }
                            ((MutableLiveData) viewModel.socialLoginData).postValue(response.getData());
                        }
                    }
                    return;
                }
        }
    }

    public StatusConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
