/*
 * Declares network calls used in the main package, each returning an RxJava stream that yields a
 * wrapped response. Clip banners and main data come as Observables of RemoteResponseV2;
 * navigation, rating data, app config, promo and a single setting come as Singles of
 * RemoteResponse, and fetchNavigation's Single has no type argument.
 */
package com.app.pepperfry.main;

import com.app.pepperfry.clip.models.BannerModel;
import com.app.pepperfry.common.navigation.model.TagRequest;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.model.DynamicConfigModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.main.model.StudiosResponseModel;
import com.app.pepperfry.rating.models.RatingScreen;

import java.util.HashMap;
import java.util.List;

public interface MainApi {
    io.reactivex.Observable<RemoteResponseV2<List<BannerModel>>> fetchClipList();

    io.reactivex.Single fetchNavigation(TagRequest tagRequest);

    io.reactivex.Single<RemoteResponse<RatingScreen>> fetchRatingData();

    io.reactivex.Single<RemoteResponse<DynamicConfigModel>> fetchAppConfig();

    io.reactivex.Observable<RemoteResponseV2<StudiosResponseModel>> fetchMainData(HashMap<String, String> params);

    io.reactivex.Single<RemoteResponse<StaticConfig>> fetchPromo();

    io.reactivex.Single<RemoteResponse<String>> fetchSetting(String str);
}
