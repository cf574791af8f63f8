/*
 * Feeds a RecyclerView of selection subcategories, optionally led by one augmented-reality header
 * row. When arItems is non-null, adapter position 0 is the header and each later position p maps
 * to items[p - 1]. getItemCount, getItemViewType and bindItem all apply that same shift, so they
 * must change together. getItemViewType picks one of four view types, createItemViewHolder builds
 * the matching holder, and bindItem binds the row and attaches click handling to non-header rows.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ar_view.model.ArModel;
import com.app.pepperfry.ar_view.presenter.ArModelsPresenter;
import com.app.pepperfry.ar_view.ui.ArItemView;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.views.ErrorView;
import com.app.pepperfry.selection_pages.views.SelectionPageListener;

import java.util.ArrayList;
import java.util.List;

public final class SelectionAdapter extends BaseItemAdapter<RecyclerView.ViewHolder, SelectionSubCategory> {
    /**
     * The constructor leaves this null, and while it is null there is no header row; any non-null
     * list, even an empty one, adds the header and shifts every row by one.
     */
    public ArrayList<ArModel> arItems;
    /**
     * When true, every non-header row gets view type 2, whatever products it has.
     */
    public final boolean showAsBrandList;
    public final LayoutInflater inflater;
    public final AppCompatActivity context;
    public ErrorView selectionListener;
    public final SelectionPageListener selectionViewListener;
    public final FragmentManager fragmentManager;

    public SelectionAdapter(FragmentManager fragmentManager, AppCompatActivity context, SelectionPageListener selectionViewListener, boolean showAsBrandList, ErrorView selectionListener) {
        this.inflater = LayoutInflater.from(context);
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.showAsBrandList = showAsBrandList;
        this.selectionViewListener = selectionViewListener;
        this.selectionListener = selectionListener;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // With AR items present, position 0 is the AR header and the list is shifted by one
        bindingViewHolder.bind(this.arItems == null ? this.items.get(i) : i == 0 ? null : this.items.get(i - 1));
        if (this.arItems == null || i != 0) {
            // The listener receives the adapter position i, which still counts the header, not the
            // index into items.
            holder.itemView.setOnClickListener(new ItemClickListener(this, i));
        }
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder<?> viewHolder = null;
        // View types are 1 for the AR header, 2 for a brand row, 3 for a subcategory with products
        // and 4 for one without; any other value returns a null holder.
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType == 3) {
                    viewHolder = new SelectionViewHolderUtils$SelectionWithProducts(this.inflater.inflate(R.layout.item_non_selection, parent, false), selectionListener);
                } else {
                    if (viewType == 4) {
                        viewHolder = new SelectionViewHolderUtils$SelectionWithoutProducts(this.inflater.inflate(R.layout.item_selection_without_products, parent, false));
                    }
                    return viewHolder;
                }
            } else {
                viewHolder = new SelectionViewHolderUtils$SelectionByBrand(this.inflater.inflate(R.layout.item_selection, parent, false));
            }
        } else {
            // The AR view is handed the arItems list held at the moment the header holder is
            // created.
            ArItemView arItemView = new ArItemView(context, this.arItems);
            arItemView.setFragmentManager(fragmentManager);
            // The AR row takes the full width. Its height is the value
            // ScreenUtils.dpToPx gives for 250 dp in this context.
            arItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) com.facebook.appevents.suggestedevents.ScreenUtils.dpToPx(250.0f, context)));
            arItemView.setSelectionViewListener(selectionViewListener);
            viewHolder = new ArViewHolder(arItemView);
        }
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        List<?> itemList = this.items;
        // Example: five items with arItems set gives 6 rows, with arItems null gives 5, and with
        // items null gives 0 whatever arItems holds.
        return itemList == null ? 0 : this.arItems != null ? itemList.size() + 1 : itemList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<ArModel> arList = this.arItems;
        if (arList != null && position == 0) {
            return 1;
        }
        if (this.showAsBrandList) {
            return 2;
        }
        // XOR with true negates the null-or-empty test, so a row with a non-empty productDetail
        // gets 3 and otherwise 4; with the header present, position 3 reads items[2].
        return ((this.items.get(arList == null ? position : position - 1).getProductDetail() == null || this.items.get(arList == null ? position : position - 1).getProductDetail().isEmpty()) ^ true) ? 3 : 4;
    }

    /**
     * Header holder; bindItem always passes it null, and bind does not read its argument.
     */
    public final class ArViewHolder extends BindingViewHolder<String> {
        public ArItemView arView;

        public ArViewHolder(View arView) {
            super(arView);
            this.arView = (ArItemView) arView;
        }

        @Override
        public final void bind(String o) {
            // The states are checked in order: with indicators ready only the pager adapter is
            // refreshed, with models but no indicators the indicators are added, and otherwise a
            // model request is started.
            if (this.arView != null) {
                if (this.arView.indicatorsReady) {
                    androidx.viewpager.widget.PagerAdapter pagerAdapter = this.arView.pagerAdapter;
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (this.arView.hasModels) {
                    this.arView.addPageIndicators();
                    return;
                } else {
                    ArModelsPresenter presenter = this.arView.presenter;
                    String requestUrl = this.arView.title;
                    String token1 = this.arView.subtitle;
                    // onStop2 runs before the loading check, so it is called on every bind in this
                    // state, even while a request is already in flight.
                    presenter.view.onStop2();
                    // The loading flag keeps repeated binds from sending duplicate requests, and
                    // it is set before the request is sent.
                    if (presenter.loading) {
                        return;
                    }
                    presenter.loading = true;
                    // The view's title serves as the request URL, and the subtitle only chooses
                    // the value set on request.method: the fixed JSON string when it equals
                    // "home", otherwise empty.
                    ApiRequest request = new ApiRequest(requestUrl, "POST");
                    request.method = (StringUtils.isNotEmpty(token1) && token1.equals("home")) ? "{\"name\":\"app-homepage\"}" : "";
                    request.retries = 40;
                    try {
                        ApiClient.getInstance().request(request, presenter);
                        return;
                    } catch (AppException e) {
                        // If request throws AppException, the view gets onStart2 and the presenter
                        // shows the error.
                        presenter.view.onStart2();
                        presenter.showError(e);
                        return;
                    }
                }
            }
        }
    }
}
