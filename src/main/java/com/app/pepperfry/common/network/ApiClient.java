/*
 * Builds and sends the app's HTTP calls through one shared OkHttp client. request() checks
 * connectivity and the URL, copies the ApiRequest into lastRequest, and then sendRequest()
 * assembles the headers and body and enqueues the call. Calls in flight sit in activeCalls under
 * the key url plus retries, so a new call with the same key displaces the old one. Results go to
 * the ResponseCallback. When an answer came only from the disk cache, the same request is sent
 * again with the network forced, and that refresh is passed on only when the comparison for its
 * retries value finds a change.
 */
package com.app.pepperfry.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.URLUtil;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.fragment.CancelTask;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.exceptions.ErrorCode;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.user.login.UserModel;
import com.bugsnag.android.Bugsnag;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {

    /**
     * Created eagerly when the class loads, and the constructor reads PfApplication.instance, so
     * the class must not be loaded before the application object exists.
     */
    public static ApiClient instance = new ApiClient();
    public OkHttpClient client = new OkHttpClient();
    /**
     * Keeps at most 5 idle connections, each for 300000 ms (five minutes), and is shared with
     * every client that sendRequest derives through newBuilder.
     */
    public ConnectionPool connectionPool = new ConnectionPool(5, 300000L, TimeUnit.MILLISECONDS);
    /**
     * Maps url + retries to the call in flight: "/home" with retries 8 gives "/home8". Entries are
     * added on the caller's thread and removed on OkHttp callback threads, and Hashtable
     * synchronizes each get, put and remove.
     */
    public Hashtable<String, Call> activeCalls = new Hashtable<String, Call>();
    /**
     * Holds a copy of the most recent request made through request(). The cache refresh in
     * sendRequest reuses and mutates it.
     */
    public ApiRequest lastRequest;

    public ApiClient() {

        Dispatcher dispatcher = new Dispatcher();
        // Caps the number of calls running at once at 8. Further enqueued calls wait.
        dispatcher.setMaxRequests(8);

        // 10*1024*1024 = 10485760 bytes of disk cache under the app cache directory.
        Cache cache = new Cache(new File(PfApplication.instance.getApplicationContext()
                .getCacheDir(), "response_cache"), 10*1024 * 1024);

        OkHttpClient.Builder b = new OkHttpClient.Builder();

        ConnectionPool pool = this.connectionPool;
        ch.qos.logback.core.net.ssl.b.j(pool, "connectionPool");
        b.connectionPool(pool);
        b.cache(cache);
        b.dispatcher(dispatcher);
        // As a network interceptor it sees each network response before the cache stores it, so
        // the rewritten Cache-Control header decides what is kept.
        b.addNetworkInterceptor(new CacheControlInterceptor());
        b.addInterceptor(new UserAgentInterceptor());
        b.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        b.readTimeout(30000L, TimeUnit.MILLISECONDS);
        b.writeTimeout(30000L, TimeUnit.MILLISECONDS);

        b.cookieJar(new InMemoryCookieJar());
        b.addInterceptor(new ApiHostRedirect());
        // Replaces the plain client that the field initializer created.
        client = b.build();
    }

    public final void sendRequest(ApiRequest req, ResponseCallback call, boolean isRefresh, String cachedRes) {
        try{
            // Uses the same key scheme as activeCalls, so a repeat of the same url and retries
            // finds the earlier call.
            String callTag = req.url + req.retries;

            if(activeCalls != null) {
                Call callValue = activeCalls.get(callTag);
                // a previous call with the same key that is still alive gets dropped
                if (callValue != null && !callValue.isCanceled()) {
                    // CancelTask runs on its own thread with this client and the key. The entry is
                    // removed at once so the new call can take its slot.
                    Thread cancelThread = new Thread(new CancelTask(this, callTag, 1));
                    cancelThread.start();
                    activeCalls.remove(callTag);
                }
            }
        }
        catch (Exception e) {
            // Any failure in this lookup is ignored, and the request is still built.
            e.getMessage();
        }
        Request.Builder b = new Request.Builder();
        // Fixed device and app headers, plus values saved in PrefsStore, go on every request
        // before the per-request ones.
        b.addHeader("app-version", "6.7.10");
        b.addHeader("bn",  android.os.Build.MANUFACTURER );
        b.addHeader("fet-id", PrefsStore.getString("fet-id"));
        b.addHeader("mn", android.os.Build.MODEL);
        b.addHeader("dt", "droid_phone");
        b.addHeader("platform", "android");
        b.addHeader("dd", PrefsStore.getDeviceId());
        b.addHeader("hh", PrefsStore.getString("hh"));
        b.addHeader("ts", PrefsStore.getString("ts"));
        b.addHeader("pincode", PrefsStore.getString("pincode"));
        b.addHeader("lms-platform", "app_android");
        b.addHeader("User-Agent", "Exampleshop/6.7.10" + "(" + "com.app.exampleshop" + "; android " + Build.VERSION.RELEASE + ") okhttp/3.13.1");

        UserModel user = PrefsStore.getLoggedInUser();
        // A logged-out user, or a user with no id, sends an empty userid header rather than none.
        String userId = "";
        if (user != null && user.getUserId() != null) {
            userId = user.getUserId();
        }
        b.addHeader("userid", userId);

        String url = req.url;
        b.url(url);
        // retries and cacheKey travel as typed tags that interceptors can read back with
        // request.tag(type).
        b.tag(Object.class, req.retries);
        // When skipCache is false the cache is bypassed. When it is true the cache may answer, and
        // that is what later triggers the refresh in onResponse.
        if (!req.skipCache) {
            b.cacheControl(CacheControl.FORCE_NETWORK);
        }
        // tag and body act here as one extra header name and value, sent only when both are set.
        if(req.tag != null && req.body != null){
            b.addHeader(req.tag, req.body);
        }
        if(req.cacheKey != null){
            b.tag(String.class, req.cacheKey);
        }
        if (req.headers != null) {
            for (Map.Entry<String, String> entry : req.headers.entrySet()) {
                b.addHeader(entry.getKey(), entry.getValue());
            }
        }
        RequestBody body = null;
        // path carries the HTTP verb and method carries the body text. An unknown verb falls back
        // to GET.
        switch (req.path) {
            case "POST": {
                switch (req.contentType) {
                    // Both content types send method as text labeled application/json.
                    case "application/json":
                    case "text/plain":
                        MediaType jsonType = MediaType.get("application/json");
                        String jsonContent = req.method;
                        ch.qos.logback.core.net.ssl.b.j(jsonContent, "content");
                        body = RequestBody.Companion.create(jsonContent, jsonType);
                        break;
                    case "application/x-www-form-urlencoded":
                        String name;
                        String value;
                        FormBody.Builder formBuilder = new FormBody.Builder();
                        // Form posts take their fields from queryParams, not from formFields.
                        Map<String, String> fields = req.queryParams;

                        for (Map.Entry<String, String> entry : fields.entrySet()) {
                            name = entry.getKey();
                            value = entry.getValue();
                            ch.qos.logback.core.net.ssl.b.j(name, "name");
                            ch.qos.logback.core.net.ssl.b.j(value, "value");
                            // The builder form-encodes each name and value.
                            formBuilder.add(name, value);
                        }
                        body = formBuilder.build();
                        break;
                    case "multipart/form-data":
                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                        multipartBuilder.setType(MultipartBody.FORM);
                        Map<String, Object> reqFields = req.formFields;
                        RequestBody.Companion toRequestBodyFactory = RequestBody.Companion;
                        for (Map.Entry<String, Object> entry : reqFields.entrySet()) {
                            String key = entry.getKey();
                            Object fieldValue = entry.getValue();
                            // RequestBody values become file parts that are always named
                            // photo.jpg. Anything else becomes a text part through String.valueOf,
                            // so a null value is sent as the text null.
                            if (fieldValue instanceof RequestBody) {
                                RequestBody fileBody = (RequestBody) fieldValue;
                                ch.qos.logback.core.net.ssl.b.j(key, "name");
                                ch.qos.logback.core.net.ssl.b.j(fileBody, "body");
                                multipartBuilder.addPart(MultipartBody.Part.createFormData(key, "photo.jpg", fileBody));
                                continue;
                            }
                            String text = String.valueOf(fieldValue);
                            ch.qos.logback.core.net.ssl.b.j(key, "name");
                            multipartBuilder.addPart(MultipartBody.Part.createFormData(key, null, toRequestBodyFactory.create(text, null)));
                        }
                        body = multipartBuilder.build();
                        break;
                }
                ch.qos.logback.core.net.ssl.b.j(body, "body");
                b.method("POST", body);
                break;
            }
            case "GET":
                b.method("GET", null);
                break;
            case "PUT":
                // MediaType.parse returns null for a string it cannot parse, and the body is then
                // sent without a content type.
                MediaType mediaType = MediaType.parse(req.contentType);
                String content = req.method;
                ch.qos.logback.core.net.ssl.b.j(content, "content");
                b.method("PUT", RequestBody.Companion.create(content, mediaType));
                break;
            case "DELETE":
                // DELETE carries a zero-length body rather than none.
                body = Util.EMPTY_REQUEST;
                b.method("DELETE", body);
                break;
            default:
                b.method("GET", null);
                break;
        }
        try {
            Request request = b.build();
            // The headers of the latest request are kept as crash metadata under a fixed key, so
            // each call overwrites the previous one.
            Bugsnag.addMetadata("API Info", "API Headers", request.headers().toString());
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKey("API Headers", request.headers().toString());
            // Thread.interrupted also clears the flag. An interrupted thread returns without
            // sending, and the callback is never told.
            if (Thread.interrupted()) {
                return;
            }
            // newBuilder shares the pool, cache, dispatcher and interceptors, so only the
            // per-request timeouts and the Stetho network interceptor differ.
            OkHttpClient.Builder bb = client.newBuilder();
            bb.connectTimeout(req.connectTimeoutMs, TimeUnit.MILLISECONDS);
            bb.readTimeout(req.readTimeoutMs, TimeUnit.MILLISECONDS);
            bb.writeTimeout(req.writeTimeoutMs, TimeUnit.MILLISECONDS);
            bb.addNetworkInterceptor(new StethoInterceptor());
            OkHttpClient client2 = bb.build();
            Call call2 = client2.newCall(request);
            // Registered before enqueue so that a quick repeat can find and displace this call.
            activeCalls.put(req.url + req.retries, call2);

            String callKey = req.url + req.retries;
            FirebasePerfOkHttpClient.enqueue(call2, new Callback() {
                @Override
                public void onResponse(Call currentCall, Response response) throws IOException {
                    // A body can be read only once, so its text is passed to onResponse separately
                    // from the consumed Response.
                    String responseString = response.body().string();
                    activeCalls.remove(callKey);
                    if (call != null) {
                        // For a refresh, onComplete fires before the comparison, even when the
                        // refreshed result is then dropped.
                        if (isRefresh) {
                            call.onComplete();
                        }
                        // isSame starts true, so a refresh is dropped for any retries value other
                        // than 8 and 26, and also whenever either text fails to parse as JSON.
                        if (isRefresh && cachedRes != null) {
                            // check is changed
                            boolean isSame = true;
                            if(req.retries == 8) {
                                JSONObject json1 = null, json2 = null;
                                try{
                                    json1 = new JSONObject(cachedRes);
                                    json2 = new JSONObject(responseString);
                                }
                                catch (Exception e) {

                                }
                                if(json1 != null && json2 != null) {
                                    // fields that change on every response are left out of the comparison
                                    try {
                                        // org.json's put with a null value removes the key, so
                                        // customer_testimonials is dropped from both objects
                                        // before the string compare. A missing data object throws,
                                        // and the response then counts as unchanged.
                                        json1.getJSONObject("data").put("views", 0);
                                        json2.getJSONObject("data").put("views", 0);
                                        json1.getJSONObject("data").put("customer_testimonials", null);
                                        json2.getJSONObject("data").put("customer_testimonials", null);
                                        isSame = json1.toString().equals(json2.toString());
                                    } catch (JSONException e) {
                                        isSame = true;
                                    }
                                }
                            }
                            else if(req.retries == 26) {
                                JSONObject json1 = null, json2 = null;
                                try{
                                    json1 = new JSONObject(cachedRes);
                                    json2 = new JSONObject(responseString);
                                }
                                catch (Exception e) {

                                }
                                if(json1 != null && json2 != null) {
                                    // Compared as whole serialized objects, with no fields
                                    // excluded.
                                    isSame =  json1.toString().equals(json2.toString());
                                }
                            }

                            if(isSame) {
                                return;
                            }
                        }
                        call.onResponse(response, req, isRefresh, responseString);
                    }
                    // Refreshes only when the app is initialized and the answer came solely from
                    // cache. The resent copy has skipCache false, so it forces the network, and
                    // this body goes along as cachedRes for the comparison. A forced-network reply
                    // has a networkResponse, so it does not start another refresh.
                    if (PfApplication.instance.initialized && response.cacheResponse() != null && response.networkResponse() == null) {
                        Log.e("Network ", "cached data available refreshing for new data");
                        if (call != null) {
                            call.onRefresh();
                        }
                        // Mutates the caller's request object, which for calls made through
                        // request() is lastRequest.
                        req.skipCache = false;
                        sendRequest(req, call, true, responseString);
                    }
                }

                @Override
                public void onFailure(Call failedCall, IOException exception) {
                    if (call != null) {
                        // onComplete again fires only for refreshes.
                        call.onFailure(failedCall.request(), exception, isRefresh);
                        if (isRefresh) {
                            call.onComplete();
                        }
                    }
                }
            });
        } catch (Exception e2) {
            // Errors while building or enqueueing are only logged, and the callback is not
            // invoked.
            Log.e(null, e2.toString(), e2);
        }
    }

    public final void request(ApiRequest req, ResponseCallback call) throws AppException {

        // Connectivity is checked first, and any exception while asking counts as offline.
        Context context = PfApplication.instance.getApplicationContext();
        boolean hasNetwork = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            hasNetwork = networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            hasNetwork = false;
        }
        if (!hasNetwork) {
            ErrorCode errorCode = ErrorCode.NoNetwork;
            String code = errorCode.getCode();
            errorCode.getMsg();
            // Offline raises AppException with the NoNetwork code instead of calling the callback.
            throw new AppException(code);
        }

        boolean isValid = URLUtil.isValidUrl(req.url);
        // An invalid URL returns quietly, and the callback never hears of it.
        if (!isValid) {
            return;
        }
        synchronized (client) {

        }

        synchronized (client) {

        }

        synchronized (client) {

        }

        // lastRequest is rebuilt as a field-by-field copy. The map fields share references with
        // req rather than being copied.
        lastRequest = new ApiRequest(req.url, req.path);
        lastRequest.connectTimeoutMs = req.connectTimeoutMs;
        lastRequest.readTimeoutMs = req.readTimeoutMs;
        lastRequest.writeTimeoutMs = req.writeTimeoutMs;
        lastRequest.url = req.url;
        lastRequest.retries = req.retries;
        lastRequest.path = req.path;
        lastRequest.queryParams = req.queryParams;
        lastRequest.formFields = req.formFields;
        // tag and body are copied only as a pair, matching how sendRequest uses them.
        if(req.tag != null && req.body != null){
            lastRequest.tag = req.tag;
            lastRequest.body = req.body;
        }
        lastRequest.cacheKey = req.cacheKey;
        lastRequest.headers = req.headers;
        lastRequest.contentType = req.contentType;
        lastRequest.extras = req.extras;
        lastRequest.skipCache = req.skipCache;
        // A null method becomes "{}", so a JSON POST without content sends an empty object.
        if (req.method != null) {
            lastRequest.method = req.method;
        } else {
            lastRequest.method = new JSONObject().toString();
        }
        // Always a fresh send that is not a refresh and has no cached text.
        sendRequest(lastRequest, call, false, null);
    }

    synchronized public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Leaves the request untouched and sets User-Agent on the response it hands back.
     */
    public static final class UserAgentInterceptor implements Interceptor {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Response response = realChain.proceed(realChain.request());
            Response.Builder responseBuilder = new Response.Builder(response);
            responseBuilder.header("User-Agent", "Exampleshop/6.7.10" + "(" + "com.app.exampleshop" + "; android " + Build.VERSION.RELEASE + ") okhttp/3.5.0");
            return responseBuilder.build();
        }
    }

    public static final class CacheControlInterceptor implements Interceptor {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Response response = realChain.proceed(realChain.request());
            Response.Builder b = new Response.Builder(response);
            b.removeHeader("Cache-Control");
            b.removeHeader("Pragma");
            b.header("Cache-Control", String.format(Locale.ENGLISH, "max-age=%d, max-stale=%d, public", new Object[]{300, 300}));
            Response build = b.build();
            return  build;
        }
    }
}
