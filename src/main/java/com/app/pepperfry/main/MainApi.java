package com.app.pepperfry.main;

import com.app.pepperfry.clip.models.BannerModel;
import com.app.pepperfry.common.navigation.model.TagRequest;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.model.DynamicConfigModel;
import com.app.pepperfry.main.model.MainData;
import com.app.pepperfry.main.model.PromoModel;
import com.app.pepperfry.rating.models.RatingScreen;

import java.util.HashMap;
import java.util.List;

/**
 * Every call returns a g or k type. Only fetchNavigation leaves its type argument out, so its
 * callers need an unchecked cast.
 */
public interface MainApi {
    io.reactivex.g<RemoteResponseV2<List<BannerModel>>> fetchClipList();

    io.reactivex.k fetchNavigation(TagRequest tagRequest);

    io.reactivex.k<RemoteResponse<RatingScreen>> fetchRatingData();

    io.reactivex.k<RemoteResponse<DynamicConfigModel>> fetchAppConfig();

    io.reactivex.g<RemoteResponseV2<MainData>> fetchMainData(HashMap<String, String> params);

    io.reactivex.k<RemoteResponse<PromoModel>> fetchPromo();

    io.reactivex.k<RemoteResponse<String>> fetchSetting(String str);
}
