package com.app.pepperfry.buy_on_phone.vm;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.functions.Consumer;

/**
 * The answer to the buy-on-phone OTP request: the loader ends; when the server sent the OTP the form moves to
 * its OTP stage (resetNumberStatus), else the number's error shows (numberStatus).
 */
public final class BopSendOtpOnSuccess implements Consumer<Object> {
    private final BuyOnPhoneViewModel viewModel;
    private final int type;

    public BopSendOtpOnSuccess(BuyOnPhoneViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object answer) {
        viewModel.showProgress();
        RemoteResponseV2<?> response = (RemoteResponseV2<?>) answer;
        boolean sent = response.getStatus() != null && "success".equals(response.getStatus().getResponseStatus());
        if (sent) {
            viewModel.resetNumberStatus.postValue(response.getMessage());
        } else {
            viewModel.numberStatus.postValue(response.getStatus() == null ? response.getMessage()
                    : response.getStatus().getStatusMessage());
        }
    }
}
