/*
 * Error consumer for the login view model with two variants chosen by kind: kind 0 passes the
 * loading state to f.n and then hands the received Throwable to handleError, while any other kind
 * ignores the Throwable and reports a new generic "Something went wrong!" exception.
 */
package com.app.pepperfry.user.login.vm;

import com.app.pepperfry.kbase.KBaseVM;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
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
                    KBaseVM viewModel = this.viewModel;
                    Throwable error = (Throwable) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    // The received error's type and message go no further, so handleError only
                    // ever sees this fixed text.
                    viewModel.handleError(new Exception("Something went wrong!"));
                    return;
                }
        }
    }

    public ErrorConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
