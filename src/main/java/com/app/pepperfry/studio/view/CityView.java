package com.app.pepperfry.studio.view;

import com.app.pepperfry.common.mvp.MvpPresenterBase;

/**
 * The list of the cities that have studios.
 */
public interface CityView extends MvpPresenterBase {

    void showCities(Object cities);

    void onPageChanged(int page);

    void showError(String error);

    void showNetworkError();
}
