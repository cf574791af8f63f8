/*
 * Renders the listing's SelectedCategoryModel row. Each bind gives the row's horizontal list a new
 * SubCategoryAdapter over the model's data, and passes it the delegate's ClipInteraction so that
 * chip taps reach the screen. Whether the list shows is read from ClipFragment.FACTORY when the
 * row is bound, so a change in that state only appears after the row is bound again.
 */
package com.app.pepperfry.clip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.fragment.ClipFragment;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.SelectedCategoryModel;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/** The listing's sub-categories, a row of chips; a chip narrows the listing to its category. */
public final class CategoryAdapterDelegate extends AbsListItemAdapterDelegate<SelectedCategoryModel, ClipItem, CategoryAdapterDelegate.CategoriesViewHolder> {
    /**
     * Handed to each SubCategoryAdapter this delegate creates; the delegate makes no calls on it
     * itself.
     */
    public final ClipInteraction interaction;

    public CategoryAdapterDelegate(ClipInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    protected boolean isForViewType(@NonNull ClipItem item, @NonNull List<ClipItem> items, int position) {
        // Claims only SelectedCategoryModel items, so the host adapter sends those rows here and
        // no others.
        return item instanceof SelectedCategoryModel;
    }

    @NonNull
    @Override
    protected CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new CategoriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clip_categories, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull SelectedCategoryModel item, @NonNull CategoriesViewHolder holder, @NonNull List<Object> payloads) {
        // A new adapter on every bind, so a recycled holder never keeps the chips of the model it
        // showed before.
        holder.rvSubCategories.setAdapter(new SubCategoryAdapter(interaction, item.getData()));
        // the Categories selector opens and closes the rows (ClipFragment.toggleFilterExpand rebinds them)
        holder.rvSubCategories.setVisibility(ClipFragment.FACTORY.isExpanded() ? View.VISIBLE : View.GONE);
    }

    public static final class CategoriesViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView rvSubCategories;

        public CategoriesViewHolder(View view) {
            super(view);
            rvSubCategories = view.findViewById(R.id.rvSubCategories);
            // Set once per holder: the layout manager outlives rebinding, while the adapter is
            // replaced on each bind.
            rvSubCategories.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }
}
