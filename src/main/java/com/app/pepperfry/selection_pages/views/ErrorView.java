package com.app.pepperfry.selection_pages.views;

import com.app.pepperfry.common.mvp.MvpView;

/** A selection page as its presenter sees it: the page's data, its messages, and the page emptied. */
public interface ErrorView extends MvpView<Object>, SelectionPageListener {
    void onDataCleared();
}
