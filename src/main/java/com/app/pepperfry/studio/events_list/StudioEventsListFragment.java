/*
 * Shows a paged list of studio events, filtered by city ids and a date, with a studio logo and an
 * empty state. onCreate reads the filters from the arguments and asks the presenter for the first
 * page. The presenter answers through StudioEventsView, which appends events, shows the logo or
 * shows the empty stub. Scrolling to the end calls onLoadMore, which finds the next page's URL
 * among the page links of the last response and requests it. Tapping a filter opens the city
 * search or calendar screen, passing the current cities and the known event dates.
 */
package com.app.pepperfry.studio.events_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2;
import com.app.pepperfry.clip.models.PageLinkModel;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.app.pepperfry.studio.adapter.StudioEventsAdapter;
import com.app.pepperfry.studio.calendar.StudioEventsCalendarFragment;
import com.app.pepperfry.studio.city_search.StudioCitySearchFragment;
import com.app.pepperfry.util.EmptyViewStub;

import java.util.ArrayList;
import java.util.List;

public class StudioEventsListFragment extends BaseFragment implements StudioEventsView, PfRecyclerView.LoadMoreListener {

    private static final String KEY_CITIES = "cities";
    private static final String KEY_DATE = "date";
    private static final String KEY_ALL_DATES = "all_dates";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvCityFilter)
    public PfTextView tvCityFilter;
    @BindView(R.id.vCityFilter)
    public View vCityFilter;
    @BindView(R.id.llCityFilter)
    public LinearLayout llCityFilter;
    @BindView(R.id.tvDateFilter)
    public PfTextView tvDateFilter;
    @BindView(R.id.vDateFilter)
    public View vDateFilter;
    @BindView(R.id.rvStudioEvents)
    public PfRecyclerView rvStudioEvents;
    @BindView(R.id.ivStudioLogo)
    public ImageView ivStudioLogo;
    @BindView(R.id.vsNoEvents)
    public ViewStub vsNoEvents;
    /**
     * Created in the constructor, so it outlives the view. Its view reference is set again in
     * onViewCreated and cleared in onDestroyView.
     */
    public StudioEventsListPresenter presenter;
    /**
     * Filters read from the arguments. Null and 0 mean no city filter and no date filter, and
     * updateFilterVisibility then hides the matching indicator views.
     */
    public ArrayList<Integer> cityIds;
    public long date;
    /**
     * Kept across view recreation, so events already loaded are attached to the new RecyclerView
     * without another request.
     */
    public StudioEventsAdapter adapter;

    public StudioEventsListFragment() {
        super();
        presenter = new StudioEventsListPresenter(this);
    }

    /**
     * A null allEventsDates leaves KEY_ALL_DATES out of the bundle, so onViewCreated does not seed
     * the presenter's dates.
     */
    public static StudioEventsListFragment newInstance(final ArrayList<Integer> cityIds,
            final long date, final long[] allEventsDates) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(KEY_CITIES, cityIds);
        bundle.putLong(KEY_DATE, date);
        if (allEventsDates != null) {
            bundle.putLongArray(KEY_ALL_DATES, allEventsDates);
        }
        StudioEventsListFragment fragment = new StudioEventsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No city list, date 0 and no dates, which gives the unfiltered list.
     */
    public static StudioEventsListFragment newDefaultInstance() {
        return StudioEventsListFragment.newInstance(null, 0, null);
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_studio_events_list;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the filters stay null and 0, and the unfiltered first page is loaded.
        if (getArguments() != null) {
            cityIds = getArguments().getIntegerArrayList(KEY_CITIES);
            date = getArguments().getLong(KEY_DATE);
        }
        // An empty url makes the presenter use the default events endpoint, which serves the first
        // page. This runs once per fragment instance, so recreating the view does not reload.
        presenter.loadEvents(cityIds, date, "");
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's link to this fragment while the fragment instance lives on;
        // onViewCreated sets it again.
        presenter.view = null;
    }

    @OnClick({R.id.tvCityFilter, R.id.tvDateFilter })
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tvCityFilter:
                NavigationManager.instance.attachFragment(StudioCitySearchFragment.newInstance(false, cityIds), true);
                break;
            case R.id.tvDateFilter:
                long[] eventDates = presenter.eventDates;
                // The calendar always gets an array, never null: a null or empty list of dates
                // becomes a zero-length array.
                long[] dates = eventDates == null || eventDates.length <= 0 ? new long[0] : eventDates;
                Fragment fragment = new StudioEventsCalendarFragment();
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("cities", cityIds);
                bundle.putLongArray("event_dates", dates);
                fragment.setArguments(bundle);
                NavigationManager.instance.attachFragment(fragment, true);
                break;
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reattaches the presenter to this view, undoing the null set in onDestroyView.
        presenter.view = this;
        setupToolbarWithTitleRes(toolbar, R.string.events, new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();
        HomeBottomBarController.instance.hideBottomNav();
        setScrollListener(rvStudioEvents, this);
        updateFilterVisibility();
        // Dates passed in the arguments seed the presenter only when no reply has supplied dates
        // yet, so dates from the server take precedence.
        if (getArguments() != null && getArguments().containsKey(KEY_ALL_DATES)) {
            long[] allDates = getArguments().getLongArray(KEY_ALL_DATES);
            if (presenter.eventDates == null && allDates != null) {
                presenter.eventDates = allDates;
            }
        }
        // The RecyclerView is inflated anew with each view, so adding the divider here does not
        // stack dividers.
        rvStudioEvents.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(activity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        // The first creation makes an empty adapter. On a recreated view, a reused adapter with no
        // events shows the empty stub again.
        if (adapter == null) {
            adapter = new StudioEventsAdapter();
        } else if (adapter.getItemCount() == 0) {
            showEmpty();
        }
        rvStudioEvents.setAdapter(adapter);
    }

    public void updateFilterVisibility() {
        // The city indicator shows only with at least one id: [4] shows it, while null or [] hides
        // it.
        vCityFilter.setVisibility(cityIds != null && cityIds.size() > 0 ? View.VISIBLE : View.GONE);
        vDateFilter.setVisibility(date != 0 ? View.VISIBLE : View.GONE);
    }

    @Override public void showEmpty() {
        rvStudioEvents.setVisibility(View.GONE);
        ivStudioLogo.setVisibility(View.GONE);
        // A ViewStub has a parent only until it is inflated, so the empty layout is built and
        // wired once; later calls only change its visibility.
        if (vsNoEvents.getParent() != null) {
            EmptyViewStub emptyViewStub = new EmptyViewStub(vsNoEvents.inflate());
            emptyViewStub.tvEmptyTitle.setText(R.string.no_results_found);
            emptyViewStub.tvEmptyMessage.setText(R.string.no_results_found_description);
            emptyViewStub.imvEmptyLogo.setImageResource(R.drawable.ic_no_results);
            emptyViewStub.tvEmptyButton.setText(R.string.reset_filters);

            // The reset-filters button sends its click back to this fragment through
            // CartFragmentClickListener2, with the code 9.
            emptyViewStub.tvEmptyButton.setOnClickListener(new CartFragmentClickListener2(this, 9));
        }
        vsNoEvents.setVisibility(View.VISIBLE);
    }

    @Override public void showEvents(final List<OcEventItemModel> events) {
        if (vsNoEvents != null) {
            vsNoEvents.setVisibility(View.GONE);
        }
        rvStudioEvents.setVisibility(View.VISIBLE);
        ivStudioLogo.setVisibility(View.VISIBLE);
        // Appends rather than replaces, so each page fetched by onLoadMore is added below the
        // earlier ones before the whole list is redrawn.
        adapter.events.addAll(events);
        adapter.notifyDataSetChanged();
    }

    @Override public void showError() {
        // Also called from onLoadMore when no page link matches the next page number.
        rvStudioEvents.clearListeners();
    }

    @Override public void onLoadMore() {
        // Next-page links come from the last response, so nothing happens before the first reply
        // has been parsed.
        if (presenter.isViewAttached() && presenter.response != null) {
            // The counter advances before the lookup: after page 1 it becomes 2, and the link
            // whose page number is 2 is sought. It stays advanced even when no link matches.
            presenter.page += 1;
            ((StudioEventsView) presenter.view).onStart2();
            List<PageLinkModel> pageLinks = presenter.response.getPageLinks();
            int page = presenter.page;
            // Link of the next page; without one no further page is loaded.
            String url = "";
            if (pageLinks != null && !pageLinks.isEmpty()) {
                for (PageLinkModel pageLink : pageLinks) {
                    if (pageLink.getPageNumber() == page) {
                        url = pageLink.getUrl();
                        break;
                    }
                }
            }
            // When no link matches, for example past the last page, showError is called instead of
            // sending a request.
            if (StringUtils.isNotEmpty(url)) {
                presenter.loadEvents(cityIds, date, url);
            } else {
                ((StudioEventsView) presenter.view).showError();
            }
        }
    }

    /**
     * Pages reach the screen through showEvents and showLogo; the parsed response itself is kept
     * by the presenter.
     */
    @Override public void showData(final StudioEventsResponse result) {
    }

    /**
     * A null or empty url hides the logo; otherwise the image is loaded into ivStudioLogo.
     */
    @Override public void showLogo(final String logoUrl) {
        if (TextUtils.isEmpty(logoUrl)) {
            ivStudioLogo.setVisibility(View.GONE);
        } else {
            ImageLoadUtils.loadImageWithColor(logoUrl, ivStudioLogo, 0, 1);
        }
    }
}
