/*
 * One RxJava consumer class with two behaviours chosen by kind: kind 0 receives a Unit and calls
 * clearSessionData(true) on the view model, and any other kind receives a Throwable and passes it
 * to handleError.
 */
package com.app.pepperfry.user.login.vm;

import com.app.pepperfry.kbase.KBaseVM;

import kotlin.Unit;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object it) {
        // kind is fixed at construction, so each instance always takes the same branch; every
        // value other than 0 falls to default.
        switch (kind) {
            case 0:
                {
                    LoginViewModel viewModel = this.viewModel;
                    Unit unit = (Unit) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    viewModel.clearSessionData(true);
                    return;
                }
            default:
                {
                    KBaseVM viewModel = this.viewModel;
                    Throwable error = (Throwable) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    ch.qos.logback.core.net.ssl.b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
        }
    }

    public ActionConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
