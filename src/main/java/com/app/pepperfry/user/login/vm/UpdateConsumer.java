/*
 * Consumer with two kinds. Kind 0 passes the loading state to f.n and posts the received
 * TwoStepVerificationHomeModel to the profile live data. Any other kind handles a
 * ProfileUploadResponse: it resets otpVerified, posts a new ProfileUploadResponse built from the
 * image path to the user model, and then reports either success or a generic error.
 */
package com.app.pepperfry.user.login.vm;

import com.app.pepperfry.user.account.model.TwoStepVerificationHomeModel;
import com.app.pepperfry.user.models.ProfileUploadResponse;

import kotlin.Unit;

public final class UpdateConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final LoginViewModel viewModel;

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0:
                {
                    LoginViewModel viewModel = this.viewModel;
                    TwoStepVerificationHomeModel home = (TwoStepVerificationHomeModel) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    viewModel.getProfile().postValue(home);
                    return;
                }
            default:
                {
                    LoginViewModel viewModel = this.viewModel;
                    ProfileUploadResponse upload = (ProfileUploadResponse) it;
                    ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
                    viewModel.otpVerified = false;
                    // handled stays null unless both the response and its image path are non-null;
                    // that null sends the code to the handleError fallback, so a missing path
                    // counts as a failure.
                    Unit handled = null;
                    if (upload != null) {
                        String imagePath = upload.getImagePath();
                        if (imagePath != null) {
                            viewModel.getUserModel().postValue(new ProfileUploadResponse(imagePath));
                            // While registering is set, the loading state and success message are
                            // left alone; ProfileUpdateConsumer clears registering when its
                            // response arrives.
                            if (!viewModel.registering) {
                                androidx.core.content.res.f.n(viewModel.getLoadingState());
                                viewModel.errorMessage2.postValue("Profile updated successfully.");
                            }
                            handled = Unit.INSTANCE;
                        }
                    }
                    if (handled == null) {
                        viewModel.handleError(new Exception("Something went wrong!"));
                    }
                    return;
                }
        }
    }

    public UpdateConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
