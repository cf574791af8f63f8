/*
 * Lists studio cities as tappable rows showing a header and sub-header, and passes the tapped
 * city's id, not the whole item, to an optional listener. Updates go through ListAdapter diffing
 * with StudioCityDiffCallback, which matches rows by city id. The view holder is an inner class,
 * so a tap can fetch the adapter's item at the holder's current bound position.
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
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel;

public final class StudioCityAdapter extends ListAdapter<StudioCityItemModel, StudioCityAdapter.StudioCityViewHolder> {

    /**
     * Null when the adapter is created with the no-argument constructor, and rows then do nothing
     * on tap.
     */
    public final OnCityClickListener listener;

    public interface OnCityClickListener {
        void onCityClicked(String cityId);
    }

    public StudioCityAdapter() {
        this(null);
    }

    public StudioCityAdapter(OnCityClickListener listener) {
        super(new StudioCityDiffCallback());
        this.listener = listener;
    }

    @Override
    public StudioCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new StudioCityViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.rv_studio_city_horizontal_item, false), listener);
    }

    @Override
    public void onBindViewHolder(StudioCityViewHolder holder, int position) {
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");

        StudioCityItemModel item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");

        View view = holder.itemView;
        PfTextView tvName = view.findViewById(ViewIds.tvStudioCityName);
        // The header fills the name view and the sub-header fills the description view.
        tvName.setText(item.getHeader());

        PfTextView tvAddress = view.findViewById(ViewIds.tvStudioCityDesc);
        tvAddress.setText(item.getSubHeader());
    }


    public final class StudioCityViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {

        public final OnCityClickListener listener;

        public StudioCityViewHolder(View view, OnCityClickListener listener) {
            super(view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder with no bound position, for example one whose item was just removed, has
            // nothing valid to look up, so the tap is ignored.
            int bindingPos = getBindingAdapterPosition();
            if(bindingPos == RecyclerView.NO_POSITION) {
                return;
            }

            if(listener != null) {
                StudioCityItemModel item = getItem(getBindingAdapterPosition());
                // Only the city id leaves the adapter, while the header and sub-header stay
                // behind.
                listener.onCityClicked(item.getId());
            }
        }
    }

    public static final class StudioCityDiffCallback extends DiffUtil.ItemCallback<StudioCityItemModel> {

        /**
         * Row identity depends only on the city id, so a city whose labels change is rebound in
         * place.
         */
        @Override
        public boolean areItemsTheSame(StudioCityItemModel oldItem, StudioCityItemModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getId(), newItem.getId());
        }

        /**
         * DiffUtil reaches this only for rows already matched by id, and here the whole old and
         * new items are passed instead of a single field.
         */
        @Override
        public boolean areContentsTheSame(StudioCityItemModel oldItem, StudioCityItemModel newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }
    }
}
