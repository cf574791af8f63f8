/*
 * Shows a list of image URLs as RecyclerView rows, one ImageView per URL, each row inflated from
 * item_event_image and loaded through ImageLoadUtils.
 */
package com.app.pepperfry.studio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.ImageLoadUtils;

import java.util.List;

/**
 * The pictures of an event that has more than one, in a row.
 */
public final class EventDetailImageAdapter extends RecyclerView.Adapter<EventDetailImageAdapter.ImageHolder> {

    /**
     * Kept as given; a null list shows no rows.
     */
    public final List<String> images;

    public EventDetailImageAdapter(List<String> images) {
        this.images = images;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        // Each bind loads the URL at the current position, so a recycled holder gets the new row's
        // image.
        ImageLoadUtils.loadImageWithColor(images.get(position), holder.ivEventImage, position, 2);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never indexes it.
        return images == null ? 0 : images.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView ivEventImage;

        public ImageHolder(View itemView) {
            super(itemView);
            ivEventImage = itemView.findViewById(R.id.ivEventImage);
        }
    }
}
