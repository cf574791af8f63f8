/*
 * Base view contract for these screens: show tab titles and show a message string.
 */
package com.app.pepperfry.modular_kitchen.view;

import com.app.pepperfry.common.mvp.MvpView;

import java.util.List;

public interface ModularKitchenMvpView<T> extends MvpView<T> {

    void showTitles(List<String> tabs);

    void showMessage2(String s);
}
