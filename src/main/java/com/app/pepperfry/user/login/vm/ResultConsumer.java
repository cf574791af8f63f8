/*
 * Consumer with two kinds: kind 0 sends a Throwable to handleError, and any other kind passes the
 * loading state to f.n and then posts the RemoteResponse to accountResponse if it is not null.
 */
package com.app.pepperfry.user.login.vm;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                {
                    // Unlike ErrorConsumer kind 0, this error path leaves the loading state alone;
                    // only the other branch calls f.n.
                    KBaseVM viewModel = this.viewModel;
                    Throwable error = (Throwable) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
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
                    // A null response still reaches the loading-state call but leaves
                    // accountResponse unchanged.
                    if (response != null) {
                        viewModel.accountResponse.postValue(response);
                    }
                    return;
                }
        }
    }

    public ResultConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
