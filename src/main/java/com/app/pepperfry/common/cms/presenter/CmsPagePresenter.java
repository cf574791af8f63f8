/*
 * Fetches a named CMS page for a PageView and hands the text back to it. loadCmsPage posts a JSON
 * body holding the page name, with the get_cms_by_name tag in request.retries. isParseable keeps
 * the response's statusMessage in content when response.contentLength equals that tag, and
 * processResponse then passes content to the view. Each path that reaches the view checks it for
 * null first, so a cleared view is skipped.
 */
package com.app.pepperfry.common.cms.presenter;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.cms.view.PageView;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CmsPagePresenter extends BasePresenter<PageView> {

    /**
     * Filled only by isParseable, so processResponse shows the current text only after isParseable
     * has run for the same response.
     */
    public String content;

    public CmsPagePresenter(PageView view) {
        this.view = view;
    }

    @Override
    public void handleServerError(int code, Throwable error, int tag, String message) {
        // A server error always shows the generic message, whatever code or message came in.
        if (view != null) {
            view.onStart2();
            view.showMessage(PfApplication.instance.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public boolean isParseable(ApiResponse response) throws JsonParseException {
        if (response.contentLength == ApiEndpoint.get_cms_by_name.getTag()) {
            content = response.statusMessage;
            return true;
        }
        return false;
    }

    @Override
    public void processResponse(ApiResponse response) {
        if (view == null || response == null) {
            return;
        }

        view.onStart2();
        if (response.contentLength == ApiEndpoint.get_cms_by_name.getTag()) {
            view.showData(content);
        }
    }

    public void loadCmsPage(String urlPath, String key) {
        try {

            ApiRequest request = new ApiRequest(urlPath, "POST");
            JSONObject object = new JSONObject();
            object.put("name", key);
            request.method = object.toString();

            request.retries = ApiEndpoint.get_cms_by_name.getTag();
            ApiClient.getInstance().request(request, this);
            return;
        } catch (AppException ignored) {
            if (view != null) {
                view.showRetry();
            }
        } catch (JSONException ignored) {
        }
    }
}
