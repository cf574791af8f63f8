/*
 * Shows city rows in a ListAdapter whose list changes are diffed by
 * StudioCityAdapter.StudioCityDiffCallback. Binding copies a city's header and sub-header into its
 * row. The tap listener is set once, when the holder is made, and looks the city up by the
 * holder's current position at tap time.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.StudioCityAdapter;

/**
 * The cities with studios, under the landing's studio map and in the locator: each shows its name
 * and line, and a tap hands the city to the listener's onBannerClicked.
 */
public final class StudioMapAdapter extends ListAdapter<StudioCityItemModel, StudioMapAdapter.CityHolder> {
    public final LandingAdapter.LandingInteractionListener interaction;

    public StudioMapAdapter(LandingAdapter.LandingInteractionListener interaction) {
        super(new StudioCityAdapter.StudioCityDiffCallback());
        this.interaction = interaction;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(ViewExtensionsKt.inflateView(parent, R.layout.rv_studio_city_horizontal_item, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        StudioCityItemModel city = getItem(position);
        holder.name.setText(city.getHeader());
        holder.description.setText(city.getSubHeader());
    }

    public final class CityHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView name;
        public final TextView description;

        public CityHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tvStudioCityName);
            description = view.findViewById(R.id.tvStudioCityDesc);
            // The holder itself is the listener, so rebinding never has to replace it.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read at tap time so the city matches the list as it is now, even after diffs have
            // moved rows. NO_POSITION means the row has no place in the adapter, such as after
            // removal, and such taps are dropped.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                interaction.onBannerClicked(getItem(position));
            }
        }
    }
}
