/*
 * Presenter bound to an ArTuteView that accepts no response: isParseable always returns false and
 * processResponse does nothing, so the only thing it does is hold the view.
 */
package com.app.pepperfry.ar_view.presenter;

import com.app.pepperfry.ar_view.view.ArTuteView;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiResponse;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class EmptyArPresenter extends BasePresenter<ArTuteView> {

    public EmptyArPresenter(ArTuteView view) {
        this.view = view;
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        return false;
    }

    @Override
    public final void processResponse(ApiResponse response) throws IOException {

    }
}
