/*
 * Lists gift card image URLs, loading each one into a row image and reporting the tapped row's URL
 * to a listener. The URL string is the whole item, so both diff checks run the same comparison on
 * it.
 */
package com.app.pepperfry.giftcard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class GiftCardImageAdapter extends ListAdapter {

    public final OnImageClickListener listener;

    public interface OnImageClickListener {
        void onImageClick(String imageUrl);
    }

    public GiftCardImageAdapter(OnImageClickListener listener) {
        super(new ImageDiffCallback());
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        // The row layout is inflated into the parent without attaching, as RecyclerView attaches
        // holders itself.
        return new ImageViewHolder(u.c(viewGroup, R.layout.physical_gift_card_item, viewGroup, false,
                "from(parent.context)\n   \u2026card_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        b.j(viewHolder, "holder");
        Object object = this.getItem(i);
        b.i(object, "getItem(position)");
        String imageUrl = (String) object;
        ViewExtensionsKt.loadImage((ImageView) viewHolder.itemView.findViewById(ViewIds.ivGiftCard), imageUrl, false);
    }

    public static final class ImageDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            String oldItem = (String) oldObject;
            String newItem = (String) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            String oldItem = (String) oldObject;
            String newItem = (String) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageViewHolder(View view) {
            super(view);
            b.j(GiftCardImageAdapter.this, "this$0");
            // Only the image gets a click listener; the rest of the row does not respond to taps.
            ImageView imageView = view.findViewById(ViewIds.ivGiftCard);
            imageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Integer viewId = v == null ? null : v.getId();
            int position = getBindingAdapterPosition();
            // All four conditions must hold: the tap is on the image, a listener exists, and the
            // holder still has an adapter position. A tap during removal, or with no listener set,
            // is dropped without reading any item.
            if (viewId != null && viewId == R.id.ivGiftCard && listener != null && position != RecyclerView.NO_POSITION) {
                listener.onImageClick((String) getItem(position));
            }
        }
    }
}
