/*
 * Fills a city row holder's two view fields from an inflated item_search_city layout. The
 * city-name text view and the check icon are looked up by id.
 */
package com.app.pepperfry.studio.city_search;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class StudioCitySearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StudioCitySearchAdapter$ViewHolder_ViewBinding(StudioCitySearchAdapter.ViewHolder viewHolder, View view) {
        // findRequiredView fails with the given description if the id is absent from the row, and
        // castView fails if the view is not the expected class.
        viewHolder.ivCheck = Utils.castView(Utils.findRequiredView(view, R.id.ivCheck, "field 'ivCheck'"), R.id.ivCheck, "field 'ivCheck'", AppCompatImageView.class);
        viewHolder.tvCity = Utils.castView(Utils.findRequiredView(view, R.id.tvCity, "field 'tvCity'"), R.id.tvCity, "field 'tvCity'", PfTextView.class);
    }

    /** The views stay with their owner, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
