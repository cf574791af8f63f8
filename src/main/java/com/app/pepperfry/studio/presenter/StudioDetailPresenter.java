/*
 * Loads a city list section for the attached view. isParseable parses the body into studioDetail
 * only for a 200 response. processResponse then shows it only when both the object and its city
 * list are non-null. Failures other than cancelled requests go to the base handler.
 */
package com.app.pepperfry.studio.presenter;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.studio.models.CityListSection;
import com.app.pepperfry.studio.view.CityView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class StudioDetailPresenter extends BasePresenter<CityView> {

    public CityListSection studioDetail;

    @Override
    public final void processResponse(ApiResponse apiResponse) throws IOException {

        final CityView attachedView = view;
        if (attachedView != null) {
            view.onStart2();
            int code = apiResponse.statusCode;
            if (code == 200) {

                // A non-200 code or a missing city list leaves the view untouched apart from
                // onStart2.
                if (studioDetail != null && null != studioDetail.getCityList())
                    view.showCities(studioDetail);
            }

        }
    }

    @Override
    public final boolean isParseable(ApiResponse apiResponse) throws JsonParseException {

        int code = apiResponse.statusCode;
        // On a non-200 response studioDetail keeps whatever an earlier response stored.
        // processResponse reads it only for code 200.
        if (code == 200)
            studioDetail = JsonUtils.fromJson3(apiResponse.statusMessage, CityListSection.class);
        return true;
    }

    @Override
    public final void handleServerError(int contentLength, Throwable error, int statusCode, String msgErrorNetwork) {


        MvpPresenterBase attachedView = view;
        if (attachedView != null) {
            view.onStart2();

            // cancelled requests are not reported
            String message = error == null ? "" : error.getMessage();
            // A null error yields an empty message here, so it passes this check and is reported.
            if (!"Canceled".equals(message)) {
                super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
            }
        }
    }
}
