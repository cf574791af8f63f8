/*
 * Fetch callback for a selection page: isParseable turns the response body into a SelectionModel
 * kept in page, processResponse hands that model to the view's showData, and handleServerError
 * reports failures. Both view callbacks act only while isViewAttached() is true, and each first
 * calls onStart2 on the view.
 */
package com.app.pepperfry.selection_pages.presenters;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpView;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.selection_pages.model.SelectionModel;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectionPagePresenter extends BasePresenter<MvpView> {

    public final MvpView pageView;
    public SelectionModel page;

    /**
     * The same fragment is stored twice: view is the inherited field, which
     * SelectionPageFragment.onDestroy nulls, while pageView stays set and is used for showMessage.
     */
    public SelectionPagePresenter(MvpView view) {
        this.pageView = view;
        this.view = view;
    }

    @Override
    public final void handleServerError(int uniqueReqId, Throwable error, int statusCode,
                                     String errorMsg) {
        if (isViewAttached()) {
            view.onStart2();
            // Only status 429 or 432 shows the server's message text, through the fragment's
            // showMessage; either way the error then goes on to the base handler.
            if ((statusCode == 429 || statusCode == 432))
                pageView.showMessage(errorMsg);
            super.handleServerError(uniqueReqId, error, statusCode, errorMsg);
        }
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        try {
            final JSONObject object = new JSONObject(response.statusMessage);
            // Example: {"message":"success","data":...} parses only the data value; a body without
            // that pair, such as a bare model object, is parsed whole; text that is not a JSON
            // object throws JSONException and yields false.
            if (object.has("message") && object.getString("message").equals("success")) {
                //try if response is JSONObject and contains key - 'message', having value 'success'
                page = JsonUtils.fromJson3(object.getString("data"), SelectionModel.class);
            } else {
                page = JsonUtils.fromJson3(response.statusMessage, SelectionModel.class);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    public final void processResponse(ApiResponse response) {
        if (isViewAttached()) {
            view.onStart2();
            view.showData(page);
        }
    }
}
