package androidx.core.content.res;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ApiDataResponse;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.kbase.networking.exceptions.ResponseException;
import com.app.pepperfry.kbase.scheduler.AppSchedulers;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import com.app.pepperfry.common.network.ApiHostRedirect;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's shared networking pieces under their short name: the Gson instance and
 * the Retrofit instance that every part's API interface is created from, and the loading flags.
 */
public final class f {

    /** Base of the API paths that the interfaces give relative to it. */
    public static final String BASE_URL = "https://appapi.shop.example/api/";

    /**
     * The Gson that reads and writes the API's JSON. Fields marked @JsonFieldName are the screens' own (colours,
     * icons set after loading) and are left out.
     */
    public static final Gson gson = new GsonBuilder()
            .setExclusionStrategies(new com.app.pepperfry.kbase.ParseAnnotationExclusionStrategy()).create();

    /**
     * The Retrofit that the API interfaces are created from. Its client adds the app's
     * headers (HeadersInterceptor) and reports each call (PerformanceInterceptor), as the kbase files set out.
     */
    public static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(new OkHttpClient.Builder().addInterceptor(new com.app.pepperfry.kbase.HeadersInterceptor())
                    .addInterceptor(new com.app.pepperfry.kbase.PerformanceInterceptor())
                    .addInterceptor(new ApiHostRedirect()).build())
            .build();

    /** The app's schedulers. */
    public static final SchedulerProvider scheduler = new AppSchedulers();

    /**
     * The holder whose q(Context) the static-config step calls once the new "fet-id" is stored; q does nothing.
     */
    public static final f f_3 = new f();

    /** Called with the application after the static config's user ids are stored. */
    public void q(android.content.Context context) {
    }

    private f() {
    }

    /** Marks the start of loading; posted, so any thread may call it. */
    public static void A(MutableLiveData<Boolean> loading) {
        loading.postValue(Boolean.TRUE);
    }

    /** Marks the end of loading; posted, so any thread may call it. */
    public static void n(MutableLiveData<Boolean> loading) {
        loading.postValue(Boolean.FALSE);
    }

    /**
     * The error a response's status reports, or null when it reports success (response code 1, status code 200):
     * a ResponseException with the response's message.
     */
    public static Throwable w(RemoteResponseV2<?> response) {
        ResponseStatusInfo status = response.getStatus();
        if (status != null && com.google.android.material.shape.e.t(status)) {
            return null;
        }
        return new ResponseException(response.getMessage(), 0);
    }

    /**
     * The refusal an answer carries, as the error its consumers' error side gets (the server's message), or
     * null when its status does not say "error".
     */
    public static Throwable x(ApiDataResponse<?> response) {
        ResponseStatusInfo status = response.getStatus();
        if (status != null && "error".equalsIgnoreCase(status.getResponseStatus())) {
            return new ResponseException(status.getStatusMessage() != null ? status.getStatusMessage() : response.getMessage(), 0);
        }
        return null;
    }
}
