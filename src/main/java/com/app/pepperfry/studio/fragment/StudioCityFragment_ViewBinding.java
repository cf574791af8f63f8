/*
 * Binds the city fragment's toolbar, grid and header text to their views in a given layout, and
 * releases them again on unbind.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class StudioCityFragment_ViewBinding implements Unbinder {

    private StudioCityFragment target;

    public StudioCityFragment_ViewBinding(StudioCityFragment studioCityFragment, View view) {
        this.target = studioCityFragment;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view has another type; the field description appears in that error message.
        studioCityFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.cityRV,
                "field 'recyclerView'"), R.id.cityRV, "field 'recyclerView'",
                RecyclerView.class);
        studioCityFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar,
                "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        studioCityFragment.txtCityHeader = Utils.castView(Utils.findRequiredView(view, R.id.txtCitiesHeader,
                "field 'txtCityHeader'"), R.id.txtCitiesHeader, "field 'txtCityHeader'",
                PfTextView.class);
    }

    /** Clears the bound views so the owner does not hold the destroyed layout. */
    @Override
    public void unbind() {
        // Because target is cleared before the fields, a second unbind returns at the null check.
        StudioCityFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.txtCityHeader = null;
    }
}
