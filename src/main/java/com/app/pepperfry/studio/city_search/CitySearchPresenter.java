/*
 * Parses the studio-city list response and hands it to the attached view. The fragment sets
 * filteredCityIds and then starts the request. When the response arrives, isParseable decodes it
 * into searchResult and marks previously chosen cities. processResponse then pushes the result to
 * the view. searchResult stays on the presenter, so the fragment's search box can filter it
 * locally without another request.
 */
package com.app.pepperfry.studio.city_search;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.StudioCitySearchModel;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;

public final class CitySearchPresenter extends BasePresenter {

    public final ApiClient requestManager;

    /**
     * Last parsed response, or null before the first response or when parsing fails; read directly
     * by the fragment's text watcher.
     */
    public StudioCitySearchModel searchResult;

    /**
     * Ids chosen in an earlier filter pass. With [3, 7] and loaded cities 3, 5 and 7, cities 3 and
     * 7 get selectedFilter true, so their check marks start tinted.
     */
    public ArrayList<Integer> filteredCityIds;

    public CitySearchPresenter(CitySearchView view) {
        this.view = view;
        requestManager = ApiClient.getInstance();
    }

    /**
     * Only the all_studio_cities response is parsed here. It returns true even when parsing yields
     * null, and processResponse then skips showData.
     */
    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        if (response.contentLength == ApiEndpoint.all_studio_cities.getTag()) {
            searchResult = JsonUtils.fromJson3(response.statusMessage, StudioCitySearchModel.class);
            if (searchResult != null && searchResult.getCities() != null) {
                // A null or empty id list leaves every city's flag as the model produced it.
                if (filteredCityIds != null && filteredCityIds.size() > 0) {
                    for (CityItemModel cityItemModel : searchResult.getCities()) {
                        if (filteredCityIds.contains(cityItemModel.getId())) {
                            cityItemModel.selectedFilter = true;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void processResponse(ApiResponse response) throws IOException {
        // The fragment nulls view in onDestroyView, so a response that arrives after the view is
        // gone is dropped here before any view call.
        if (!isViewAttached()) {
            return;
        }
        ((CitySearchView) view).onStart2();
        if (response.contentLength == ApiEndpoint.all_studio_cities.getTag() && searchResult != null) {
            ((CitySearchView) view).showData(searchResult);
        }

    }
}
