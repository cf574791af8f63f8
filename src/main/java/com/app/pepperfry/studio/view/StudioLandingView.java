package com.app.pepperfry.studio.view;

import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.studio.models.StudioHeaderList;

/**
 * The studio landing screen: the city's landing page, and the studios nearest to a pincode.
 */
public interface StudioLandingView extends MvpPresenterBase, StudioView {

    void showLandingData(Object data);

    void setNearestStudio(StudioHeaderList studios);

    void scrollToPendingPosition();

    void showNoResults(String message);

    void onLoadFailed(String error);

    void onFailure(String error);

    void onNetworkError();
}
