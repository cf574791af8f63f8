/*
 * Binds studios into rows showing location, opening time, distance and image. The class is open to
 * subclasses, which can call super to bind and then replace the row's click listener. The list
 * field is not final, so the list an adapter shows can be swapped.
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
import com.app.pepperfry.studio.models.Studio;

import java.util.List;

/**
 * The studios of a city (or those nearest to a pincode): picture, place, opening time, distance;
 * a tap opens the studio's page (StudioListClickListener) with the city's name.
 */
public class StudioListAdapter extends RecyclerView.Adapter<StudioListAdapter.StudioHolder> {

    /**
     * Not final so the list can be replaced after construction; it may be null, which shows no
     * rows.
     */
    public List<Studio> studios;
    public final String cityName;

    /**
     * A null city name is allowed; PinCodeStudioAdapter passes null.
     */
    public StudioListAdapter(List<Studio> studios, String cityName) {
        this.studios = studios;
        this.cityName = cityName;
    }

    @Override
    public StudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudioHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studio_list, parent, false));
    }

    @Override
    public void onBindViewHolder(StudioHolder holder, int position) {
        Studio studio = studios.get(position);
        holder.tvStudioLocation.setText(studio.getLocation());
        holder.tvStudioTime.setText(studio.getTime());
        holder.tvStudioDistance.setText(studio.getDistance());
        ImageLoadUtils.loadImageWithColor(studio.getImageUrl(), holder.ivStudio, position, 1);
        // Subclasses that call super get this listener first and can then replace it with their
        // own.
        holder.itemView.setOnClickListener(new StudioListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return studios == null ? 0 : studios.size();
    }

    public static final class StudioHolder extends RecyclerView.ViewHolder {
        public final ImageView ivStudio;
        public final TextView tvStudioLocation;
        public final TextView tvStudioTime;
        public final TextView tvStudioDistance;

        public StudioHolder(View itemView) {
            super(itemView);
            ivStudio = itemView.findViewById(R.id.ivStudio);
            tvStudioLocation = itemView.findViewById(R.id.tvStudioLocation);
            tvStudioTime = itemView.findViewById(R.id.tvStudioTime);
            tvStudioDistance = itemView.findViewById(R.id.tvStudioDistance);
        }
    }
}
