/*
 * Contract for the home screen's four network reads, each returned as an Observable of a
 * RemoteResponseV2 wrapper: deal blocks, category data, the section screen and the dynamic-block
 * configuration, served by HomeApiImpl and used by HomeViewModel.
 */
package com.app.pepperfry.homeRd.networking;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.Observable;

import java.util.List;

public interface HomeApi {
  Observable<RemoteResponseV2<List<HomeDealBlockModel>>> getHomeSections();

  Observable<RemoteResponseV2<CategoriesData>> getCategories();

  Observable<RemoteResponseV2<HomeMainResponseModel>> getHomeBanner();

  Observable<RemoteResponseV2<HomeDynamicBlockResponseModel>> getHomeConfig();
}
