/*
 * Error consumer whose two kinds both forward the received Throwable unchanged to handleError;
 * kind 0 also passes the loading state to f.n first, and any other kind leaves the loading state
 * alone.
 */
package com.app.pepperfry.user.login.vm;

import com.app.pepperfry.kbase.KBaseVM;

public final class ErrorOnlyConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    KBaseVM viewModel = this.viewModel;
                    Throwable error = (Throwable) obj;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    ch.qos.logback.core.net.ssl.b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
            default:
                {
                    KBaseVM viewModel = this.viewModel;
                    // A value that is not a Throwable throws ClassCastException here, as in the
                    // other branch.
                    Throwable error = (Throwable) obj;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    ch.qos.logback.core.net.ssl.b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
        }
    }

    public ErrorOnlyConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
