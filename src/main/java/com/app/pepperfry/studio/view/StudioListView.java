/*
 * Declares the screen actions for a city's studio listing: show, restore the scroll position, and
 * errors.
 */
package com.app.pepperfry.studio.view;

import com.app.pepperfry.common.mvp.MvpPresenterBase;

/**
 * The studio listing of a city.
 */
public interface StudioListView extends MvpPresenterBase, StudioView {

    void showListing(Object listing);

    void scrollToSavedPosition();

    void onLoadFailed(String error);

    void onNetworkError();
}
