/*
 * Binds the events list fragment's view fields to their views by id, and routes taps on the city
 * and date filters to onViewClicked. The constructor fills each field from the inflated layout.
 * Utils.findRequiredView throws when a required id is missing, so a layout without one of these
 * views fails at bind time. unbind undoes this: it nulls the fields and removes the two click
 * listeners.
 */
package com.app.pepperfry.studio.events_list;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.PfRecyclerView;

public class StudioEventsListFragment_ViewBinding implements Unbinder {
    private StudioEventsListFragment target;
    /**
     * Held only so unbind can remove the click listener set in the constructor.
     */
    private View cityFilterView;
    private View dateFilterView;

    public StudioEventsListFragment_ViewBinding(final StudioEventsListFragment fragment, View view) {
        this.target = fragment;
        fragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view1 = Utils.findRequiredView(view, R.id.tvCityFilter, "field 'tvCityFilter' and method 'onViewClicked'");
        this.cityFilterView = view1;
        fragment.tvCityFilter = Utils.castView(view1, R.id.tvCityFilter, "field 'tvCityFilter'", PfTextView.class);
        // The debouncing listener keeps a quick double tap from opening the city search twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.vCityFilter = Utils.findRequiredView(view, R.id.vCityFilter, "field 'vCityFilter'");
        fragment.llCityFilter = Utils.castView(Utils.findRequiredView(view, R.id.llCityFilter, "field 'llCityFilter'"), R.id.llCityFilter, "field 'llCityFilter'", LinearLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.tvDateFilter, "field 'tvDateFilter' and method 'onViewClicked'");
        this.dateFilterView = view2;
        fragment.tvDateFilter = Utils.castView(view2, R.id.tvDateFilter, "field 'tvDateFilter'", PfTextView.class);
        // Same handler as the city filter; onViewClicked tells the two apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.vDateFilter = Utils.findRequiredView(view, R.id.vDateFilter, "field 'vDateFilter'");
        fragment.rvStudioEvents = Utils.castView(Utils.findRequiredView(view, R.id.rvStudioEvents, "field 'rvStudioEvents'"), R.id.rvStudioEvents, "field 'rvStudioEvents'", PfRecyclerView.class);
        fragment.ivStudioLogo = Utils.castView(Utils.findRequiredView(view, R.id.ivStudioLogo, "field 'ivStudioLogo'"), R.id.ivStudioLogo, "field 'ivStudioLogo'", ImageView.class);
        fragment.vsNoEvents = Utils.castView(Utils.findRequiredView(view, R.id.vsNoEvents, "field 'vsNoEvents'"), R.id.vsNoEvents, "field 'vsNoEvents'", ViewStub.class);
    }

    /**
     * Clears the bound fields and the click listeners.
     */
    @Override public void unbind() {
        StudioEventsListFragment fragment = target;
        // A second call returns here, because target is cleared just below.
        if (fragment == null) return;
        target = null;

        fragment.toolbar = null;
        fragment.tvCityFilter = null;
        fragment.vCityFilter = null;
        fragment.llCityFilter = null;
        fragment.tvDateFilter = null;
        fragment.vDateFilter = null;
        fragment.rvStudioEvents = null;
        fragment.ivStudioLogo = null;
        fragment.vsNoEvents = null;

        // Removing the listeners drops the anonymous listeners' reference to the fragment.
        cityFilterView.setOnClickListener(null);
        cityFilterView = null;
        dateFilterView.setOnClickListener(null);
        dateFilterView = null;
    }
}
