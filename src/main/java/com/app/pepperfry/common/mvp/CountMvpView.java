package com.app.pepperfry.common.mvp;

/**
 * Base interface for a Page aware MVP View.
 */
public interface CountMvpView extends MvpPresenterBase {
    /**
     * CountMvpView does not extend MvpView, so BasePresenter's showError and retry paths skip
     * these views.
     */
    void showProgress(int itemsCount);

    void showPageCount(int pageCount);

    void showTitle(String title);
}
