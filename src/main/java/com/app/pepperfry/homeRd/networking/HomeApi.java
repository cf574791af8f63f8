package com.app.pepperfry.homeRd.networking;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.g;

import java.util.List;

public interface HomeApi {
  g<RemoteResponseV2<List<HomeDealBlockModel>>> getHomeSections();

  g<RemoteResponseV2<CategoriesData>> getCategories();

  g<RemoteResponseV2<HomeMainResponseModel>> getHomeBanner();

  g<RemoteResponseV2<HomeDynamicBlockResponseModel>> getHomeConfig();
}
