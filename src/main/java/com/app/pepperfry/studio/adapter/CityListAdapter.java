/*
 * Turns a list of cities into RecyclerView rows: each row is inflated from item_studio_city and
 * bound to one city's name and image. Its click listener is built from this adapter and the row's
 * position. The adapter never changes the list, so the rows change only when a new adapter is
 * made.
 */
package com.app.pepperfry.studio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.modular_kitchen.ui.NavigationClickListener;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.studio.view.StudioView;

import java.util.List;

/**
 * The cities that have studios, each with its picture and name; a tap opens the city's studios
 * (NavigationClickListener, type 1). horizontal: a row of tiles (other cities) instead of a grid.
 */
public final class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityHolder> {

    /**
     * The list is kept as given; a null list gives zero rows, but binding reads it by index with
     * no null check.
     */
    public final List<CityItemModel> cities;
    public final boolean horizontal;
    public final StudioView studioView;

    public CityListAdapter(List<CityItemModel> cities, boolean horizontal, StudioView studioView) {
        this.cities = cities;
        this.horizontal = horizontal;
        this.studioView = studioView;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves adding the row to RecyclerView, while the parent still lets the
        // layout's params be resolved.
        return new CityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        CityItemModel city = cities.get(position);
        holder.tvCityName.setText(city.getName());
        ImageLoadUtils.loadImageWithColor(city.getImageUrl(), holder.ivCity, position, 1);
        // A new listener is made on every bind, so the position it holds is always the one this
        // holder shows now, even after the holder is recycled.
        holder.itemView.setOnClickListener(new NavigationClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return cities == null ? 0 : cities.size();
    }

    public static final class CityHolder extends RecyclerView.ViewHolder {
        public final ImageView ivCity;
        public final TextView tvCityName;

        public CityHolder(View itemView) {
            super(itemView);
            ivCity = itemView.findViewById(R.id.ivCity);
            tvCityName = itemView.findViewById(R.id.tvCityName);
        }
    }
}
