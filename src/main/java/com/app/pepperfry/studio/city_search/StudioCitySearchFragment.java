/*
 * Screen that lists studio cities, in one of two modes fixed by its arguments. In search mode it
 * shows a search box and filters the loaded list locally by name. In filter mode it shows the
 * check list with apply and cancel buttons. onViewCreated attaches itself to the presenter, passes
 * the previous filter ids and requests all_studio_cities. The presenter's response goes to
 * showData, which fills the adapter or shows the empty stub. Apply collects the flagged city ids
 * and opens the events list with them.
 */
package com.app.pepperfry.studio.city_search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.StudioCitySearchModel;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.app.pepperfry.util.EmptyViewStub;
import com.app.pepperfry.util.adapters.TextWatcherAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudioCitySearchFragment extends BaseFragment implements CitySearchView {

    @BindView(R.id.ivClearSearch)
    public AppCompatImageView ivClearSearch;
    @BindView(R.id.btnFilterApply)
    public PfTextView btnFilterApply;
    @BindView(R.id.tvSearchHeader)
    public PfTextView tvSearchHeader;
    @BindView(R.id.btnFilterCancel)
    public PfTextView btnFilterCancel;
    @BindView(R.id.etSearchView)
    public PfEditText etSearchView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvCitySearchResult)
    public RecyclerView rvCitySearchResult;
    @BindView(R.id.vsNoCities)
    public ViewStub vsNoCities;
    @BindView(R.id.llSearchFilter)
    public LinearLayout llSearchFilter;

    /**
     * True for city search, false for city filtering. It picks the toolbar title, the adapter mode
     * and which of the search box or filter buttons is visible.
     */
    public boolean searchMode;
    public CitySearchPresenter presenter = new CitySearchPresenter(this);

    public StudioCitySearchAdapter adapter;

    /**
     * Previously chosen ids from the arguments; may be null when none were passed.
     */
    public ArrayList<Integer> filteredCityIds;

    /**
     * Argument keys must match the ones read in onCreate. The list is stored in the Bundle and can
     * be null.
     */
    public static StudioCitySearchFragment newInstance(boolean searchMode, ArrayList<Integer> filteredCities) {
        Bundle args = new Bundle();
        args.putBoolean("is_search_mode", searchMode);
        args.putIntegerArrayList("filtered_cities", filteredCities);
        StudioCitySearchFragment fragment = new StudioCitySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_studio_city_search;
    }

    /**
     * A null or empty city list shows the response's not-found message instead of the list.
     */
    @Override
    public void showData(StudioCitySearchModel data) {
        if (data.getCities() == null || data.getCities().isEmpty()) {
            showEmptyState(data.getNotFoundMessage());
        } else {
            String searchedText = data.getHeader();
            // The header text is shown only in search mode; filter mode keeps it hidden.
            if (searchMode) {
                tvSearchHeader.setVisibility(View.VISIBLE);
                tvSearchHeader.setText(searchedText);
            } else {
                tvSearchHeader.setVisibility(View.GONE);
            }
            showCities(data.getCities());
        }
    }

    @Override
    public void showCities(List<CityItemModel> cityItemModels) {
        rvCitySearchResult.setVisibility(View.VISIBLE);
        // Hides the empty stub (or the layout it inflated into) in case an earlier empty search
        // showed it.
        vsNoCities.setVisibility(View.GONE);
        adapter.setItems(cityItemModels);
    }

    @Override
    public void showEmptyState(String message) {
        tvSearchHeader.setVisibility(View.GONE);
        rvCitySearchResult.setVisibility(View.GONE);
        // A ViewStub loses its parent once inflated, so the empty layout is built and set up only
        // the first time. Later calls just make it visible again, keeping the first message text.
        if (vsNoCities.getParent() != null) {
            EmptyViewStub emptyViewStub = new EmptyViewStub(vsNoCities.inflate());
            emptyViewStub.tvEmptyTitle.setVisibility(View.GONE);
            emptyViewStub.tvEmptyMessage.setText(message);
            emptyViewStub.imvEmptyLogo.setImageResource(R.drawable.ic_no_search_results);
            emptyViewStub.tvEmptyButton.setText(R.string.search_again);
            // ActionClickListener gets this fragment and the code 7; its handler is not shown
            // here.
            emptyViewStub.tvEmptyButton.setOnClickListener(new ActionClickListener(this, 7));
        }
        vsNoCities.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments searchMode stays false (filter mode) and filteredCityIds stays null.
        if (getArguments() != null) {
            searchMode = getArguments().getBoolean("is_search_mode");
            filteredCityIds = getArguments().getIntegerArrayList("filtered_cities");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the view makes isViewAttached false, so a late response is ignored rather than
        // touching released views.
        presenter.view = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbarWithTitleRes(toolbar, searchMode ? R.string.select_your_city : R.string.filter_by_city, null);
        enableHomeAsUp();
        HomeBottomBarController.instance.hideBottomNav();
        // The view is attached before the request so processResponse can reach it. onStop2 is then
        // called on the view right away.
        presenter.view = this;
        if (presenter.isViewAttached()) {
            ((CitySearchView) presenter.view).onStop2();
        }
        // Must come before the request, because isParseable reads this list while parsing the
        // response.
        presenter.filteredCityIds = filteredCityIds;
        ApiEndpoint allStudioCities = ApiEndpoint.all_studio_cities;
        ApiRequest request = new ApiRequest(UrlHelper.buildUrl(allStudioCities.getApi(), null), "GET");
        // The endpoint tag is stored in the request's retries field. The presenter checks the same
        // tag on the response to pick the all_studio_cities parse.
        request.retries = allStudioCities.getTag();
        try {
            presenter.requestManager.request(request, presenter);
        } catch (AppException e) {
            // A request that fails to start is passed to the presenter's showError; the screen
            // setup below still runs.
            presenter.showError(e);
        }
        rvCitySearchResult.addItemDecoration(
                new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        // The adapter is built after the request is sent and takes searchMode, so row behaviour
        // follows the screen's mode.
        adapter = new StudioCitySearchAdapter(searchMode);
        rvCitySearchResult.setAdapter(adapter);
        llSearchFilter.setVisibility(searchMode ? View.GONE : View.VISIBLE);
        etSearchView.setVisibility(searchMode ? View.VISIBLE : View.GONE);

        etSearchView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon appears as soon as any character, even a space, is typed.
                ivClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                String searchText = s.toString().trim();
                StudioCitySearchModel searchResult = presenter.searchResult;
                // filter the loaded cities locally by name
                if (searchResult != null && searchResult.getCities() != null && !presenter.searchResult.getCities().isEmpty()) {
                    if (TextUtils.isEmpty(searchText)) {
                        ((CitySearchView) presenter.view).showCities(presenter.searchResult.getCities());
                    } else {
                        List<CityItemModel> searchedCity = new ArrayList<>();
                        for (CityItemModel cityItem : presenter.searchResult.getCities()) {
                            // Case-insensitive substring match on the trimmed text: typing " pun"
                            // matches a city named "Pune".
                            if (cityItem.getName().toLowerCase().contains(searchText.toLowerCase())) {
                                searchedCity.add(cityItem);
                            }
                        }
                        // No match shows the response's not-found message; an empty box shows the
                        // full list again.
                        if (searchedCity.size() > 0) {
                            ((CitySearchView) presenter.view).showCities(searchedCity);
                        } else {
                            ((CitySearchView) presenter.view).showEmptyState(presenter.searchResult.getNotFoundMessage());
                        }
                    }
                }
            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        // All three binding listeners call this method, so the view id decides the action.
        switch (view.getId()) {
            case R.id.ivClearSearch:
                // Setting empty text fires the text watcher, which restores the full city list.
                etSearchView.setText("");
                ivClearSearch.setVisibility(View.GONE);
                break;
            case R.id.btnFilterApply:
                // Two entries are popped before the events list is attached with the new filter.
                NavigationManager.instance.popBackStack();
                NavigationManager.instance.popBackStack();
                List<Integer> selectedCityId = new ArrayList<>();
                // Only the adapter's current items are scanned, so the result contains the ids of
                // those flagged cities.
                for (Object item : adapter.items) {
                    CityItemModel cityItemModel = (CityItemModel) item;
                    if (cityItemModel.selectedFilter) {
                        selectedCityId.add(cityItemModel.getId());
                    }
                }
                // The list is created as an ArrayList, so the cast holds; the other two arguments
                // are 0 and null.
                NavigationManager.instance.attachFragment(StudioEventsListFragment
                        .newInstance((ArrayList<Integer>) selectedCityId, 0, null), true);
                break;
            case R.id.btnFilterCancel:
                NavigationManager.instance.popBackStack();
                break;
        }
    }
}
