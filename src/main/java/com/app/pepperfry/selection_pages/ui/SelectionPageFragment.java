/*
 * Loads a selection page from the target URL in the fragment's arguments and shows it as a list.
 * onViewCreated sends a GET request with SelectionPagePresenter as callback; the presenter parses
 * the body into a SelectionModel and calls showData, which builds the list adapter, shows an empty
 * layout when the page has no content and may start a rating action. Tapping a row on a by-brand
 * page opens BrandsDetailFragment with the whole sub-category list and the row's position; on
 * other pages openItem goes to the row's target URL. Arguments are checked in onAttach and
 * onCreate before the request is made.
 */
package com.app.pepperfry.selection_pages.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.u;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.ar_view.model.ArModel;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.base.ui.BaseToolbarFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.decorators.SpacingDecoration;
import com.app.pepperfry.common.view.widgets.GridSpacingDecoration;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.selection_pages.adapters.SelectionAdapter;
import com.app.pepperfry.selection_pages.model.SelectionModel;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.presenters.SelectionPagePresenter;
import com.app.pepperfry.selection_pages.views.ErrorView;
import com.app.pepperfry.selection_pages.views.SelectionPageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectionPageFragment extends BaseToolbarFragment implements
        SelectionPageListener,
        PfRecyclerView.TopReachedListener, ErrorView {
    public static final int INITIAL_INDEX = 0;

    @BindView(R.id.recyclerView) public PfRecyclerView recyclerView;
    @BindView(R.id.bottomSheetView) public View bottomSheetView;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    /**
     * Inflated at most once: after inflate() the stub has no parent, so the check in showData
     * skips a second inflation; onDestroyView nulls it.
     */
    @BindView(R.id.vsNoData)
    public ViewStub viewStub;
    /**
     * Holds the first model shown; later showData calls keep it and only take the title from the
     * new data.
     */
    public SelectionModel page;

    //res//////////////////
    public LinearLayout emptyLayout;
    /**
     * These and emptyLayout stay null until the empty layout is inflated in showData.
     */
    public TextView emptyTitle;
    public TextView emptyMessage;
    public ImageView emptyLogo;
    public TextView emptyButton;

    //misc//////////////////
    public String screenName;
    /**
     * The presenter gets this fragment as both its view and its pageView.
     */
    public final SelectionPagePresenter presenter = new SelectionPagePresenter(this);

    public SelectionPageFragment(){
        // The screen name is read once here and may be replaced in showData when the rating
        // layouts do not list it.
        screenName= PrefsStore.getString("screen_name");
    }

    /**
     * onAttach throws without arguments, and onCreate needs a non-null extra_target_url string in
     * them.
     */
    public static SelectionPageFragment newInstance(String targetUrl){
        Bundle args = u.b("extra_target_url", targetUrl);
        SelectionPageFragment fragment = new SelectionPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void showData(Object object) {
        // Called by the presenter's processResponse with the parsed model; any other type throws
        // ClassCastException.
        final SelectionModel data = (SelectionModel) object;
        data.toString();
        setActionBarTitle(data.getCategoryName());
        // Only the first model is kept: a second call with new data updates the title, but the
        // list below is still built from the first page.
        if (this.page == null) this.page = data;
        // An empty page inflates the empty layout once, hides the bottom bar and bottom sheet, and
        // labels its button go_back; the list is still set up below.
        if (!this.page.hasContent()) {
            if (viewStub != null && viewStub.getParent() != null) {
                HomeBottomBarController.instance.hideBottomNav();
                viewStub.setLayoutResource(R.layout.layout_empty);
                final View emptyView = viewStub.inflate();
                emptyLayout = (LinearLayout) emptyView;
                emptyTitle = emptyLayout.findViewById(R.id.tvEmptyTitle);
                emptyMessage = emptyLayout.findViewById(R.id.tvEmptyMessage);
                emptyLogo = emptyLayout.findViewById(R.id.ivEmptyLogo);
                emptyButton = emptyLayout.findViewById(R.id.tvEmptyButton);
                emptyButton.setOnClickListener(new CartFragmentClickListener(this, 5));
                emptyTitle.setText(R.string.no_data_title);
                emptyMessage.setText(R.string.no_data_content);
                emptyLogo.setImageResource(R.drawable.no_data_icon);
                emptyButton.setText(R.string.go_back);
                emptyLayout.setVisibility(View.VISIBLE);
                bottomSheetView.setVisibility(View.GONE);
            }
        }

        //setup adapter###########################
        final SelectionAdapter adapter = new SelectionAdapter(
                getChildFragmentManager(), (AppCompatActivity) getActivity(), this,
                this.page.isByBrand(), this);
        // A new adapter is built on every call; its selections reach PageItemClickListener, which
        // acts only on by-brand pages.
        adapter.listener = new PageItemClickListener();
        ArrayList<ArModel> arViews = this.page.getArView();
        // AR items are handed over only when there is at least one.
        if (arViews != null && arViews.size() != 0) adapter.arItems = arViews;
        List<SelectionSubCategory> subCategories = this.page.getSubCategoryData();
        // If the adapter already holds a list, the sub-categories are appended to it instead of
        // replacing it.
        if (adapter.items == null) {
            adapter.items = subCategories;
        } else {
            adapter.items.addAll(subCategories);
        }
        // items queued for a position are inserted once the list exists
        if (adapter.extraItems.size() > 0) {
            // Iterating a copy lets the loop add to extraItems without a
            // ConcurrentModificationException.
            for (BaseItemAdapter.TypedItem pending : (ArrayList<BaseItemAdapter.TypedItem>) new ArrayList<>(adapter.extraItems)) {
                int position = pending.type;
                Object item = pending.item;
                // A queued position may equal the list size, which appends: with 3 items, position
                // 3 goes last and position 5 is not inserted.
                if (adapter.items != null && adapter.items.size() >= position) {
                    ((List) adapter.items).add(position, item);
                    adapter.notifyDataSetChanged();
                    continue;
                }
                adapter.extraItems.add(new BaseItemAdapter.TypedItem(position, item));
            }
            adapter.extraItems.clear();
        }
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        // By-brand pages get grid spacing, other pages plain spacing.
        recyclerView.addItemDecoration(
                this.page.isByBrand() ? new GridSpacingDecoration(getActivity()) : new SpacingDecoration(getActivity(), true));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getActivity().invalidateOptionsMenu();
        // Rating data comes from the application instance and may be null.
        RatingScreen ratingScreenList = PfApplication.instance.ratingData;
        // The rating action runs only for an empty sub-category list and a rating model with a
        // non-empty layout list. An unlisted screen name becomes "selection_with_product".
        if (this.page != null && this.page.getSubCategoryData() != null &&
                this.page.getSubCategoryData().isEmpty() && ratingScreenList != null && ratingScreenList.getLayout() != null && !ratingScreenList.getLayout().isEmpty()) {
            if (!ratingScreenList.getLayout().contains(screenName)) screenName = "selection_with_product";
            ((BaseActivity) activity).onRatingAction(screenName, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the presenter's view reference, which its callbacks go through, once the fragment
        // is destroyed; pageView keeps its own reference.
        presenter.view = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With the stub nulled, showData skips the empty-layout inflation after the view is gone.
        viewStub = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_selection_page;
    }

    public final class PageItemClickListener implements BaseItemAdapter.ItemSelectCallback<SelectionSubCategory> {
        @Override
        public final void onItemSelected(int pos, SelectionSubCategory item) {
            int index = INITIAL_INDEX;
            if (page.isByBrand()){
                openBrandsDetail(page.getSubCategoryData(), pos);
            }
        }
    }

    @Override
    public final void showMessage(String errorMsg) {
        // The presenter calls this for status 429 or 432; the message is shown through showTitle.
        showTitle(errorMsg);
    }

    @Override
    public final void onDataCleared() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws as soon as the fragment is attached without an arguments bundle.
        if(getArguments()==null)
            throw new AssertionError("Tag<Furniture or non furniture> and target url is required");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra_target_url fails here with NullPointerException, before onViewCreated
        // builds the request from it.
        Objects.requireNonNull(getArguments().getString("extra_target_url"),"Null check fails");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbarWithMenu(toolbar,"",new int[]{R.id.search,R.id.wishlist,R.id.cart});
        enableHomeAsUp();
        recyclerView.topReachedListener = this;
        final SelectionPagePresenter pagePresenter = presenter;
        final String targetUrl = getArguments().getString("extra_target_url");
        // onStop2 runs on the view before the request; the presenter's success and error paths
        // call onStart2 when it completes.
        pagePresenter.view.onStop2();
        final ApiClient client = ApiClient.getInstance();
        // A GET for the target URL; the presenter receives the result.
        final ApiRequest request = new ApiRequest(UrlHelper.buildUrl(targetUrl, null), "GET");
        try {
            request.retries = ApiEndpoint.selection_page.getTag();
            request.skipCache = false;
            client.request(request, pagePresenter);
        } catch (AppException e) {
            // An AppException thrown while setting up or sending goes to the presenter's showError
            // instead of propagating.
            pagePresenter.showError(e);
        }
        // The bottom bar is shown for each new view; showData hides it again for an empty page.
        HomeBottomBarController.instance.showBottomNav();
    }

    /**
     * By-brand pages open brand detail with the whole list; others navigate to the item's target
     * URL.
     */
    public final void openItem(SelectionSubCategory item, int position) {
        if (page.isByBrand())
            openBrandsDetail(page.getSubCategoryData(), position);
        else {
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
            builder.type = "target_url";
            builder.url = item.getTargetUrl();
            new NavigationRequest(builder).navigate();
        }
    }

    public final void openBrandsDetail(List<SelectionSubCategory> brands, int position) {
        // Does nothing unless hosted by MainActivity, which pushes the new fragment. The keys
        // match what BrandsDetailFragment reads, and the list must be an ArrayList at runtime for
        // the cast.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            String pageTitle = page.getCategoryName();
            Bundle args = new Bundle();
            args.putParcelableArrayList("extra_brand_list", (ArrayList) brands);
            args.putInt("extra_current_index", position);
            args.putString("extra_title", pageTitle);
            Fragment fragment = new BrandsDetailFragment();
            fragment.setArguments(args);
            activity.pushFragment(fragment);
        }
    }

    @Override
    public final void onTopReached() {
        /*nothing*/
    }
}
