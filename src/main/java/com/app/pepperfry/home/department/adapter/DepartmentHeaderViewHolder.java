/*
 * Holds a header row of the expandable department list. It caches the title view and keeps the
 * row's category together with a header click callback. Row clicks are routed through a
 * ClickActionListener built with this holder.
 */
package com.app.pepperfry.home.department.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.adapter.ClickActionListener;
import com.app.pepperfry.common.view.expandable.ViewHolder;
import com.app.pepperfry.home.department.model.BrowseSubCatModel;

public final class DepartmentHeaderViewHolder extends ViewHolder.ChildViewHolder
{
    public static final DepartmentHeaderViewHolder.Companion companion = new DepartmentHeaderViewHolder.Companion();
    /**
     * Null until assigned from outside; the constructor never sets it.
     */
    public BrowseSubCatModel category;
    public final HeaderClickListener<BrowseSubCatModel> clickListener;
    public TextView titleView;

    public DepartmentHeaderViewHolder(View view, HeaderClickListener<BrowseSubCatModel> clickListener)
    {
        super(view);
        this.clickListener = clickListener;
        View findViewById = itemView.findViewById(R.id.tvTitle);
        this.titleView = (TextView)findViewById;
        itemView.setOnClickListener(new ClickActionListener(this,3));
    }

    public interface HeaderClickListener<T>
    {
        /**
         * Gets the category together with its position.
         */
        void onHeaderClick(T category, int position);
    }

    public static final class Companion {
    }
}
