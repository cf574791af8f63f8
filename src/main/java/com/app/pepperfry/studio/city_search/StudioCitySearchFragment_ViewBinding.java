/*
 * Connects the city-search fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields and gives the clear, cancel and apply views
 * their debounced click listeners. All three listeners lead to onViewClicked. unbind undoes this.
 * The listeners go first, while the fields still point at the views, and then every bound field is
 * nulled, so the fragment holds no views once its layout is gone.
 */
package com.app.pepperfry.studio.city_search;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class StudioCitySearchFragment_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared by unbind; null means already unbound.
     */
    private StudioCitySearchFragment target;

    /**
     * Any missing id or wrong view type throws here, and the fields after it stay unset.
     */
    public StudioCitySearchFragment_ViewBinding(StudioCitySearchFragment studioCitySearchFragment, View view) {
        this.target = studioCitySearchFragment;
        studioCitySearchFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        studioCitySearchFragment.etSearchView = Utils.castView(Utils.findRequiredView(view, R.id.etSearchView, "field 'etSearchView'"), R.id.etSearchView, "field 'etSearchView'", PfEditText.class);
        // For the clickable views the description names both the field and onViewClicked, so a
        // missing id error points to both.
        View clearSearchView = Utils.findRequiredView(view, R.id.ivClearSearch, "field 'ivClearSearch' and method 'onViewClicked'");
        studioCitySearchFragment.ivClearSearch = Utils.castView(clearSearchView, R.id.ivClearSearch, "field 'ivClearSearch'", AppCompatImageView.class);
        // The local view is kept so the listener can be set without reading the field back.
        clearSearchView.setOnClickListener(new ClearSearchClickListener(studioCitySearchFragment));
        studioCitySearchFragment.tvSearchHeader = Utils.castView(Utils.findRequiredView(view, R.id.tvSearchHeader, "field 'tvSearchHeader'"), R.id.tvSearchHeader, "field 'tvSearchHeader'", PfTextView.class);
        studioCitySearchFragment.rvCitySearchResult = Utils.castView(Utils.findRequiredView(view, R.id.rvCitySearchResult, "field 'rvCitySearchResult'"), R.id.rvCitySearchResult, "field 'rvCitySearchResult'", RecyclerView.class);
        studioCitySearchFragment.llSearchFilter = Utils.castView(Utils.findRequiredView(view, R.id.llSearchFilter, "field 'llSearchFilter'"), R.id.llSearchFilter, "field 'llSearchFilter'", LinearLayout.class);
        View cancelView = Utils.findRequiredView(view, R.id.btnFilterCancel, "field 'btnFilterCancel' and method 'onViewClicked'");
        studioCitySearchFragment.btnFilterCancel = Utils.castView(cancelView, R.id.btnFilterCancel, "field 'btnFilterCancel'", PfTextView.class);
        cancelView.setOnClickListener(new CancelClickListener(studioCitySearchFragment));
        View applyView = Utils.findRequiredView(view, R.id.btnFilterApply, "field 'btnFilterApply' and method 'onViewClicked'");
        studioCitySearchFragment.btnFilterApply = Utils.castView(applyView, R.id.btnFilterApply, "field 'btnFilterApply'", PfTextView.class);
        applyView.setOnClickListener(new ApplyClickListener(studioCitySearchFragment));
        studioCitySearchFragment.vsNoCities = Utils.castView(Utils.findRequiredView(view, R.id.vsNoCities, "field 'vsNoCities'"), R.id.vsNoCities, "field 'vsNoCities'", ViewStub.class);
    }

    /** Clears the click listeners and the bound view fields of the owner. */
    @Override
    public void unbind() {
        StudioCitySearchFragment target = this.target;
        // A second unbind finds target null and returns without touching the fragment.
        if (target == null) {
            return;
        }
        // Cleared before the field work, so this binding no longer points at the fragment.
        this.target = null;
        // Listeners are removed before the fields are nulled, because these fields are the only
        // path to the views here.
        target.ivClearSearch.setOnClickListener(null);
        target.btnFilterCancel.setOnClickListener(null);
        target.btnFilterApply.setOnClickListener(null);
        // Every field set in the constructor is nulled, including the ones with no listener.
        target.toolbar = null;
        target.etSearchView = null;
        target.ivClearSearch = null;
        target.tvSearchHeader = null;
        target.rvCitySearchResult = null;
        target.llSearchFilter = null;
        target.btnFilterCancel = null;
        target.btnFilterApply = null;
        target.vsNoCities = null;
    }
}
