/*
 * Rating view contract adding submit-result and error-message callbacks.
 */
package com.app.pepperfry.rating.views;

import com.app.pepperfry.common.mvp.MvpView;

public interface RatingView<T, E> extends MvpView<T> {

	void showSubmitResult(E data);

	void showError(String msg);

}
