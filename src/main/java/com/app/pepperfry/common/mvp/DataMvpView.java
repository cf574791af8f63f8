package com.app.pepperfry.common.mvp;

/**
 * A page aware view that also shows data.
 */
public interface DataMvpView<T> extends CountMvpView {

    /**
     * Declared here because this interface extends CountMvpView, not MvpView.
     */
    void showData(T result);
}
