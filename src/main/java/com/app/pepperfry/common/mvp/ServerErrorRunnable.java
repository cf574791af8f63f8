/*
 * Posted by BasePresenter.handleFailure for status 400; unless silent, it forwards the tag, status
 * and message to handleServerError without an error object. Because 400 is not 200, that shows the
 * server error screen when a host is attached.
 */
package com.app.pepperfry.common.mvp;

public final class ServerErrorRunnable implements Runnable {

    public final BasePresenter presenter;
    public final boolean silent;
    /**
     * Holds the request tag that handleFailure passes in, not an error code of its own.
     */
    public final int errorCode;
    public final int httpStatus;
    public final String message;

    public ServerErrorRunnable(BasePresenter presenter, boolean silent, int errorCode, int httpStatus, String message) {
        this.presenter = presenter;
        this.silent = silent;
        this.errorCode = errorCode;
        this.httpStatus = httpStatus;
        this.message = message;
    }

    @Override
    public final void run() {
        if (!silent) {
            this.presenter.handleServerError(this.errorCode, null, httpStatus, message);
        }
    }
}
