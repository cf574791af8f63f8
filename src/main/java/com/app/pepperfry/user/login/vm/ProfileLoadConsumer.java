/*
 * Consumer for two-step verification results, with kind choosing the branch. Kind 0 copies the
 * button from a new TwoStepVerificationModel onto the TwoStepVerificationHomeModel already held in
 * the profile live data and reposts that same object, so observers refresh without a new home
 * model; any other kind sends the Throwable to handleError.
 */
package com.app.pepperfry.user.login.vm;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel;
import com.app.pepperfry.user.account.model.TwoStepVerificationModel;

public final class ProfileLoadConsumer implements io.reactivex.functions.Consumer {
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
                    // If no home model is held yet, null is reposted and the new button is
                    // dropped, since there is nothing to copy it onto.
                    viewModel.getProfile().postValue(home);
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

    public ProfileLoadConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
