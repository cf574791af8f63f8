/*
 * Parses a studio detail response and shows it on the attached view. isParseable stores the parsed
 * body in brandClip, and processResponse reads that field, so it depends on isParseable having run
 * for the same response first. Both processResponse and handleServerError first clear loading and
 * call onStart2 on the view, and they do nothing when no view is attached.
 */
package com.app.pepperfry.studio.presenter;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpPresenterBase;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.studio.models.StudioDetails;
import com.app.pepperfry.studio.view.BrandClipView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class BrandClipPresenter extends BasePresenter<BrandClipView> {

    /**
     * Cleared on the success and error paths. Nothing in this class sets it to true.
     */
    public boolean loading = false;
    public String clipTitle;
    public StudioDetails brandClip;

    @Override
    public final void processResponse(ApiResponse apiResponse) throws IOException {
        loading = false;
        final BrandClipView attachedView = view;
        if (attachedView != null) {
            view.onStart2();
            int code = apiResponse.statusCode;
            // Only 200 and 401 lead to further feedback. Any other status code stops after
            // onStart2.
            switch (code) {
                case 200:

                    if (brandClip != null) {
                        view.showDetails(brandClip);
                    } else {
                        // A 200 whose body parsed to null still reaches the view as the generic
                        // error text.
                        view.showLoadError("Oops! Something Went Wrong");
                    }
                    break;

                case 401:
                    view.showLoadError("Invalid credential");
                    break;

            }

        }
    }

    @Override
    public final boolean isParseable(ApiResponse apiResponse) throws JsonParseException {
        // The JSON body is read from statusMessage. The method reports true even when parsing
        // yields null, which processResponse then turns into an error message.
        brandClip = JsonUtils.fromJson3(apiResponse.statusMessage, StudioDetails.class);
        return true;
    }

    @Override
    public final void handleServerError(int contentLength, Throwable error, int statusCode, String msgErrorNetwork) {

        loading = false;
        MvpPresenterBase attachedView = view;
        if (attachedView != null) {
            view.onStart2();

            String message = error == null ? "" : error.getMessage();
            // An error whose message is exactly "Canceled" is dropped without calling the base
            // handler. A null error gives an empty message, so it is still reported.
            if (!"Canceled".equals(message)) {
                if (contentLength == ApiEndpoint.brand_clip.getTag()) {
                    super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
                } else {
                    super.handleServerError(contentLength, error, statusCode, msgErrorNetwork);
                }
            }
        }
    }
}
