/*
 * Binds an expandable department row: a title and an arrow icon whose typeface and drawable
 * reflect the row's state. setExpanded restyles the row directly. onExpandedChanged first reports
 * the row's category to the click listener. It then hides the arrow for categories without sub
 * categories, or shows and restyles it.
 */
package com.app.pepperfry.home.department.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentTargetClickListener;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.view.expandable.ViewHolder;
import com.app.pepperfry.home.department.model.BrowseSubCatModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class ExpandableDepartmentViewHolder extends ViewHolder.ExpandableHeaderViewHolder
{
    public static final ExpandableDepartmentViewHolder.Companion companion = new ExpandableDepartmentViewHolder.Companion();
    public BrowseSubCatModel category;
    public final ItemClickListener<BrowseSubCatModel> clickListener;
    public TextView titleView;
    public ImageView arrowView;

    public ExpandableDepartmentViewHolder(View view, ItemClickListener<BrowseSubCatModel> clickListener)
    {
        super(view);
        this.clickListener = clickListener;
        View findViewById = itemView.findViewById(R.id.tvTitle);
        this.titleView = (TextView)findViewById;
        View findViewById_1 = itemView.findViewById(R.id.ivArrow);
        this.arrowView = (ImageView)findViewById_1;
        // Row clicks go through a CartFragmentTargetClickListener built with this holder.
        itemView.setOnClickListener(new CartFragmentTargetClickListener(this,4));
    }

    @Override
    public final void setExpanded(boolean shouldExpand)
    {
        // Stores the state before restyling. Unlike onExpandedChanged, this path calls no
        // listener.
        this.expanded=shouldExpand;
        if(shouldExpand)
        {
            this.showExpanded();
        }
        else
        {
            this.showCollapsed();
        }
    }

    @Override
    public final void onExpandedChanged(boolean expanded) {
        BrowseSubCatModel current = category;
        if(current!=null)
        {
            // The listener hears every change while a category is set, including categories that
            // have no sub categories.
            ItemClickListener<BrowseSubCatModel> listener = clickListener;
            if (listener != null) {
                listener.onItemClick(current);
            }
        }
        // Re-reads the public field after the callback, so a category replaced by the listener
        // decides the arrow state.
        BrowseSubCatModel latest = category;
        // The arrow is only shown for categories that have sub categories
        if(!KBaseExtensions.isNotEmptyList(latest == null ? null : latest.getSubCategories())){
            ViewExtensionsKt.hide(arrowView);
            return;
        }
        ViewExtensionsKt.show(arrowView);
        // Here expanded true applies showCollapsed (add icon, typeface 10), and false applies
        // showExpanded (remove icon, typeface 9).
        if (expanded) {
            showCollapsed();
        } else {
            showExpanded();
        }
    }
    /**
     * Paired with showCollapsed. The two differ only in the typeface id passed to FontCache and in
     * the arrow drawable.
     */
    public final void showExpanded() {
        TextView title = this.titleView;
        title.setTypeface(FontCache.loadTypeface(title.getContext(), 9));
        arrowView.setImageResource(R.drawable.ic_remove);
    }
    public final void showCollapsed() {
        TextView title = this.titleView;
        title.setTypeface(FontCache.loadTypeface(title.getContext(), 10));
        arrowView.setImageResource(R.drawable.ic_add);
    }
    public interface ItemClickListener<T> {
        void onItemClick(T category);
    }

    public static final class Companion
    {
    }
}
