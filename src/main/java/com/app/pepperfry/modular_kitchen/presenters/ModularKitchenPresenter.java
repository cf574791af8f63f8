/*
 * Shared base for the modular screens: it sends the page GET and the enquiry POST, and keeps the
 * studio choices the form spinners are built from. getStudioNames must run before
 * loadStudiosForCategory, because it sets selectedStudio, which the latter indexes into. Each
 * request stores its endpoint's tag in request.retries, the same tag subclasses compare against
 * response.contentLength to tell replies apart.
 */
package com.app.pepperfry.modular_kitchen.presenters;

import androidx.room.l;

import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.modular_kitchen.models.KitchenEnquiry;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;
import com.app.pepperfry.modular_kitchen.view.ModularKitchenMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ModularKitchenPresenter extends BasePresenter<ModularKitchenMvpView> {
    /**
     * Replaced by a new list on every getStudioNames call.
     */
    public ArrayList studioNames;
    /**
     * One list kept for the presenter's lifetime, cleared and refilled rather than replaced.
     */
    public ArrayList<String> studioLabels = new ArrayList<>();
    public KitchenPage.FormSection selectedStudio;
    public KitchenPage.FormOption selectedStudioItem;
    public KitchenPage.FormGroup selectedCategory;

    public final void loadStudiosForCategory(int index) {
        // Reset because any option chosen so far belongs to the previous category.
        selectedStudioItem = null;
        studioLabels.clear();

        selectedCategory = selectedStudio.getStudios().get(index);

        for (KitchenPage.FormOption item : selectedCategory.getOptions())
            studioLabels.add(item.getName());

        view.showTitles(studioLabels);
    }

    public final List<String> getStudioNames(KitchenPage.Form form) {
        studioNames = new ArrayList<>();

        for (KitchenPage.FormSection item : form.getFields()) {
            // A field whose request key is null throws here. If several fields have the key
            // "studio", the last one becomes selectedStudio while names from all of them are
            // appended; for example, groups A and B followed by C give [A, B, C].
            if (item.getRequestKey().equals("studio")) {
                selectedStudio = item;

                for (KitchenPage.FormGroup group : item.getStudios())
                    studioNames.add(group.getName());
            }
        }

        return studioNames;
    }

    public final void fetchKitchenData(String type) {
        // Hides the content until a response or error handler calls onStart2.
        view.onStop2();

        ApiClient
                apiClient = ApiClient.getInstance();
        // single-entry query map
        HashMap
                queries = l.c("type", type);

        ApiEndpoint endpoint = ApiEndpoint.modular_kitchen;
        ApiRequest request = new ApiRequest(UrlHelper.buildUrl(endpoint.getApi(), queries), "GET");
        request.retries = endpoint.getTag();
        request.skipCache = false;

        try {
            apiClient.request(request, this);
        } catch (AppException e) {
            // A failure while issuing the request is shown at once, and onStart2 undoes the
            // earlier onStop2.
            showError(e);
            view.onStart2();
        }
    }

    public final void submitModularForm(KitchenEnquiry enquiry) {
        view.onStop2();
        ApiClient
                apiClient = ApiClient.getInstance();

        ApiEndpoint endpoint = ApiEndpoint.modular_form;
        ApiRequest request = new ApiRequest(UrlHelper.buildUrl(endpoint.getApi(), null), "POST");
        request.retries = endpoint.getTag();
        // The enquiry is serialized to JSON and carried in request.method; the URL gets no query
        // parameters.
        request.method = JsonUtils.toJson2(enquiry);
        request.skipCache = false;

        try {
            apiClient.request(request, this);
        } catch (AppException e) {
            showError(e);
            view.onStart2();
        }
    }
}
