/*
 * Serves the main screen's data calls by handing each one to the injected MainService and
 * returning the service's Observable or Single as it is. Subscription, threading and error
 * handling are therefore left to the caller. Only two methods add anything: fetchSetting builds a
 * token body plus a per-call sensor-data header, and fetchNavigation supplies the tag lookup
 * endpoint as a full URL.
 */
package com.app.pepperfry.main;

import com.app.pepperfry.clip.models.BannerModel;
import com.app.pepperfry.common.navigation.model.TagRequest;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.model.DynamicConfigModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.main.model.StudiosResponseModel;
import com.app.pepperfry.main.model.TokenModel;
import com.app.pepperfry.rating.models.RatingScreen;

import java.util.HashMap;
import java.util.List;

/**
 * Passes each MainApi call straight to MainService; nothing here caches, retries or maps the
 * responses.
 */
public final class MainRepository implements MainApi {
    public final MainService mService;

    public MainRepository(MainService mService) {
        this.mService = mService;
    }

    @Override
    public final io.reactivex.Observable<RemoteResponseV2<StudiosResponseModel>> fetchMainData(HashMap<String, String> params) {
       return mService.getStudioAndCityData(params);
    }

    @Override
    public final io.reactivex.Observable<RemoteResponseV2<List<BannerModel>>> fetchClipList() {
        return mService.getStudioBanner();
    }

    @Override
    public final io.reactivex.Single<RemoteResponse<RatingScreen>> fetchRatingData() {
        return mService.getAppRatingWidget();
    }

    /**
     * The names differ across the boundary: app config comes from getUserInfo and the promo config
     * from getConfig. When changing either one, follow the service method, not the repository
     * name.
     */
    @Override
    public final io.reactivex.Single<RemoteResponse<DynamicConfigModel>> fetchAppConfig() {
        return mService.getUserInfo();
    }

    @Override
    public final io.reactivex.Single<RemoteResponse<StaticConfig>> fetchPromo() {
        return mService.getConfig();
    }

    @Override
    public final io.reactivex.Single<RemoteResponse<String>> fetchSetting(String tokenData) {
        // The raw token string travels in the request body, wrapped in a TokenModel.
        TokenModel tokenModel = new TokenModel(tokenData);
        // A fresh header map is built on every call, so each request carries sensor data read at
        // that moment rather than a stored value.
        HashMap<String, String> headers = new HashMap<>();
        String sensorData;
        // Bot-protection sensor data, read under the SDK's locks
        synchronized (com.akamai.botman.a_2.class) {
            com.akamai.botman.s monitor = com.lormeto.cyfsecurity.b.a;
            synchronized (com.lormeto.cyfsecurity.b.class) {
                sensorData = com.lormeto.cyfsecurity.b.a.a();
            }
        }
        // The value read while both class locks were held is sent as the X-acf-sensor-data header
        // alongside the token body.
        headers.put("X-acf-sensor-data", sensorData);
        return mService.createAccountToken(tokenModel, headers);
    }

    @Override
    public final io.reactivex.Single fetchNavigation(TagRequest tagRequest) {
        // The endpoint is given as a full URL argument together with the request body.
        // TagUrlConsumer holds the same address, so change the two together.
        return mService.fetchNavigation("https://appapi.shop.example/homeapp-api/tag/getTagNameByUrl", tagRequest);
    }

}
