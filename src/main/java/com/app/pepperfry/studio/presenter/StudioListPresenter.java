/*
 * Fetches the studio directory and hands it to the list view. isParseable parses the body into
 * listing only for a 200 response, and processResponse shows listing for a 200 when it is
 * non-null. Failed requests, except cancelled ones, go to the base handler.
 */
package com.app.pepperfry.studio.presenter;

import android.util.Log;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.studio.models.StudioDirectory;
import com.app.pepperfry.studio.view.StudioListView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class StudioListPresenter extends BasePresenter<StudioListView> {

    public StudioDirectory listing;
    public String source;


    @Override
    public final void processResponse(ApiResponse apiResponse) throws IOException {

        // Every response is logged at error level under the "Studio List" tag, here and again in
        // isParseable.
        Log.e("Studio List", apiResponse.toString());
        final StudioListView attachedView = view;
        if (attachedView != null) {
            view.onStart2();
            int code = apiResponse.statusCode;
            // Only a 200 with a non-null listing reaches the view. Other codes only trigger
            // onStart2.
            if (code == 200) {
                if (listing != null) {
                    view.showListing(listing);
                }
            }
        }
    }

    @Override
    public final boolean isParseable(ApiResponse apiResponse) throws JsonParseException {
        Log.e("Studio List", apiResponse.toString());
        int code = apiResponse.statusCode;
        if (code == 200)
            listing = JsonUtils.fromJson3(apiResponse.statusMessage, StudioDirectory.class);
        return true;
    }

    @Override
    public final void handleServerError(int contentLength, Throwable error, int statusCode, String msgErrorNetwork) {

        MvpPresenterBase attachedView = view;
        if (attachedView != null) {
            view.onStart2();

            String message = error == null ? "" : error.getMessage();
            // An error message of exactly "Canceled" suppresses reporting. A null error is treated
            // as an empty message and is reported.
            if (!"Canceled".equals(message)) {
                if (contentLength == ApiEndpoint.studio_listing.getTag()) {
                    super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
                } else {
                    super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
                }
            }
        }
    }
}
