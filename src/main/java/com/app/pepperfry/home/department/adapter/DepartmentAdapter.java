/*
 * Shows department models in a RecyclerView, one row per model, and reports row taps to the
 * listener given at construction. ListAdapter uses DepartmentDiffCallback to compute list updates.
 * It matches rows by id and rebinds a row when the model's hash code differs.
 */
package com.app.pepperfry.home.department.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.department.model.BrowseModel;

public final class DepartmentAdapter extends ListAdapter {
    public final OnDepartmentClickListener listener;

    public interface OnDepartmentClickListener {
        void onDepartmentClick(BrowseModel category);
    }

    public static final class DepartmentDiffCallback extends DiffUtil.ItemCallback<BrowseModel>
    {
        @Override
        public boolean areItemsTheSame(BrowseModel oldItem, BrowseModel newItem) {
            // The same id means the same department row, even if other fields changed.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(BrowseModel oldItem, BrowseModel newItem) {
            // BrowseModel.hashCode covers every field, so a change to any field normally causes a
            // rebind.
            return oldItem.hashCode() == newItem.hashCode();
        }
    }

    public DepartmentAdapter(OnDepartmentClickListener listener)
    {
        super(new DepartmentDiffCallback());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final ItemViewHolder vh = (ItemViewHolder) holder;
        Object item = getItem(position);
        final BrowseModel browseModel = (BrowseModel)item;
        // Only the name is bound; the model's other fields are not shown in the row.
        PfTextView tvTitle = vh.itemView.findViewById(ViewIds.tvTitle);
        tvTitle.setText(browseModel.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = u.c(parent, R.layout.layout_department_item, parent, false, "from(parent.context)\n   …ment_item, parent, false)");
        // Every holder shares the adapter's listener.
        return new ItemViewHolder(itemView, listener);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final OnDepartmentClickListener clickListener;

        public ItemViewHolder(View view, OnDepartmentClickListener listener)
        {
            super(view);
            this.clickListener = listener;
            // The whole row is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            OnDepartmentClickListener listener1 = this.clickListener;
            if (listener1 != null) {
                int position = getBindingAdapterPosition();
                // A tap can arrive after the item was removed or before layout settled. With no
                // adapter position there is no item to report.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reads from the enclosing adapter's current list, so the reported model matches
                // what the row now shows.
                Object item = getItem(position);
                BrowseModel browseModel = (BrowseModel)item;
                getBindingAdapterPosition();
                listener1.onDepartmentClick(browseModel);
            }
        }
    }
}
