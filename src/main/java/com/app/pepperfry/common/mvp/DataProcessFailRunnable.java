/*
 * Reports a failed or unparseable response on the main thread after BasePresenter.handleFailure
 * posts it. It builds an AppException with the DataProcessFail code and, unless the request is
 * silent, passes it to handleServerError with the stored tag, status and message, which only
 * changes the screen for a non-200 status.
 */
package com.app.pepperfry.common.mvp;

import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.ErrorCode;

/**
 * Reports a data processing failure of a request to the presenter.
 */
public final class DataProcessFailRunnable implements Runnable {

    public final BasePresenter presenter;
    public final boolean silent;
    public final int errorCode;
    public final int httpStatus;
    public final String message;

    /**
     * errorCode receives the request tag that handleFailure passes as its first argument, and the
     * url argument is stored as the message.
     */
    public DataProcessFailRunnable(BasePresenter presenter, boolean silent, int errorCode, int httpStatus, String url) {
        this.presenter = presenter;
        this.silent = silent;
        this.errorCode = errorCode;
        this.httpStatus = httpStatus;
        this.message = url;
    }

    @Override
    public final void run() {
        ErrorCode dataProcessFail = ErrorCode.DataProcessFail;
        String code = dataProcessFail.getCode();
        dataProcessFail.getMsg();
        AppException exception = new AppException(code);
        // Silent requests are dropped entirely, so no screen changes for them.
        if (!silent) {
            this.presenter.handleServerError(this.errorCode, exception, httpStatus, message);
        }
    }
}
