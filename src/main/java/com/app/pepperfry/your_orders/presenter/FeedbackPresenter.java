/*
 * Presenter for sending feedback. It accepts every response as parseable, and on a 200 reply to
 * the post_feedback request it signals completion by calling showData with null. Both the success
 * path and the error path call onStart2 on the view first and do nothing when no view is attached.
 */
package com.app.pepperfry.your_orders.presenter;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.your_orders.views.FeedbackView;
import com.google.gson.JsonParseException;

public final class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        return true;
    }

    @Override
    public void processResponse(ApiResponse response) {
        if (this.view == null) {
            return;
        }
        view.onStart2();
        int tag = response.contentLength;

        if (response.statusCode != 200) {
            // Any non-200 status shows this same fixed message, whatever the server returned.
            view.showMessage("Error occurred");
        } else {
            if (tag == ApiEndpoint.post_feedback.getTag()) {
                view.showData(null);
            }
        }
    }

    @Override
    public void handleServerError(int tag, Throwable e, int statusCode, String error) {

        if (this.view == null) {
            return;
        }
        view.onStart2();
        this.view.showMessage(error);
    }
}
