package com.app.pepperfry.ar_view.view;

import com.app.pepperfry.common.mvp.MvpPresenterBase;

/** The AR tutorial's view as its (empty) presenter holds it: only its loader. */
public interface ArTuteView extends MvpPresenterBase {
}
