/*
 * Binds BrandsDetailFragment's five view fields by id and wires the selection label to onSelection
 * and the view-all button to onViewAll through debouncing click listeners. The two clickable views
 * are kept in fields so unbind can remove their listeners after nulling the fragment's references.
 */
package com.app.pepperfry.selection_pages.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class BrandsDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses null to detect a repeated call.
     */
    private BrandsDetailFragment target;

    private View viewTvSelection;

    private View viewTvViewAll;

    public BrandsDetailFragment_ViewBinding(BrandsDetailFragment target, View source) {
        this.target = target;
        // findRequiredView throws when an id is missing from the layout, so each of these ids must
        // be present.
        target.rvBrands = Utils.castView(Utils.findRequiredView(source, R.id.rvBrands, "field 'rvBrands'"), R.id.rvBrands,
                "field 'rvBrands'", PfRecyclerView.class);
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"),
                R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvBrands = Utils.castView(Utils.findRequiredView(source, R.id.tvBrands, "field 'tvBrands'"), R.id.tvBrands,
                "field 'tvBrands'", TextView.class);
        // One lookup serves both the tvSelection field and its click listener.
        View view = Utils.findRequiredView(source, R.id.tvSelection, "field 'tvSelection' and method 'onSelection'");
        target.tvSelection = Utils.castView(view, R.id.tvSelection, "field 'tvSelection'", TextView.class);
        view.setOnClickListener(new SelectionClickListener(target));
        viewTvSelection = view;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        // tvViewAll has no field on the fragment; it is looked up only to attach the click.
        view = Utils.findRequiredView(source, R.id.tvViewAll, "method 'onViewAll'");
        view.setOnClickListener(new ViewAllClickListener(target));
        viewTvViewAll = view;
    }

    /**
     * Clears the fragment's view references and the click listeners set in the constructor.
     */
    @Override
    public void unbind() {
        BrandsDetailFragment target = this.target;
        // A second unbind finds target null and returns without touching the views again.
        if (target == null) {
            return;
        }
        this.target = null;
        target.rvBrands = null;
        target.appBarLayout = null;
        target.tvBrands = null;
        target.tvSelection = null;
        target.toolbar = null;
        viewTvSelection.setOnClickListener(null);
        viewTvSelection = null;
        viewTvViewAll.setOnClickListener(null);
        viewTvViewAll = null;
    }
}
