/*
 * The screen contract the presenter drives. showData comes from DataMvpView. The fragment's search
 * box calls showCities with a filtered subset and showEmptyState when nothing matches.
 */
package com.app.pepperfry.studio.city_search;

import com.app.pepperfry.common.mvp.DataMvpView;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.StudioCitySearchModel;

import java.util.List;

public interface CitySearchView extends DataMvpView<StudioCitySearchModel> {

    void showCities(List<CityItemModel> cityItemModels);

    void showEmptyState(String message);
}
