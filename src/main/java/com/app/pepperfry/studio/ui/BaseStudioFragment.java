/*
 * Abstract fragment for a studio screen with three lists (events, services and other cities), a
 * toolbar and an empty-state stub. onViewCreated hides every list and then calls the subclass's
 * initViews. The subclass then reveals sections through showEvents, showServices and showCities.
 * Each of these makes its list visible and gives it a new layout manager and adapter, which
 * replaces any earlier items. The bound view fields are filled by BaseStudioFragment_ViewBinding.
 */
package com.app.pepperfry.studio.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.app.pepperfry.studio.adapter.CityListAdapter;
import com.app.pepperfry.studio.adapter.StudioEventsAdapter;
import com.app.pepperfry.studio.adapter.StudioServiceAdapter;
import com.app.pepperfry.studio.models.ExpandableStudioItem;
import com.app.pepperfry.studio.view.StudioView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public abstract class BaseStudioFragment extends BaseFragment implements StudioView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.rv_events)
    public RecyclerView rvEvents;

    @BindView(R.id.tv_services_header)
    public TextView tvServicesHeader;

    @BindView(R.id.tv_other_city_header)
    public TextView tvOtherCityHeader;

    @BindView(R.id.rv_services)
    public RecyclerView rvServices;

    @BindView(R.id.rv_cities)
    public RecyclerView rvCities;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.no_data_container_view_stub)
    public ViewStub viewStubNoData;

    @BindView(R.id.view_rv)
    public View viewRv;

    @BindView(R.id.view_events)
    public View viewEvents;

    @BindView(R.id.tv_sticky_header)
    public TextView tvStickyHeader;

    @BindView(R.id.bAllEvevnts)
    public PfTextView bAllEvevnts;

    /**
     * Null until showEmptyState inflates the stub.
     */
    public LinearLayout emptyStateView;
    /**
     * Holds the slug last passed to initToolbar or initToolbarAlt.
     */
    public String subtitle;

    public BaseStudioFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_studio;
    }

    public final void onTabSelected(int position) {

    }

    /**
     * Called last in onViewCreated, after all lists are hidden. Subclasses therefore start from an
     * empty layout and show only the sections they have data for.
     */
    public abstract void initViews(View mView);

    /**
     * Swaps the stub's layout for the empty-state layout and inflates it. A ViewStub removes
     * itself from the hierarchy when inflated, so this can run only once per created view.
     */
    public final void showEmptyState(boolean isInternetConnected) {

        viewStubNoData.setLayoutResource(R.layout.layout_empty);
        emptyStateView = (LinearLayout) viewStubNoData.inflate();
        TextView tvTitle = emptyStateView.findViewById(R.id.tvEmptyTitle);
        TextView tvMessage = emptyStateView.findViewById(R.id.tvEmptyMessage);
        ImageView ivIcon = emptyStateView.findViewById(R.id.ivEmptyLogo);
        TextView btnAction = emptyStateView.findViewById(R.id.tvEmptyButton);
        btnAction.setOnClickListener(new SwitchClickListener(this, 6));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When appReady is false, setup stops here. The toolbar and lists keep their layout state,
        // and initViews is never called.
        if (!appReady)
            return;
        // The toolbar is shown and set up only when the fragment reports an options menu.
        // Otherwise it takes no space.
        if (hasOptionsMenu()) {
            toolbar.setVisibility(View.VISIBLE);
            setupToolbar(toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // With nested scrolling off, these lists do not scroll on their own and move with their
        // enclosing scrolling parent.
        rvEvents.setNestedScrollingEnabled(false);
        rvServices.setNestedScrollingEnabled(false);
        rvCities.setNestedScrollingEnabled(false);

        // All sections start hidden, and the show methods reveal them. viewRv is hidden here and
        // is not shown again by this class.
        rvEvents.setVisibility(View.GONE);
        rvServices.setVisibility(View.GONE);
        rvCities.setVisibility(View.GONE);
        viewRv.setVisibility(View.GONE);

        initViews(view);
    }

    /**
     * Reveals the other-cities header and list. Its horizontal layout manager takes its context
     * from rvServices, as the other show methods do, so rvServices must be bound.
     */
    public final void showCities(String title, List cities) {

        rvCities.setVisibility(View.VISIBLE);
        tvOtherCityHeader.setVisibility(View.VISIBLE);
        tvOtherCityHeader.setText(title);
        rvCities.setLayoutManager(new LinearLayoutManager(rvServices.getContext(), LinearLayoutManager.HORIZONTAL, false));
        CityListAdapter cityListAdapter = new CityListAdapter(cities, true,this);
        rvCities.setAdapter(cityListAdapter);
    }

    /**
     * Reveals the events block, sets its header text and attaches a vertical list of the given
     * events.
     */
    public final void showEvents(Context context, List<OcEventItemModel> events, String studioname, String type, String title) {

        viewEvents.setVisibility(View.VISIBLE);
        tvStickyHeader.setText(title);
        rvEvents.setVisibility(View.VISIBLE);
        rvEvents.setLayoutManager(new LinearLayoutManager(rvServices.getContext(), LinearLayoutManager.VERTICAL, false));
        StudioEventsAdapter adapter = new StudioEventsAdapter(events,this);
        rvEvents.setAdapter(adapter);
    }

    /**
     * Makes the services list visible and sets the heading text. tvServicesHeader's visibility is
     * not changed, so the header shows only if the layout already shows it.
     */
    public final void showServices(Context context, String heading, List<ExpandableStudioItem> services, String title) {

        rvServices.setVisibility(View.VISIBLE);
        tvServicesHeader.setText(heading);
        rvServices.setLayoutManager(new LinearLayoutManager(rvServices.getContext(), LinearLayoutManager.VERTICAL, false));
        StudioServiceAdapter adapter = new StudioServiceAdapter(services);
        rvServices.setAdapter(adapter);
    }

    /**
     * Stores the slug as subtitle, installs the toolbar with search, wishlist and cart menu items,
     * and enables the up arrow. initToolbarAlt does the same with its first argument as the title.
     */
    public final void initToolbar(String title, String slug) {

        subtitle = slug;
        setupToolbarWithMenu(toolbar, title, new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();
    }

    public final void initToolbarAlt(String name, String slug) {

        subtitle = slug;
        setupToolbarWithMenu(toolbar, name, new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();
    }
}
