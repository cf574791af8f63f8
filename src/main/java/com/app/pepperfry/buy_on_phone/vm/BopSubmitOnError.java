package com.app.pepperfry.buy_on_phone.vm;

import io.reactivex.functions.Consumer;

/** A failed buy-on-phone form or OTP call: the loader ends and the error is shown and handled. */
public final class BopSubmitOnError implements Consumer<Throwable> {
    private final BuyOnPhoneViewModel viewModel;
    private final int type;

    public BopSubmitOnError(BuyOnPhoneViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.showProgress();
        viewModel.subtitle.postValue(error.getMessage());
        viewModel.handleError(error);
    }
}
