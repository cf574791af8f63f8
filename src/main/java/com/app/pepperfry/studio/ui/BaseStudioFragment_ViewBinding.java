/*
 * Fills BaseStudioFragment's view fields by looking up each id under a root view, and clears them
 * again in unbind through ButterKnife's Unbinder contract. The constructor must run after the
 * fragment's layout exists, because every lookup is required. unbind releases the references so
 * the fragment no longer holds views after its layout is gone. The set of ids here must stay in
 * step with the fields the fragment declares and uses.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.appbar.AppBarLayout;

public class BaseStudioFragment_ViewBinding implements Unbinder {
    /**
     * Points to the bound fragment until unbind, and is null afterwards.
     */
    private BaseStudioFragment target;

    public BaseStudioFragment_ViewBinding(BaseStudioFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not under source, and castView throws when the
        // view has a different type. The quoted field names appear in those error messages.
        target.rvEvents = Utils.castView(Utils.findRequiredView(source, R.id.rv_events, "field 'rvEvents'"), R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
        target.tvServicesHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_services_header, "field 'tvServicesHeader'"), R.id.tv_services_header, "field 'tvServicesHeader'", TextView.class);
        target.tvOtherCityHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_other_city_header, "field 'tvOtherCityHeader'"), R.id.tv_other_city_header, "field 'tvOtherCityHeader'", TextView.class);
        target.rvServices = Utils.castView(Utils.findRequiredView(source, R.id.rv_services, "field 'rvServices'"), R.id.rv_services, "field 'rvServices'", RecyclerView.class);
        target.rvCities = Utils.castView(Utils.findRequiredView(source, R.id.rv_cities, "field 'rvCities'"), R.id.rv_cities, "field 'rvCities'", RecyclerView.class);
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewStubNoData = Utils.castView(Utils.findRequiredView(source, R.id.no_data_container_view_stub, "field 'viewStubNoData'"), R.id.no_data_container_view_stub, "field 'viewStubNoData'", ViewStub.class);
        // viewRv and viewEvents are declared as plain View, so they are assigned without a cast.
        target.viewRv = Utils.findRequiredView(source, R.id.view_rv, "field 'viewRv'");
        target.viewEvents = Utils.findRequiredView(source, R.id.view_events, "field 'viewEvents'");
        target.tvStickyHeader = Utils.castView(Utils.findRequiredView(source, R.id.tv_sticky_header, "field 'tvStickyHeader'"), R.id.tv_sticky_header, "field 'tvStickyHeader'", TextView.class);
        target.bAllEvevnts = Utils.castView(Utils.findRequiredView(source, R.id.bAllEvevnts, "field 'bAllEvevnts'"), R.id.bAllEvevnts, "field 'bAllEvevnts'", PfTextView.class);
    }

    /**
     * Clears the target's fields, so the bound views are no longer referenced after unbinding.
     */
    @Override
    public void unbind() {
        BaseStudioFragment target = this.target;
        // Copying and then clearing this.target makes a second unbind return here and do nothing.
        if (target == null) return;
        this.target = null;

        target.rvEvents = null;
        target.tvServicesHeader = null;
        target.tvOtherCityHeader = null;
        target.rvServices = null;
        target.rvCities = null;
        target.appBarLayout = null;
        target.toolbar = null;
        target.viewStubNoData = null;
        target.viewRv = null;
        target.viewEvents = null;
        target.tvStickyHeader = null;
        target.bAllEvevnts = null;
    }
}
