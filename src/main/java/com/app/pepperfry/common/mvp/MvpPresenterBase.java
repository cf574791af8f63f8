package com.app.pepperfry.common.mvp;

/**
 * Base contract of the views a presenter is attached to.
 */
public interface MvpPresenterBase {

    /**
     * Views that do not implement MvpView receive no message or retry callbacks from
     * BasePresenter.
     */
    void onStart2();

    void onStop2();
}
