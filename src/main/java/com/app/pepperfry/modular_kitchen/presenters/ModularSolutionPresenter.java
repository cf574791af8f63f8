/*
 * Presenter for the modular solutions screen. Only replies tagged with modular_solution are
 * accepted: isParseable parses them into a ModularPage, and processResponse hands it to showData.
 * Non-200 replies go to showMessage2 with the response url.
 */
package com.app.pepperfry.modular_kitchen.presenters;

import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.modular_kitchen.models.ModularPage;
import com.app.pepperfry.modular_kitchen.view.ModularKitchenView;
import com.google.gson.JsonParseException;

import java.io.IOException;

public final class ModularSolutionPresenter extends ModularKitchenPresenter {
    public ModularSolutionPresenter(ModularKitchenView view) {
        this.view = view;
    }

    public ModularPage solutionResponse;

    @Override
    public final void handleServerError(int e, Throwable throwable, int method, String m) {
        // Base error handling runs first, then onStart2 ends the loading state.
        super.handleServerError(e, throwable, method, m);
        view.onStart2();
    }

    @Override
    public final boolean isParseable(ApiResponse response) throws JsonParseException {
        // Any other status or tag returns false, and solutionResponse keeps its previous value.
        if (response.statusCode == 200) {
            if (response.contentLength == ApiEndpoint.modular_solution.getTag()) {
                solutionResponse = JsonUtils.fromJson3(response.statusMessage, ModularPage.class);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void processResponse(ApiResponse r) throws IOException {
        // Restores the screen before checking for null.
        view.onStart2();
        if (r != null) {
            if (r.statusCode == 200) {
                if (r.contentLength == ApiEndpoint.modular_solution.getTag()) {
                    view.showData(solutionResponse);
                }
            } else {
                view.showMessage2(r.url);
            }
        }
    }
}
