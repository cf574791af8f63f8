/*
 * Shows Places autocomplete predictions as a list of rows, each with the place's main name and its
 * secondary text, and reports a tapped row to an optional listener. A submitted list is diffed
 * with PlaceSuggestDiffCallback, which treats two predictions as one row when their place ids
 * match. Each view holder is an inner class, so its click handler can read the adapter's current
 * list at the holder's bound position.
 */
package com.app.pepperfry.omnichannel.studiolocator.placesuggest;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public final class PlaceSuggestAdapter extends ListAdapter<AutocompletePrediction, PlaceSuggestAdapter.PlaceSuggestViewHolder> {

    /**
     * Null when the adapter is built with the no-argument constructor, and rows then ignore taps;
     * the same reference is handed to every holder created.
     */
    public final SuggestionClickListener listener;

    public interface SuggestionClickListener {
        void onSuggestionSelected(AutocompletePrediction item);
    }

    public PlaceSuggestAdapter() {
        this(null);
    }

    public PlaceSuggestAdapter(SuggestionClickListener listener) {
        super(new PlaceSuggestDiffCallback());
        this.listener = listener;
    }

    @Override
    public PlaceSuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new PlaceSuggestViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.rv_placesuggest_item, false), listener);
    }

    @Override
    public void onBindViewHolder(PlaceSuggestViewHolder holder, int position) {
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");

        AutocompletePrediction item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");

        View view = holder.itemView;
        PfTextView tvName = view.findViewById(ViewIds.tvSuggestName);
        // The name and address views are looked up again on each bind, with the primary text going
        // to the name and the secondary text to the address line.
        tvName.setText(item.getPrimaryText(null));

        PfTextView tvAddress = view.findViewById(ViewIds.tvSuggestAddress);
        tvAddress.setText(item.getSecondaryText(null));
    }


    public final class PlaceSuggestViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {

        public final SuggestionClickListener listener;

        public PlaceSuggestViewHolder(View view, SuggestionClickListener listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The bound position is NO_POSITION while the holder is between updates, for example
            // just after its item was removed; reading the list then would use an invalid index,
            // so the tap is dropped.
            int bindingPos = getBindingAdapterPosition();
            if(bindingPos == RecyclerView.NO_POSITION) {
                return;
            }

            if(listener != null) {
                AutocompletePrediction item = getItem(getBindingAdapterPosition());
                ch.qos.logback.core.net.ssl.b.i(item, "getItem(bindingAdapterPosition)");

                listener.onSuggestionSelected(item);
            }
        }
    }

    public static final class PlaceSuggestDiffCallback extends DiffUtil.ItemCallback<AutocompletePrediction> {

        /**
         * A row's identity rests on the place id alone, so a prediction whose wording changes but
         * keeps its id is updated in place rather than removed and added again.
         */
        @Override
        public boolean areItemsTheSame(AutocompletePrediction oldItem, AutocompletePrediction newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getPlaceId(), newItem.getPlaceId());
        }

        /**
         * DiffUtil asks this only for rows already matched above; the full text is checked as
         * well, so a changed description makes the row rebind.
         */
        @Override
        public boolean areContentsTheSame(AutocompletePrediction oldItem, AutocompletePrediction newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getPlaceId(), newItem.getPlaceId())
                    && ch.qos.logback.core.net.ssl.b.f(oldItem.getFullText(null), newItem.getFullText(null));
        }
    }
}
