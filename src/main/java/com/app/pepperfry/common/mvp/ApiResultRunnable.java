/*
 * Runs on the main thread after BasePresenter.onFailure posts it for a failed request, and chooses
 * the reaction from the request's tag. A failure of the multiple-item wishlist endpoint goes to
 * handleServerError unless it is silent. Order and OTP endpoints only ask an MvpView to show
 * retry. Every other endpoint is reported through showError as a no-network error.
 */
package com.app.pepperfry.common.mvp;

import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.ErrorCode;
import com.app.pepperfry.common.network.ApiEndpoint;

import okhttp3.Request;

public final class ApiResultRunnable implements Runnable {

    public final BasePresenter presenter;
    public final Request response;
    public final boolean silent;

    public ApiResultRunnable(BasePresenter presenter, Request response, boolean silent) {
        this.presenter = presenter;
        this.response = response;
        this.silent = silent;
    }

    @Override
    public final void run() {
        // The tag must be a non-null Integer; unboxing a null tag throws NullPointerException and
        // any other type throws ClassCastException.
        int requestTag = (Integer) response.tag();
        if (requestTag == ApiEndpoint.wishListMultiple.getTag()) {
            if (silent) {
                ((Integer) response.tag()).intValue();
            } else {
                // Status 201 is not HTTP_OK, so handleServerError replaces the screen with the
                // server error fragment whenever a host is attached.
                presenter.handleServerError((Integer) response.tag(), null, 201, null);
            }
        } else if (requestTag != ApiEndpoint.processOrder.getTag() && requestTag != ApiEndpoint.cancelOrder.getTag()
                && requestTag != ApiEndpoint.reorder.getTag() && requestTag != ApiEndpoint.getOrderInfo.getTag()
                && requestTag != ApiEndpoint.getOtp.getTag() && requestTag != ApiEndpoint.validateOtp.getTag()) {
            // showError matches this code and attaches the network error fragment, then shows
            // retry, but only if the view is an MvpView.
            ErrorCode apiErrorCode = ErrorCode.NoNetwork;
            String code = apiErrorCode.getCode();
            apiErrorCode.getMsg();
            presenter.showError(new AppException(code));
        } else {
            // Order and OTP requests only offer the retry option
            MvpPresenterBase view = presenter.view;
            // The instanceof test is also false when no view is attached, so nothing happens then.
            if (view instanceof MvpView) {
                ((MvpView) view).showRetry();
            }
        }
    }
}
