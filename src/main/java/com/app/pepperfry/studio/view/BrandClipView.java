/*
 * Declares the screen actions for one studio's page: details, scrolling to events, and error
 * states.
 */
package com.app.pepperfry.studio.view;

import com.app.pepperfry.common.mvp.MvpPresenterBase;

/**
 * One studio's page.
 */
public interface BrandClipView extends MvpPresenterBase, StudioView {

    void showDetails(Object details);

    void scrollToEvents();

    void showLoadError(String error);

    void showError(String error);

    void showNetworkError();
}
