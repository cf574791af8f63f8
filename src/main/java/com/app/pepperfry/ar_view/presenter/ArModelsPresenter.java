/*
 * Parses the data array of a status-40 response into a list of ArModel and hands that list to an
 * ArCardsView. isParseable stores the parsed list in modelList. For status 40, processResponse
 * passes the stored modelList to showData, so the view gets whatever isParseable last stored. The
 * success path and the server-error path both hide the view's progress through onStart2.
 */
package com.app.pepperfry.ar_view.presenter;

import com.app.pepperfry.ar_view.model.ArModel;
import com.app.pepperfry.ar_view.view.ArCardsView;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.google.gson.JsonParseException;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArModelsPresenter extends BasePresenter<ArCardsView> {
    public boolean loading;
    public ArrayList<ArModel> modelList;

    public ArModelsPresenter(ArCardsView view) {
        this.view = view;
        loading = false;
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        // Only status 40 is parsed; any other code returns false and leaves modelList unchanged.
        if (response.statusCode == 40) {
            try {
                // The \\A delimiter makes next() return the whole body as one string. Its data
                // array is then re-serialized and read by Gson as ArModelListType.
                modelList = JsonUtils.fromJson2(new JSONObject(new java.util.Scanner(response.body, "UTF-8").useDelimiter("\\A").next()).getJSONArray("data").toString(), new ArModelListType());

                return true;
            } catch (JSONException e) {
                // A body that is not a JSON object, or that has no data array, ends here and false
                // is returned.
                view.showMessage("something went wrong");
            }
        }

        return false;
    }

    @Override
    public final void handleServerError(int code, Throwable throwable, int errorCode, String errorMsg) {
        // loading is cleared before the null check, so it resets even when no view is attached.
        loading = false;

        if (view == null) return;
        view.onStart2();
        view.showMessage("Something Went wrong");
    }

    @Override
    public final void processResponse(ApiResponse response) {
        if (view == null) return;
        view.onStart2();
        loading = false;

        switch (response.statusCode) {
            default:
                break;
            case 40:
                view.showData(modelList);
                break;
        }
    }
}
