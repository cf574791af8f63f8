/*
 * Loads pages of studio events and turns server replies into calls on StudioEventsView. loadEvents
 * sends a POST either to the filter endpoint or to a next-page URL, adding a JSON filter body when
 * a city list or date is set. isParseable parses a reply that carries the endpoint's tag into
 * response and keeps its event dates. processResponse then shows that page's events and logo, or
 * the empty state when the first page is empty. page counts pages from 1, and the fragment
 * advances it before each later request.
 */
package com.app.pepperfry.studio.events_list;

import android.text.TextUtils;

import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;

public final class StudioEventsListPresenter extends BasePresenter {

    public final ApiClient apiClient;
    public int page = 0;
    /**
     * Holds the last non-empty date list from a reply; a reply without dates keeps the previous
     * list.
     */
    public long[] eventDates;

    public StudioEventsResponse response;

    public StudioEventsListPresenter(final StudioEventsView view) {
        super();
        this.view = view;
        apiClient = ApiClient.getInstance();
        // page starts at 1, so the first loadEvents counts as the first page.
        page += 1;
    }

    @Override public boolean isParseable(final ApiResponse response) throws JsonParseException {
        // Only replies whose contentLength equals the filter endpoint's tag are parsed here; any
        // other reply returns false.
        if (response.contentLength == ApiEndpoint.filter_studio_events.getTag()) {
            // Replaces the previous page's response, so onLoadMore reads the page links of the
            // newest page.
            this.response = JsonUtils.fromJson3(response.statusMessage, StudioEventsResponse.class);

            if (this.response != null && this.response.getEventDates() != null && this.response.getEventDates().length > 0) {
                eventDates = this.response.getEventDates();
            }

            return true;
        }
        return false;
    }

    @Override public void handleServerError(final int requestTag, final Throwable t, final int statusCode,
            final String errorMessage) {
        if (!isViewAttached()) {
            return;
        }
        ((StudioEventsView) view).onStart2();
        if (requestTag == ApiEndpoint.filter_studio_events.getTag()) {
            // Status 432 on this call shows the empty state and skips the base error handling.
            if (statusCode == 432) {
                ((StudioEventsView) view).showEmpty();
                return;
            }
        }
        // Status 429 puts the server's message through showTitle; any other status goes to the
        // base handler.
        if (statusCode == 429) {
            ((StudioEventsView) view).showTitle(errorMessage);
        } else {
            super.handleServerError(requestTag, t, statusCode, errorMessage);
        }
    }

    @Override public void processResponse(final ApiResponse response) throws IOException {
        if (!isViewAttached()) {
            return;
        }
        ((StudioEventsView) view).onStart2();
        if (response.contentLength == ApiEndpoint.filter_studio_events.getTag()) {
            // Reads the response set by isParseable. A page with at least one event is appended by
            // the view, and the logo is refreshed.
            if (this.response != null && this.response.getContent() != null && this.response.getContent().size() > 0) {
                ((StudioEventsView) view).showEvents(this.response.getContent());
                ((StudioEventsView) view).showLogo(this.response.getLogo());
            } else {
                // An empty later page changes nothing on screen, so the events already listed
                // stay.
                if (page <= 1) {
                    ((StudioEventsView) view).showEmpty();
                }
            }
        }
    }

    public void loadEvents(final ArrayList<Integer> cityIds, final long date, String url) {
        // onStop2 is called only for the first page; later pages skip it.
        if (isViewAttached() && page == 1) {
            ((StudioEventsView) view).onStop2();
        }
        // An empty url means the first page, so the base filter endpoint is used; otherwise it is
        // the next-page link found by onLoadMore.
        url = TextUtils.isEmpty(url) ? ApiEndpoint.filter_studio_events.getApi() : url;
        String endpointUrl = UrlHelper.buildUrl(url, null);
        ApiRequest apiRequest = new ApiRequest(endpointUrl, "POST");
        // The filter body is attached only when either filter is set; StudioEventsFilterRequest
        // still leaves out an empty city list.
        if (cityIds != null || date != 0) {
            apiRequest.method = JsonUtils.toJson2(new StudioEventsFilterRequest(cityIds, date));
        }
        // Stores the endpoint tag on the request; isParseable, handleServerError and
        // processResponse compare against this same tag.
        apiRequest.retries = ApiEndpoint.filter_studio_events.getTag();

        try {
            apiClient.request(apiRequest, this);
        } catch (AppException e) {
            // A request that cannot be started is reported through the base showError.
            showError(e);
        }
    }
}
