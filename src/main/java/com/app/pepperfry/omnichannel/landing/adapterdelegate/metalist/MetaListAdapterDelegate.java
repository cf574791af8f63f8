/*
 * Adapter delegate for landing rows whose layout is "meta_list", rendered as an inner RecyclerView
 * of category tiles. Each holder builds one MetaListAdapter wired to the shared interaction
 * listener when it is created, and every bind submits the row's categories to that same adapter,
 * letting its diff update tiles when a holder is recycled for another row.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.metalist;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.CategoryItem;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;

import java.util.ArrayList;
import java.util.List;


public final class MetaListAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {

    public final LandingAdapter.LandingInteractionListener interaction;

    public MetaListAdapterDelegate(LandingAdapter.LandingInteractionListener interaction) {
        super();
        this.interaction = interaction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MetaListDelegateViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_oc_metalist, false));
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        LandingItemModel model = (LandingItemModel) item;
        // A row with a null layout is not claimed, since the comparison starts from the literal.
        return "meta_list".equals(model.getLayout());
    }


    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder holder,
                  List payloads) {
        LandingItemModel model = (LandingItemModel) item;
        ((MetaListDelegateViewHolder) holder).bind(model);
    }


    public final class MetaListDelegateViewHolder extends RecyclerView.ViewHolder {
        public final MetaListAdapter adapter;

        public MetaListDelegateViewHolder(View view) {
            super(view);
            // Created once per holder rather than per bind, so recycling the holder reuses the
            // adapter and its tile views.
            adapter = new MetaListAdapter(MetaListAdapterDelegate.this.interaction);
            ((RecyclerView) view.findViewById(ViewIds.rvMetalist)).setAdapter(adapter);
        }

        public void bind(LandingItemModel item) {
            List<CategoryItem> categories = item.getMetaList();
            // A null meta list submits an empty list, so no categories from an earlier row stay.
            if (categories != null) {
                // A copy is submitted because ListAdapter ignores a submitted list that is the
                // same instance as its current one.
                adapter.submitList(kotlin.collections.CollectionsKt.toMutableList(categories));
            } else {
                adapter.submitList(new ArrayList<CategoryItem>());
            }
        }
    }
}
