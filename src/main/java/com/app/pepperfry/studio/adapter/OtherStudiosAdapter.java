/*
 * Lists links to other studios, one location text per row. A tap builds a Bundle holding this
 * adapter's city name and asks NavigationManager to navigate to the link's target URL with it.
 */
package com.app.pepperfry.studio.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.studio.models.CityLink;

import java.util.List;

/**
 * The city's other studios on a studio's page, by place; a tap opens that studio's page.
 */
public final class OtherStudiosAdapter extends RecyclerView.Adapter<OtherStudiosAdapter.LinkHolder> {

    public final List<CityLink> studios;
    /**
     * The same city name goes into every row's bundle, under the key "city_name".
     */
    public final String cityName;

    public OtherStudiosAdapter(List<CityLink> studios, String cityName) {
        this.studios = studios;
        this.cityName = cityName;
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_studio, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        CityLink link = studios.get(position);
        holder.tvStudioLocation.setText(link.getLocation());
        // The lambda captures this bind's link, so a tap opens the studio now shown in the row,
        // not one from an earlier bind of a recycled holder.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("city_name", cityName);
            NavigationManager.instance.navigate(link.getTargetUrl(), bundle, null);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return studios == null ? 0 : studios.size();
    }

    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final TextView tvStudioLocation;

        public LinkHolder(View itemView) {
            super(itemView);
            tvStudioLocation = itemView.findViewById(R.id.tvStudioLocation);
        }
    }
}
