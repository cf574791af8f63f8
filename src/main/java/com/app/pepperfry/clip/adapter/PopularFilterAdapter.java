/*
 * ListAdapter that shows each FilterModel as a checkbox row labelled with the filter name followed
 * by its value in parentheses. Clicks are handed to a callback supplied by the caller.
 * FilterDiffCallback lets submitted lists be diffed: rows are matched by name, and
 * areContentsTheSame decides whether a matched row is rebound. onCreateViewHolder inflates the row
 * and wraps it in a PopularFilterItemBinding. onBindViewHolder fills the label, sets the tick and
 * checked state from the selected flag, and attaches a CategoryClickListener built from the item,
 * this adapter and the holder.
 */
package com.app.pepperfry.clip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.categories.adapter.CategoryClickListener;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.databinding.PopularFilterItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopularFilterAdapter extends ListAdapter {
    /**
     * Stored for the adapter's lifetime. Rows reach it through the CategoryClickListener, which
     * receives this adapter.
     */
    public final Function1<FilterModel, Unit> onItemClick;

    public PopularFilterAdapter(Function1<? super FilterModel, Unit> onItemClick) {
        super(new FilterDiffCallback());
        // The wildcard-typed callback is narrowed to the exact FilterModel type to fit the field.
        // Because of erasure this cast is unchecked at runtime.
        this.onItemClick = (Function1<FilterModel, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        // getItem reads from the list most recently submitted to this ListAdapter, so position
        // must lie within that list's size.
        Object model = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(model, "getItem(position)");
        FilterModel item = (FilterModel) model;
        AppCompatCheckBox appCompatCheckBox = holder.binding.tvFilterItem;
        com.fueled.snippety.core.b builder = new com.fueled.snippety.core.b();
        String name = item.getName();
        Context context = holder.itemView.getContext();
        ch.qos.logback.core.net.ssl.b.i(context, "itemView.context");
        // The name and the value are each passed with their own colour, primary for the name and
        // secondary for the value. For example, name "Teak" with value 12 gives "Teak", a space,
        // then "(12)".
        builder.b(name, ContextCompat.getColor(context, R.color.text_primary));
        builder.a.append(" ");
        String value = "(" + item.getValue() + ")";
        Context context2 = holder.itemView.getContext();
        ch.qos.logback.core.net.ssl.b.i(context2, "itemView.context");
        builder.b(value, ContextCompat.getColor(context2, R.color.text_secondary));
        CharSequence label = builder.c();
        appCompatCheckBox.setText(label);
        // selected is a nullable Integer. Null or any value other than 1 takes the unselected
        // branch.
        Integer selected = item.getSelected();
        // Selected filters show a tick next to their label
        if (selected != null && selected.intValue() == 1) {
            AppCompatCheckBox appCompatCheckBox1 = holder.binding.tvFilterItem;
            int tickIcon = R.drawable.ic_gstin_tick;
            int noIcon = 0;
            // A resource id of 0 in a drawable slot means no drawable there, so only the start
            // slot gets the tick.
            appCompatCheckBox1.setCompoundDrawablesRelativeWithIntrinsicBounds(tickIcon, noIcon, noIcon, noIcon);
            holder.binding.tvFilterItem.setChecked(true);
        } else {
            // Both branches set the icon and the checked state, because a recycled holder may
            // still show the previous row's tick.
            AppCompatCheckBox appCompatCheckBox2 = holder.binding.tvFilterItem;
            int noIcon = 0;
            appCompatCheckBox2.setCompoundDrawablesRelativeWithIntrinsicBounds(noIcon, noIcon, noIcon, noIcon);
            holder.binding.tvFilterItem.setChecked(false);
        }
        // A new listener is made on each bind so it holds this row's current item and holder
        // rather than a recycled row's.
        holder.binding.tvFilterItem.setOnClickListener(new CategoryClickListener(item, this, holder, 1));
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        int layoutId = R.layout.popular_filter_item;
        // attachToRoot is false because RecyclerView attaches item views itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        int viewId = R.id.tvFilterItem;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) com.google.android.play.core.appupdate.q.u(item, viewId);
        if (appCompatCheckBox != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) item;
            PopularFilterItemBinding binding = new PopularFilterItemBinding(constraintLayout, appCompatCheckBox);
            return new FilterViewHolder(binding);
        }
        // Reached only when the row layout lacks tvFilterItem. The message names that view's
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat((item.getResources().getResourceName(viewId))));
    }

    /**
     * Name is the identity key. Two filters with the same name count as the same row even if their
     * value or selection differ, and areContentsTheSame then decides whether that row is rebound.
     */
    public static final class FilterDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object p0, Object p1) {
            FilterModel oldItem = (FilterModel) p0;
            FilterModel newItem = (FilterModel) p1;
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object p0, Object p1) {
            FilterModel oldItem = (FilterModel) p0;
            FilterModel newItem = (FilterModel) p1;
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getName(), newItem.getName());
        }
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final PopularFilterItemBinding binding;

        public FilterViewHolder(PopularFilterItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
