/*
 * Shows the brands of one brand group in a list and lets the user switch groups from a popup under
 * the selection label. onViewCreated builds the presenter from the arguments that
 * SelectionPageFragment.openBrandsDetail supplies, then showBrand fills the shared adapter for the
 * starting index. Picking a popup row calls showBrand again and stores the index in
 * selectionAdapter, which onViewAll later reads; tapping a brand row opens that brand's target
 * URL. The presenter must exist before showBrand, onSelection or onViewAll run, since each reads
 * presenter.brands.
 */
package com.app.pepperfry.selection_pages.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.base.ui.BaseToolbarFragment;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.common.view.decorators.SpacingDecoration;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.selection_pages.adapters.BrandsAdapter;
import com.app.pepperfry.selection_pages.model.SelectionBrand;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.presenters.BrandsPresenter;
import com.app.pepperfry.selection_pages.views.BrandsView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrandsDetailFragment extends BaseToolbarFragment implements BrandsView,
        PfRecyclerView.TopReachedListener, BaseItemAdapter.ItemClickCallback<SelectionBrand> {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.appBarLayout) public AppBarLayout appBarLayout;
    @BindView(R.id.rvBrands) public PfRecyclerView rvBrands;
    @BindView(R.id.tvBrands) public TextView tvBrands;
    @BindView(R.id.tvSelection) public TextView tvSelection;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    /**
     * Created in onViewCreated; null before it.
     */
    public BrandsPresenter presenter;
    /**
     * Built on the first showBrand call and reused for every later group, so only its items
     * change.
     */
    public BrandsAdapter brandsAdapter;
    /**
     * Both stay null until the selection label is first tapped; onViewAll and BrandsKeyListener
     * check for that.
     */
    public ListPopupWindow selectionPopup;
    public BrandsSelectionAdapter selectionAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_brands_detail;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Lets this fragment take part in the options menu; the menu ids it uses are set in
        // onViewCreated.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvBrands.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBrands.addItemDecoration(new SpacingDecoration(getActivity()));
        // With this set, reaching the top of the list calls onTopReached, which expands the app
        // bar.
        rvBrands.topReachedListener = this;
        // Arguments are required here; without them getArguments() is null and this line throws.
        final ArrayList<SelectionSubCategory> brandGroups =
                getArguments().getParcelableArrayList("extra_brand_list");
        presenter = new BrandsPresenter(this, brandGroups);
        // An index outside the list, for example 3 with three groups, makes brands.get throw
        // IndexOutOfBoundsException.
        showBrand(getArguments().getInt("extra_current_index"));
        setupToolbar(toolbar);
        enableHomeAsUp();
        // menuIds is set before the menu is invalidated, so the rebuild sees these ids; the null
        // check skips the rebuild while no activity is held.
        menuIds = new int[]{R.id.cart, R.id.menu, R.id.search, R.id.wishlist};
        AppCompatActivity activity = this.activity;
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        setActionBarTitle(getArguments().getString("extra_title"));
        // The root view must be focusable and focused to receive key events, which
        // BrandsKeyListener uses to close the popup before leaving on back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BrandsKeyListener(this));
    }

    /**
     * Points the label and list at group index. presenter.view is this fragment, passed in
     * onViewCreated, so the cast holds. Example: index 2 sets the label to group 2's name and
     * replaces the adapter's rows with group 2's brand details; the popup's selected index is
     * updated by the caller, not here.
     */
    public final void showBrand(int index) {
        tvSelection.setText(presenter.brands.get(index).getName());//set current selected title
        final BrandsView brandsView = presenter.view;
        final List<SelectionBrand> brands = presenter.brands.get(index).getBrandDetail();
        final BrandsDetailFragment fragment = (BrandsDetailFragment) brandsView;
        if (fragment.brandsAdapter == null) {
            fragment.brandsAdapter = new BrandsAdapter(fragment.getActivity());
            fragment.brandsAdapter.listener = fragment;
        }
        fragment.rvBrands.setAdapter(fragment.brandsAdapter);
        fragment.brandsAdapter.setItems(brands);
    }

    @Override
    public final void onTopReached() {
        appBarLayout.setExpanded(true);
    }

    /** The adapter's row click: the tapped brand. */
    @Override
    public final void onItemClick2(Object item) {
        // Any other item type throws ClassCastException.
        onItemClick((SelectionBrand) item);
    }

    /**
     * Opens the tapped brand's target URL through a target_url navigation request.
     */
    public final void onItemClick(SelectionBrand task) {
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.type = "target_url";
        builder.url = task.getTargetUrl();
        new NavigationRequest(builder).navigate();
    }

    @OnClick(R.id.tvSelection)
    public void onSelection(View view) {
        // The popup, its adapter and the labels are built once on the first tap and cached; later
        // taps only show it again.
        if (selectionPopup == null) {
            selectionPopup = new ListPopupWindow(getActivity());
            selectionPopup.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            selectionPopup.setModal(true);
            // Labels are index-aligned with presenter.brands, e.g. groups Sofas and Beds give
            // [Sofas, Beds], so a popup position is also a group index for showBrand.
            if (presenter.labels == null) {
                presenter.labels = new String[presenter.brands.size()];
                for (int i = 0; i < presenter.brands.size(); i++) {
                    presenter.labels[i] = presenter.brands.get(i).getName();
                }
            }
            selectionAdapter = new BrandsSelectionAdapter(getActivity(), Arrays.asList(presenter.labels));
            // The highlight starts at the index from the arguments, which is still the group on
            // screen because groups change only through this popup.
            selectionAdapter.selectedIndex = getArguments().getInt("extra_current_index");
            selectionAdapter.notifyDataSetChanged();
            selectionPopup.setAdapter(selectionAdapter);
            selectionPopup.setOnItemClickListener(new BrandSelectionListener());
            // Width is taken from the label when the popup is first built and is not updated
            // later.
            selectionPopup.setWidth(tvSelection.getWidth());
            selectionPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_bg));
        }
        // A tap while the popup is showing does nothing. The divider is set after show() because
        // the popup's list view only exists once shown.
        if (!selectionPopup.isShowing()) {
            selectionPopup.setAnchorView(view);
            selectionPopup.show();
            selectionPopup.getListView().setDivider(getResources().getDrawable(R.drawable.line));
        }
    }

    /**
     * The popup closes, the list switches to the tapped group, then the stored index and highlight
     * move to it.
     */
    public final class BrandSelectionListener implements AdapterView.OnItemClickListener {

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectionPopup.dismiss();
            showBrand(position);//update list
            selectionAdapter.selectedIndex = position;
            selectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The ArrayAdapter is given no layout resource; getCount and getView are overridden to read
     * labels directly.
     */
    public static final class BrandsSelectionAdapter extends ArrayAdapter<String> {

        public int selectedIndex;
        public final LayoutInflater inflater;
        public final List<String> labels;

        public BrandsSelectionAdapter(Context context, List<String> labels) {
            super(context, 0);
            inflater = LayoutInflater.from(context);
            this.labels = labels;
        }

        @Override
        public final int getCount() {
            return labels.size();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The inflated layout's root must be a TextView, because the row is cast to one
                // below.
                convertView = inflater.inflate(R.layout.item_brand_selection, null);
            }
            final TextView tv = (TextView) convertView;
            final String title = labels.get(position);
            tv.setText(title);
            // The first colour marks the selected row, the second every other row.
            final String color = selectedIndex == position ? "#4fbae4" : "#444444";
            tv.setTextColor(Color.parseColor(color));
            return convertView;
        }
    }

    @OnClick(R.id.tvViewAll)
    public void onViewAll(View view) {
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.type = "target_url";
        // Before the popup is first built selectionAdapter is null, so the starting index from the
        // arguments is used. Example: opened at group 1, then group 3 picked, gives group 3's
        // target URL.
        builder.url = presenter.brands
                .get(selectionAdapter == null ? getArguments().getInt("extra_current_index") : selectionAdapter.selectedIndex)
                .getTargetUrl();
        new NavigationRequest(builder).navigate();
    }
}
