/*
 * Wardrobe counterpart of the kitchen detail presenter. The same two endpoint tags decide whether
 * the body becomes a WardrobePage or a NoticeMessage. Each is kept in a field for processResponse
 * to pass to a ModularWardrobeView. Unlike the kitchen version, a non-200 status is reported from
 * isParseable through showMessage2, and processResponse ignores it.
 */
package com.app.pepperfry.modular_kitchen.presenters;

import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.modular_kitchen.models.NoticeMessage;
import com.app.pepperfry.modular_kitchen.models.WardrobePage;
import com.app.pepperfry.modular_kitchen.view.ModularWardrobeView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class KitchenFormPresenter extends ModularKitchenPresenter {
    public KitchenFormPresenter(ModularWardrobeView view) {
        this.view = view;
    }

    public NoticeMessage formResponse;
    public WardrobePage solutionInfo;

    @Override
    public final void handleServerError(int e, Throwable throwable, int method, String m) {
        // Base handling runs first, then onStart2 restores the screen that was hidden when the
        // request started.
        super.handleServerError(e, throwable, method, m);
        view.onStart2();
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        if (response.statusCode == 200) {
            // The modular_kitchen tag is matched here too, but its body is parsed as a
            // WardrobePage.
            if (response.contentLength == ApiEndpoint.modular_kitchen.getTag()) {
                solutionInfo = JsonUtils.fromJson3(response.statusMessage, WardrobePage.class);
                return true;
            } else if (response.contentLength == ApiEndpoint.modular_form.getTag()) {
                formResponse = JsonUtils.fromJson3(response.statusMessage, NoticeMessage.class);
                return true;
            }
        } else {
            // The error is reported during parsing, and false is still returned afterwards.
            view.showMessage2(response.url);

        }
        return false;
    }

    @Override
    public final void processResponse(ApiResponse r) throws IOException {
        // Ends the loading state before any check, so a null response still restores the screen.
        view.onStart2();
        if (r != null) {
            if (r.statusCode == 200) {
                if (r.contentLength == ApiEndpoint.modular_kitchen.getTag()) {
                    view.showData(solutionInfo);
                } else if (r.contentLength == ApiEndpoint.modular_form.getTag()) {
                    ((ModularWardrobeView) view).showWardrobeDetails(formResponse);
                }
            }
        }
    }
}
