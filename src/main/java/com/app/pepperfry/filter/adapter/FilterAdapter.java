/*
 * Drives the filter panel list by handing each FilterMainModel row to the first registered
 * delegate that claims it. Every content delegate gets the same FilterInteraction, so header taps,
 * option toggles and value changes all reach one receiver. The list is diffed off the main thread
 * by the base class's AsyncListDiffer using FilterDiffCallback. Rows that no delegate claims fall
 * through to a blank spacer.
 */
package com.app.pepperfry.filter.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.filter.delegate.CheckboxFilterDelegate;
import com.app.pepperfry.filter.delegate.PriceRangeDelegate;
import com.app.pepperfry.filter.delegate.RadioFilterDelegate;
import com.app.pepperfry.filter.delegate.RangeFilterDelegate;
import com.app.pepperfry.filter.delegate.SpaceDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

public final class FilterAdapter extends AsyncListDifferDelegationAdapter<FilterMainModel> {

    public FilterAdapter(FilterInteraction interaction) {
        super(new FilterDiffCallback());
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        // Order matters here: the manager asks delegates in the order they were added and uses the
        // first match, so an earlier delegate wins for any item two of them would accept.
        AdapterDelegatesManager<List<FilterMainModel>> delegates = this.delegatesManager;
        delegates.addDelegate(new PriceRangeDelegate(interaction));
        delegates.addDelegate(new RangeFilterDelegate(interaction));
        delegates.addDelegate(new CheckboxFilterDelegate(interaction));
        delegates.addDelegate(new RadioFilterDelegate(interaction));
        // SpaceDelegate accepts every item, so it only works as the fallback, which is consulted
        // after all the delegates above decline.
        delegates.setFallbackDelegate(new SpaceDelegate());

    }

    /**
     * Implementations receive the live model objects, which the click and check listeners in this
     * package have already changed before they call in.
     */
    public interface FilterInteraction {
        void onFilterChanged(FilterMainModel filterMainModel);
        void onHeaderToggled(FilterMainModel item);
        void onItemToggled(FilterMainModel rootItem, FilterModel item);
    }


    /**
     * Identity is judged from getKey alone, so a row whose key is unchanged counts as the same
     * row. Contents are judged on the whole models.
     */
    public final static class FilterDiffCallback extends DiffUtil.ItemCallback<FilterMainModel> {

        @Override
        public boolean areItemsTheSame(FilterMainModel oldItem, FilterMainModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getKey(), newItem.getKey());
        }

        @Override
        public boolean areContentsTheSame(FilterMainModel oldItem, FilterMainModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }
    }


}
