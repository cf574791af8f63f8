/*
 * Serves two requests through one set of callbacks and tells them apart by comparing contentLength
 * with the tag of the studio_landing or get_studios endpoint. isParseable stores the parsed body
 * in landing or studios, and processResponse passes the matching field to the view. A failed
 * studios request shows a no-results state with the network message. Other failures go to the base
 * handler, and cancelled requests are ignored.
 */
package com.app.pepperfry.studio.presenter;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.studio.models.StudioCityInfo;
import com.app.pepperfry.studio.models.StudioHeaderList;
import com.app.pepperfry.studio.view.StudioLandingView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class StudioLandingPresenter extends BasePresenter<StudioLandingView> {

    public boolean loading = false;
    public StudioCityInfo landing;
    /**
     * Each field is set only by its own request, so a landing response leaves an earlier studios
     * value in place, and the reverse holds too.
     */
    public StudioHeaderList studios;

    @Override
    public final void processResponse(ApiResponse apiResponse) throws IOException {
        loading = false;
        final StudioLandingView attachedView = view;
        if (attachedView != null) {
            view.onStart2();
            int code = apiResponse.statusCode;
            switch (code) {
                case 200:

                    // contentLength is compared with endpoint tags, so here it identifies which
                    // request this response answers.
                    if (apiResponse.contentLength == ApiEndpoint.studio_landing.getTag()) {
                        if (landing != null) {
                            view.showLandingData(landing);
                        } else {
                            view.onLoadFailed("Oops! Something Went Wrong");
                        }
                    } else if (apiResponse.contentLength == ApiEndpoint.get_studios.getTag()) {
                        // A null studios result is skipped without feedback, unlike the landing
                        // case, which reports an error.
                        if (studios != null) {
                            view.setNearestStudio(studios);
                        }
                    }

                    break;
                case 401:
                    view.onLoadFailed("Invalid credential");
                    break;

            }

        }
    }

    @Override
    public final boolean isParseable(ApiResponse apiResponse) throws JsonParseException {
        int contentLength = apiResponse.contentLength;
        // A response whose tag matches neither endpoint is not parsed but is still reported as
        // parseable.
        if (contentLength == ApiEndpoint.studio_landing.getTag()) {
            landing = JsonUtils.fromJson3(apiResponse.statusMessage, StudioCityInfo.class);
        } else if (contentLength == ApiEndpoint.get_studios.getTag()) {
            studios = JsonUtils.fromJson3(apiResponse.statusMessage, StudioHeaderList.class);
        }
        return true;
    }

    @Override
    public final void handleServerError(int contentLength, Throwable error, int statusCode, String msgErrorNetwork) {

        loading = false;
        MvpPresenterBase attachedView = view;
        if (attachedView != null) {
            view.onStart2();

            String message = error == null ? "" : error.getMessage();
            if (!"Canceled".equals(message)) {
                if (contentLength == ApiEndpoint.studio_landing.getTag()) {
                    super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
                } else if (contentLength == ApiEndpoint.get_studios.getTag()) {
                    // A failed nearest-studio lookup is shown inline with the network message and
                    // does not go through the base handler.
                    view.showNoResults(msgErrorNetwork);
                } else {
                    super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
                }
            }
        }
    }
}
