/*
 * Shows a list of HamburgerCategory rows, each with an icon, a heading, a sub-heading, a drop-down
 * arrow and a nested RecyclerView of sub-categories. Tapping a row runs CategoryClickListener with
 * k 0. A row without sub-categories is reported to the CategoryListener; a row with them flips its
 * selected flag and calls back into onIndexSelected, which rebinds just that row. Binding reads
 * selected to show or hide the nested list and turn the arrow, and taps inside the nested list
 * come back through CategoryViewHolder.
 */
package com.app.pepperfry.categories.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.categories.listeners.CategoryListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.hamburger.adapter.HamburgerDepartmentTitleAdapter;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.home.hamburger.viewholder.HamburgerCategoryViewHolder;
import com.app.pepperfry.home.hamburger.viewholder.HamburgerItemViewHolder;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The `CategoryAdapter` class is a `ListAdapter<HamburgerCategory, RecyclerView.ViewHolder>` that shows category items in a RecyclerView.
 * A category with sub-categories expands in place; any other selection is passed to the `CategoryListener`.
 */
public final class CategoryAdapter extends ListAdapter<HamburgerCategory, RecyclerView.ViewHolder> implements IndexSelectionListener {
    /**
     * Receives every category pick, both from the outer rows and from the nested lists;
     * CategoryClickListener also reads it directly.
     */
    public final CategoryListener listener;

    public CategoryAdapter(CategoryListener listener) {
        super(new ItemDiffCallback());
        this.listener = listener;
    }

    /**
     * Reached from a holder after its row's selected flag flips; rebinding that single position
     * redraws its nested list and arrow.
     */
    @Override
    public void onIndexSelected(int index) {
        notifyItemChanged(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        // The adapter itself is the holder's IndexSelectionListener, so a holder's expand request
        // ends in onIndexSelected.
        return new CategoryViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_category_redesign, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        b.j(categoryViewHolder, "holder");
        HamburgerCategory item = getItem(position);
        b.i(item, "getItem(position)");
        HamburgerCategory category = item;

        View itemView = categoryViewHolder.itemView;
        ViewExtensionsKt.loadImage(itemView.findViewById(ViewIds.iv_cat_icon), category.getMetaIcon(), false);

        ((PfTextView) itemView.findViewById(ViewIds.tvHeading)).setText(category.getName());
        ((PfTextView) itemView.findViewById(ViewIds.tvSubHeading)).setText(category.getSubHeading());
        ViewExtensionsKt.setVisibleIf(itemView.findViewById(ViewIds.ivDropDown), category.hasSubCategories());

        ArrayList<HamburgerCategory> subCategoryList = category.getSubCategories();

        // Stays null when the category has no sub-category list; the check below then clears the
        // nested adapter so the row shows no leftover sub-items.
        Unit subAdapter = null;
        // Sub-category adapter for nested RecyclerView
        if (subCategoryList != null) {
            // The holder is passed in both listener slots, so nested taps reach its onItemSelected
            // and onItemClick.
            HamburgerDepartmentTitleAdapter subCategoryAdapter = new HamburgerDepartmentTitleAdapter(
                    subCategoryList,
                    categoryViewHolder,
                    categoryViewHolder
            );
            ((RecyclerView) itemView.findViewById(ViewIds.rv_sub_cat)).setAdapter(subCategoryAdapter);
            subAdapter = Unit.INSTANCE;
        }

        if (subAdapter == null) {
            ((RecyclerView) itemView.findViewById(ViewIds.rv_sub_cat)).setAdapter(null);
        }

        // The nested list shows only while selected is true, and the arrow then turns to 180
        // degrees, or back to 0 otherwise. Each bind puts a fresh CategoryClickListener on lay_cat
        // holding this adapter, the holder and the bound item.
        ViewExtensionsKt.setVisibleIf(itemView.findViewById(ViewIds.rv_sub_cat), category.selected);

        // Arrow rotation logic
        if (category.selected) {
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivDropDown)).animate().rotation(180f).start();
        } else {
            ((AppCompatImageView) itemView.findViewById(ViewIds.ivDropDown)).animate().rotation(0f).start();
        }

        // Item click listener
        itemView.findViewById(ViewIds.lay_cat).setOnClickListener(new CategoryClickListener(this, categoryViewHolder, category, 0));
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    /**
     * Each position is its own view type, so a holder is only ever rebound to the position that
     * created it.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<HamburgerCategory> {
        @Override
        public boolean areItemsTheSame(HamburgerCategory oldItem, HamburgerCategory newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Rows match only when both id and name are equal, so a renamed category with the same
            // id counts as a new row.
            return b.f(oldItem.getId(), newItem.getId()) && b.f(oldItem.getName(), newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(HamburgerCategory oldItem, HamburgerCategory newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }
    }

    /**
     * Acts as the holder for one outer row and as the listener for that row's nested sub-category
     * adapter.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder implements HamburgerCategoryViewHolder.HamburgerCategoryExpandListener<HamburgerCategory>, HamburgerItemViewHolder.HamburgerItemClickListener<HamburgerCategory> {
        public final IndexSelectionListener clickListener;

        public CategoryViewHolder(View view, IndexSelectionListener click) {
            super(view);
            b.j(CategoryAdapter.this, "this$0");
            b.j(click, "click");
            this.clickListener = click;
        }

        /**
         * Reports a nested pick only when that sub-category has no sub-categories of its own.
         */
        @Override
        public void onItemSelected(HamburgerCategory category) {
            if (!category.hasSubCategories()) {
                listener.onCategorySelected(category, getAbsoluteAdapterPosition());
            }
        }

        /**
         * The position argument is not used; the listener gets the outer row's position. For
         * example, a tap on the third sub-item of row 2 reports row 2.
         */
        @Override
        public void onItemClick(HamburgerCategory category, int position) {
            listener.onCategorySelected(category, getAbsoluteAdapterPosition());

        }

    }

}
