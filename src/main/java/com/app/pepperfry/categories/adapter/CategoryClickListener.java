/*
 * Handles taps for two lists, with k choosing both the branch and the meaning of first, second and
 * third. With k 0 these are the CategoryAdapter, its CategoryViewHolder and the bound
 * HamburgerCategory. With any other k they are a FilterModel, its PopularFilterAdapter and that
 * adapter's FilterViewHolder.
 */
package com.app.pepperfry.categories.adapter;

import android.view.View;

import ch.qos.logback.core.net.ssl.b;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.categories.listeners.CategoryListener;
import com.app.pepperfry.clip.adapter.PopularFilterAdapter;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;

/**
 * Click listener shared by the category list ({@code k == 0}) and the popular filter list.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object first, second, third;
    public final int k;


    
    public void onClick(View view) {
        switch (this.k) {
            default: {
                FilterModel filterDataModel = (FilterModel) this.first;
                PopularFilterAdapter adapter = (PopularFilterAdapter) this.second;
                PopularFilterAdapter.FilterViewHolder holder = (PopularFilterAdapter.FilterViewHolder) this.third;
                int i = PopularFilterAdapter.FilterViewHolder.VIEW_TYPE;
                b.j(filterDataModel, "$filterDataModel");
                b.j(adapter, "this$0");
                b.j(holder, "this$1");
                // A holder that is no longer bound to a position has nothing to toggle, so the tap
                // is dropped.
                if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                Integer selected = filterDataModel.getSelected();
                // Only a selected value of 1 turns to 0; null, 0 or any other value becomes 1.
                filterDataModel.setSelected(selected != null && selected.intValue() == 1 ? 0 : 1);
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                // The item passed to onItemClick is read back from the adapter's list at the
                // holder's position, after the toggle.
                FilterModel item = (FilterModel) adapter.getCurrentList().get(holder.getBindingAdapterPosition());
                b.i(item, "getItem(bindingAdapterPosition)");
                adapter.onItemClick.invoke(item);
                return;
            }
            case 0: {
                CategoryAdapter adapter = (CategoryAdapter) this.first;
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) this.second;
                HamburgerCategory category = (HamburgerCategory) this.third;
                b.j(adapter, "this$0");
                b.j(holder, "this$1");
                b.j(category, "$categoryItem");

                // The decision uses the list's item at the holder's current position, not the
                // captured category.
                if (!adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition()).hasSubCategories()) {
                    CategoryListener categoryListener = adapter.listener;
                    HamburgerCategory categoryItem = adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition());
                    b.i(categoryItem, "getItem(absoluteAdapterPosition)");
                    categoryListener.onCategorySelected(categoryItem, holder.getAbsoluteAdapterPosition());
                    return;

                }
                // Flips the captured item in place, then asks the adapter to rebind this row so it
                // shows or hides its nested list.
                category.selected = !category.selected;
                holder.clickListener.onIndexSelected(holder.getBindingAdapterPosition());
                return;
            }
        }
    }

    public CategoryClickListener(Object first, Object second, Object third, int k) {
        this.k = k;
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
