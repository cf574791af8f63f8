package com.app.pepperfry.common.mvp;

/**
 * Base interface that any class that wants to act as a View in the MVP pattern must implement.
 * <p>
 * An interface for our basic MVP View. It gives 3 most common behaviours.
 */

public interface MvpView<T> extends MvpPresenterBase {

    /**
     * Called for no-network failures and for failed order and OTP requests.
     */
    void showRetry();

    void showData(T data);

    void showMessage(String message);
}
