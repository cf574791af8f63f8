/*
 * Callbacks the presenter uses to drive the events list: append a page of events, show the empty
 * state or the logo, or report an error.
 */
package com.app.pepperfry.studio.events_list;

import com.app.pepperfry.common.mvp.DataMvpView;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;

import java.util.List;

public interface StudioEventsView extends DataMvpView<StudioEventsResponse> {
    void showEmpty();

    void showEvents(List<OcEventItemModel> events);

    void showError();

    void showLogo(String logoUrl);
}
