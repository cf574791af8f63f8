/*
 * Runs the rating screen's network flow for a RatingView. submitRating posts a RatingSubmission.
 * Responses come back through isParseable and processResponse, which tell the three endpoints
 * apart by comparing the response's contentLength with each endpoint's tag. isParseable stores
 * parsed bodies in public fields and processResponse reads them, so the two share state. A
 * non-empty submit result chains a GET for config data, whose branch stores app-wide settings.
 */
package com.app.pepperfry.rating.presenters;

import android.util.Log;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.ErrorCode;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.mvp.MvpView;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.main.model.PageConfigModel;
import com.app.pepperfry.rating.models.RatingPrompt;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.rating.models.RatingSubmission;
import com.app.pepperfry.rating.views.RatingView;
import com.google.gson.JsonParseException;

public final class RatingPresenter extends BasePresenter<RatingView> {
	/**
	 * Each of these fields keeps its last parsed body until a later response of the same kind
	 * replaces it.
	 */
	public RatingScreen ratingTextData;
	public RatingPrompt submitData;
	public PageConfigModel configData;

	/**
	 * No network asks for a retry, a data-processing failure shows that code's message, and any
	 * other code shows the default one. This needs an attached MvpView.
	 */
	@Override
	public final void showError(AppException ex) {
		if (this.view != null && this.view instanceof MvpView) {
			MvpView mvpView = (MvpView) this.view;
			if (ex.code.equals(ErrorCode.NoNetwork.getCode())) {
				mvpView.showRetry();
			} else if (ex.code.equals(ErrorCode.DataProcessFail.getCode())) {
				mvpView.showMessage(ErrorCode.DataProcessFail.getMsg());
			} else {
				mvpView.showMessage(ErrorCode.Default.getMsg());
			}

		}
	}

	@Override
	public final void handleServerError(int tag, Throwable error, int code, String message) {
		if (this.view != null) {
			this.view.onStart2();
			// A null error counts as an empty message, so the server message is still shown; only
			// an error message of exactly "Canceled" stays silent.
			String errorText = error == null ? "" : error.getMessage();
			if (!("Canceled").equals(errorText)) {
				this.view.showError(message);
			}
		}

	}

	/**
	 * Only 200 responses are parsed, and true is returned either way; an unmatched tag changes no
	 * field.
	 */
	@Override
	public final boolean isParseable(ApiResponse response) throws JsonParseException {
		if (response.statusCode == 200) {
			if (response.contentLength == ApiEndpoint.rating_text_data.getTag()) {
				// The raw body is saved before parsing, so it is stored even if parsing then
				// throws JsonParseException.
				PrefsStore.putString2("rating_data", response.statusMessage);
				ratingTextData = JsonUtils.fromJson3(response.statusMessage, RatingScreen.class);
			} else if (response.contentLength == ApiEndpoint.rating_submit_data.getTag() && !response.statusMessage.equals("[]")) {
				submitData = JsonUtils.fromJson3(response.statusMessage, RatingPrompt.class);
			} else if (response.contentLength == ApiEndpoint.rating_config_data.getTag()) {
				configData = JsonUtils.fromJson3(response.statusMessage, PageConfigModel.class);
			}
		}
		return true;
	}

	@Override
	public final void processResponse(ApiResponse response) {

		if (this.view != null) {
			int urlTag = response.contentLength;
			this.view.onStart2();
			if (response.statusCode == 200 && urlTag == ApiEndpoint.rating_text_data.getTag()) {
				if (this.ratingTextData != null) {
					this.view.showData(this.ratingTextData);
				}
			} else if (response.statusCode == 200 && urlTag == ApiEndpoint.rating_submit_data.getTag()) {
				if (this.submitData != null) {
					this.view.showSubmitResult(this.submitData);
					// The config request uses this presenter as its callback, matching the config
					// branch below.
					ApiRequest request = new ApiRequest(UrlHelper.buildUrl(ApiEndpoint.rating_config_data.getApi(), null), "GET");
					request.retries = ApiEndpoint.rating_config_data.getTag();
					request.skipCache = false;
					try {
						ApiClient.getInstance().request(request, this);
					} catch (AppException exception) {
						showError(exception);
					}
				}
			} else if (response.statusCode == 200 && urlTag == ApiEndpoint.rating_config_data.getTag()) {
				// The done flag is the negation of isOrderSummaryPage, and the max shown count is
				// the size of the time-interval list: 3 for three entries, or 0 when the list is
				// null.
				PfApplication.instance.homeModel = configData;
				PrefsStore.putBoolean2("rating_play_store_done", !configData.isOrderSummaryPage());
				if (configData.getTimeInterval() != null) {
					PrefsStore.putInt2("rating_shown_count_max", configData.getTimeInterval().size());
				} else {
					PrefsStore.putInt2("rating_shown_count_max", 0);
				}
			}
		}
	}

	/**
	 * With isApiCall true this sends in the background and makes no view call. With false it calls
	 * onStop2 first and offers a retry when the request cannot be made.
	 */
	public final void submitRating(RatingSubmission data, boolean isApiCall) {
		if (!isApiCall) {
			this.view.onStop2();
		}
		ApiClient apiClient = ApiClient.getInstance();
		String body = JsonUtils.toJson2(data);
		String url = ApiEndpoint.rating_submit_data.getApi();
		ApiEndpoint endpoint = ApiEndpoint.rating_submit_data;
		url = UrlHelper.buildUrl(url, null);
		ApiRequest request = new ApiRequest(url, "POST");
		request.retries = endpoint.getTag();
		request.method = body;
		try {
			apiClient.request(request, this);
		} catch (AppException exception) {
			Log.i("a", "internet is not available");
			if (!isApiCall) {
				this.view.showRetry();
			}
		}

	}

}
