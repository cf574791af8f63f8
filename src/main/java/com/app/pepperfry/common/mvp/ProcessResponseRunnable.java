/*
 * Runs on the main thread after BasePresenter.dispatchResponse finds a response parseable, and
 * hands that response to the presenter's processResponse.
 */
package com.app.pepperfry.common.mvp;

import java.io.IOException;

import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.ErrorCode;
import com.app.pepperfry.common.network.ApiResponse;

public final class ProcessResponseRunnable implements Runnable {

    public final BasePresenter presenter;
    public final boolean silent;
    /**
     * Holds either the raw body or the data string extracted from a status envelope, whichever
     * onResponse dispatched.
     */
    public final ApiResponse response;

    public ProcessResponseRunnable(BasePresenter presenter, boolean silent, ApiResponse response) {
        this.presenter = presenter;
        this.silent = silent;
        this.response = response;
    }

    @Override
    public final void run() {
        // Silent responses are never parsed. An IOException from processResponse is shown as a
        // data processing failure.
        if (!silent) {
            try {
                // Only IOException is caught; an unchecked exception from processResponse
                // propagates out of run on the main looper.
                this.presenter.processResponse(this.response);
            } catch (IOException e) {
                this.presenter.showError(new AppException(ErrorCode.DataProcessFail.getCode()));
            }
        }
    }
}
