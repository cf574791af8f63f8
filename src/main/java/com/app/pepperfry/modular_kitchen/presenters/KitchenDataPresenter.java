/*
 * Presenter behind the kitchen detail screen: it parses two kinds of successful reply, the kitchen
 * page and the enquiry-form reply, and hands each to the view. isParseable picks the model by
 * matching response.contentLength against an endpoint tag and stores the parsed object in a field.
 * processResponse later reads that same field, so it can only show what isParseable stored.
 */
package com.app.pepperfry.modular_kitchen.presenters;

import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;
import com.app.pepperfry.modular_kitchen.models.NoticeMessage;
import com.app.pepperfry.modular_kitchen.view.ModularKitchenDetailView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class KitchenDataPresenter extends ModularKitchenPresenter {

    public KitchenDataPresenter(ModularKitchenDetailView view) {
        this.view = view;
    }

    public NoticeMessage formResponse;
    public KitchenPage kitchenResponse;

    @Override
    public final void handleServerError(int e, Throwable throwable, int method, String m) {
        super.handleServerError(e, throwable, method, m);
        view.onStart2();
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        // Any status other than 200, or a tag that matches neither endpoint, returns false and
        // leaves both fields unchanged.
        if (response.statusCode == 200) {
            if (response.contentLength == ApiEndpoint.modular_kitchen.getTag()) {
                kitchenResponse = JsonUtils.fromJson3(response.statusMessage, KitchenPage.class);
                return true;
            } else if (response.contentLength == ApiEndpoint.modular_form.getTag()) {
                formResponse = JsonUtils.fromJson3(response.statusMessage, NoticeMessage.class);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void processResponse(ApiResponse r) throws IOException {
        // Called before any check, including the null check, so the loading state always ends.
        view.onStart2();
        if (r != null) {
            if (r.statusCode == 200) {
                if (r.contentLength == ApiEndpoint.modular_kitchen.getTag()) {
                    view.showData(kitchenResponse);
                } else if (r.contentLength == ApiEndpoint.modular_form.getTag()) {
                    ((ModularKitchenDetailView) view).showKitchenDetails(formResponse);
                }
            } else {
                view.showMessage2(r.url);
            }
        }
    }
}
