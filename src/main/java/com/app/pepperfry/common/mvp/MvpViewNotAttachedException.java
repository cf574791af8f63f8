package com.app.pepperfry.common.mvp;

/**
 * Exception indicating that the View was not attached to the Presenter before being used.
 */
public class MvpViewNotAttachedException extends RuntimeException {

    /**
     * The message tells callers to attach a view before requesting data.
     */
    public MvpViewNotAttachedException() {
        super("Call MvpPresenter.attacheView(), before requesting data to the presenter");
    }

}
