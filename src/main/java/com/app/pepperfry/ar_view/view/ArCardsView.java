package com.app.pepperfry.ar_view.view;

import com.app.pepperfry.common.mvp.MvpView;

/** The AR strip as its presenter drives it: the models it pages through, a message, and its loader. */
public interface ArCardsView extends MvpView<Object> {
}
