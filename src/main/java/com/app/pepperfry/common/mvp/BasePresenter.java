/*
 * Receives network callbacks and routes their outcome to the attached view on the main thread.
 * onResponse records the request and body for crash reports, then looks at a JSON envelope with a
 * "status" key. It dispatches the response when the status is 200 or there is no envelope, and
 * sends any other status to handleFailure. dispatchResponse asks the subclass whether the response
 * is parseable and posts a ProcessResponseRunnable that calls processResponse. Failures become
 * runnables posted to the main looper and chosen by kind or status, and they all read the shared
 * view field that attachView sets.
 */
package com.app.pepperfry.common.mvp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.room.g0;

import com.app.pepperfry.checkoutNew.fragment.DeferredActionTask;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.ErrorCode;
import com.app.pepperfry.common.exceptions.PageLimitExceedException;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.app.pepperfry.common.network.ResponseCallback;
import com.bugsnag.android.Bugsnag;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Processes the network responses and decides whether to send the data to the attached view.
 */
public abstract class BasePresenter<T extends MvpPresenterBase> implements ResponseCallback {
    /**
     * Lower bound for pendingRequests, so onComplete never takes the count below zero.
     */
    public static final int ZERO_PENDING = 0;
    /**
     * Null until attachView; onFailure and the failure branch of onResponse do nothing while it is
     * null.
     */
    public T view;

    /**
     * Counts onRefresh calls minus onComplete calls, floored at zero.
     */
    public int pendingRequests;

    /**
     * Helper to have the (limit = max) check for pagination.
     */
    public static final class PaginationHandler {

        /**
         * With page 1 and maxLimit 3, nextPage returns 2, then 3, then throws; with the default
         * maxLimit of -1 the first call throws, so maxLimit must be set before paging.
         */
        public int page = 1;
        public int maxLimit = -1;

        /**
         *
         * @return next page number
         * @throws PageLimitExceedException
         */
        public final int nextPage() throws PageLimitExceedException {
            if (page >= maxLimit) {
                throw new PageLimitExceedException("Current page and maxPage number are equal: CurrentPage: " + page + ", maxPage: " + maxLimit);
            }
            page += 1;
            return page;
        }

        @Override
        public final String toString() {
            return "PaginationHandler{" +
                    "page=" + page +
                    ", maxLimit=" + maxLimit +
                    '}';
        }
    }

    @Override
    public final void onFailure(Request response, IOException error, boolean silent) {
        HttpUrl url = response.url();
        Objects.toString(response.tag());
        // A cancelled call is matched on its message ignoring case and produces no UI reaction; a
        // null message does not match, so it is still reported.
        if (view != null && !"Canceled".equalsIgnoreCase(error.getMessage())) {
            // Posting to the queue of the MainLooper.
            new Handler(Looper.getMainLooper()).post(new ApiResultRunnable(this, response, silent));
        }
    }

    @Override
    public final void onRefresh() {
        pendingRequests++;
    }

    @Override
    public final void onComplete() {
        if (pendingRequests > ZERO_PENDING) {
            pendingRequests--;
        }
    }

    /**
     * Inspects the response for a "status" key and continues the process only if there is no error.
     *
     * <code>{ "data": "url", "status": "1", "message": "verify real url" }</code>
     */
    @Override
    public final void onResponse(Response httpResponse, ApiRequest apiRequest, boolean silent, String rawBody) throws IOException {

        // The request tag must be a non-null Integer, otherwise unboxing or the cast throws before
        // any processing.
        final int requestTag = (Integer) httpResponse.request().tag();
        String resMimeType = httpResponse.header("Content-type");
        // The same body stream is passed to both ApiResponse objects built below.
        InputStream resStream = httpResponse.body().source().inputStream();
        String requestDebugInfo = apiRequest.url + "||" + apiRequest.method;

        // The keys are fixed, so each response overwrites the previous request and body shown in
        // crash reports.
        FirebaseCrashlytics.getInstance().setCustomKey("API Request", requestDebugInfo);
        FirebaseCrashlytics.getInstance().setCustomKey("API Response", rawBody);
        Bugsnag.addMetadata("API Info", "API Request", requestDebugInfo);
        Bugsnag.addMetadata("API Info", "API Response", rawBody);

        final int code = httpResponse.code();

        Map<String, List<String>> headers = httpResponse.headers().toMultimap();
        headers.toString();

        // Carries the raw body and is dispatched unchanged when the body has no status envelope.
        final ApiResponse response = new ApiResponse(resStream, code, resMimeType, rawBody, requestTag, headers, apiRequest);

        try {
            String message = "", data = null;
            boolean hasStatusKey = false;
            int status = 0;

            JSONObject jObject = null;

            // Only a top-level JSON object is inspected; an array or plain value leaves jObject
            // null and takes the no-envelope path, while malformed JSON throws JSONException into
            // the catch below.
            if (new JSONTokener(rawBody).nextValue() instanceof JSONObject) {
                jObject = new JSONObject(rawBody);
            }

            if (jObject != null && jObject.has("status")) {
                hasStatusKey = true;
                // getInt also accepts numeric strings, so the documented "status": "1" yields 1,
                // which is not 200 and goes to handleFailure; a non-numeric status throws
                // JSONException.
                status = jObject.getInt("status");

                if (jObject.has("message")) {
                    message = jObject.getString("message");
                }

                // Normalises "data" to a string: objects and arrays are re-serialised, other
                // values are taken with getString, and "csrf_token" is used only when there is no
                // "data" key.
                if (jObject.has("data")) {
                    Object jsonObject = jObject.get("data");
                    if (jsonObject instanceof JSONObject) {
                        // JSONObject
                        data = jObject.getJSONObject("data").toString();
                    } else if (jsonObject instanceof JSONArray) {
                        // JSONArray
                        data = jObject.getJSONArray("data").toString();
                    } else {
                        // String,Number
                        data = jObject.getString("data");
                    }
                } else if (jObject.has("csrf_token")) {
                    // either data or csrf_token
                    data = jObject.getString("csrf_token");
                }
            }

            if (hasStatusKey) {
                // Replaces the raw body with the extracted data, so {"status":200,"data":{"a":1}}
                // is dispatched with body {"a":1}, and a missing data key gives null.
                final ApiResponse finalResponse = new ApiResponse(resStream, code, resMimeType, data, requestTag, headers, apiRequest);

                if (status == 200) {
                    // On success the envelope's message is carried in the url field of the
                    // response.
                    finalResponse.url = message;
                    dispatchResponse(finalResponse, silent);
                } else {
                    // wrong status code.
                    if (isViewAttached()) {
                        // A non-200 status is dropped without any reaction when no view is
                        // attached.
                        handleFailure(requestTag, status, message, finalResponse, silent);
                    }
                }
            } else {
                dispatchResponse(response, silent);
            }
        } catch (JSONException e) {
            // Any parse error in the envelope ends here: nothing is dispatched and a task built
            // from this presenter is posted to the main thread instead.
            e.getMessage();
            // Posting to the queue of the MainLooper.
            new Handler(Looper.getMainLooper()).post(new g0(this, 3));
        }
    }

    /**
     *
     * @param error
     */
    public void showError(AppException error) {
        // Acts only when the view is an MvpView: no-network attaches the network error fragment
        // and shows retry, data failure shows its message, and any other code shows the default
        // message.
        if (view instanceof MvpView) {
            MvpView mvpView = (MvpView) view;
            if (ErrorCode.NoNetwork.getCode().equals(error.code)) {
                //fragment error
                NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
                mvpView.showRetry();

            } else if (ErrorCode.DataProcessFail.getCode().equals(error.code)) {
                mvpView.showMessage(ErrorCode.DataProcessFail.getMsg());
            } else {
                mvpView.showMessage(ErrorCode.Default.getMsg());
            }
        }
    }


    public void handleServerError(int tag, Throwable error, int status, String message) {

        // Status 200 leaves the screen as it is; any other status pops the back stack and attaches
        // the server error fragment, and only when a host is attached.
        if (HttpURLConnection.HTTP_OK != status && NavigationManager.instance.isHostAttached()) {
            NavigationManager.instance.popBackStack();
            NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("server_error", new Bundle()), true);
        }

    }

    /**
     * Hands a parseable response to the main thread, otherwise reports a failure.
     * @param apiResponse
     * @param silent
     */
    public final void dispatchResponse(final ApiResponse apiResponse, final boolean silent) {
        int requestTag = apiResponse.contentLength;
        try {

            // If isParseable returns false or throws JsonParseException (recorded to Crashlytics),
            // control falls to handleFailure with status 200. That picks DataProcessFailRunnable,
            // whose handleServerError call with 200 changes no screen.
            if (this.isParseable(apiResponse)) {
                // Posting to the queue of the MainLooper.
                new Handler(Looper.getMainLooper()).post(new ProcessResponseRunnable(this, silent, apiResponse));
                return;
            }

        } catch (JsonParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        handleFailure(requestTag, 200, "", apiResponse, silent);
    }


    /**
     * Picks the failure handling for the given status and posts it to the main thread.
     * @param response
     * @param silent
     */
    public final void handleFailure(int tag, int status, String url, ApiResponse response, boolean silent) {

        Runnable runnable;

        // Status 400 posts ServerErrorRunnable and 309 posts a DeferredActionTask built from the
        // response; any other status, such as 500, posts DataProcessFailRunnable, which passes 500
        // on to handleServerError and so shows the server error screen.
        switch (status) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                runnable = new ServerErrorRunnable(this, silent, tag, status, url);
                break;

            case 309:
                runnable = new DeferredActionTask(response, 1);
                break;

            default:
                runnable = new DataProcessFailRunnable(this, silent, tag, status, url);
        }

        // Posting to the queue of the MainLooper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * @return true if there is a valid data otherwise false
     */
    public abstract boolean isParseable(ApiResponse apiResponse) throws JsonParseException;

    /**
     * Parse @param response
     *
     * @param response
     */
    public abstract void processResponse(ApiResponse response) throws IOException;

    /**
     * There is no null check, so passing null detaches the view and later callbacks skip their UI
     * reactions.
     */
    public void attachView(T v) {
        view = v;
    }

    public final boolean isViewAttached() {
        return this.view != null;
    }


}
