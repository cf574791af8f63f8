/*
 * Shows a strip of product media thumbnails where each entry is an image or a video, chosen per
 * item by its type field. getItemViewType returns that type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder loads the picture for image rows and, for both
 * kinds, marks the selected entry with a border. Each holder listens for taps on its own root and
 * reports the current position to the optional OnItemClickListener. Rows are diffed by image URL.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.databinding.VipImageItemBinding;
import com.app.pepperfry.databinding.VipVideoItemBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.getProductDetails.VipImageModel;
import android.view.LayoutInflater;

public final class VipMediaAdapter extends ListAdapter<VipImageModel, RecyclerView.ViewHolder> {

    /**
     * View type values; they must match the type numbers carried by VipImageModel.
     */
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;
    /**
     * Null when built with the no-argument constructor, in which case taps do nothing.
     */
    public final VipMediaAdapter.OnItemClickListener listener;

    public VipMediaAdapter() {
        super(new MediaDiffCallback());
        this.listener = null;
    }

    public VipMediaAdapter(VipMediaAdapter.OnItemClickListener listener) {
        super(new MediaDiffCallback());
        this.listener = listener;
    }

    /**
     * The type comes straight from the model; a value other than 0 or 1 gets the video layout in
     * onCreateViewHolder but nothing is bound for it.
     */
    @Override
    public final int getItemViewType(int position) {
        VipImageModel item = getItem(position);
        return item.type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");

        // Branches on the same type that chose the holder, so each cast below matches what
        // onCreateViewHolder built.
        int itemType = getItemViewType(position);

        switch (itemType) {
            case TYPE_IMAGE:
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                VipImageModel image = getItem(position);
                ch.qos.logback.core.net.ssl.b.i(image, "getItem(position)");
                VipImageModel imageModel = image;

                VipImageItemBinding binding = imageHolder.binding;
                // The URL is the base URL for this row's position plus "media/catalog/product/"
                // plus imageUrl; e.g. "a/b.jpg" loads base + "media/catalog/product/a/b.jpg".
                ViewExtensionsKt.loadImage(binding.ivFullImage, ImageUrls.getBaseUrl(imageHolder.getBindingAdapterPosition()) + "media/catalog/product/" + imageModel.imageUrl, false);
                RelativeLayout rlImageParent = binding.rlImageParent;
                // Both branches set a background so a recycled row never keeps the border of an
                // item that was selected before.
                if (imageModel.selected) {
                    ch.qos.logback.core.net.ssl.b.i(rlImageParent, "rlImageParent");
                    ViewExtensionsKt.setBackgroundDrawableRes(rlImageParent, R.drawable.vip_border_bg);
                } else {
                    ch.qos.logback.core.net.ssl.b.i(rlImageParent, "rlImageParent");
                    ViewExtensionsKt.setBackgroundDrawableRes(rlImageParent, R.drawable.edittext_bg);
                }
                break;

            case TYPE_VIDEO:
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                VipImageModel video = getItem(position);
                ch.qos.logback.core.net.ssl.b.i(video, "getItem(position)");
                VipImageModel videoModel = video;

                // Video rows get only the selection background; no thumbnail is loaded for them
                // here.
                VipVideoItemBinding binding2 = videoHolder.binding;
                RelativeLayout rlImageParent2 = binding2.rlImageParent;
                if (videoModel.selected) {
                    ch.qos.logback.core.net.ssl.b.i(rlImageParent2, "rlImageParent");
                    ViewExtensionsKt.setBackgroundDrawableRes(rlImageParent2, R.drawable.vip_border_bg);
                } else {
                    ch.qos.logback.core.net.ssl.b.i(rlImageParent2, "rlImageParent");
                    ViewExtensionsKt.setBackgroundDrawableRes(rlImageParent2, R.drawable.edittext_bg);
                }

                break;

            default:
                break;
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");

        RecyclerView.ViewHolder viewHolder;

        // Any type other than TYPE_IMAGE falls to the video layout.
        if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vip_image, parent, false);
            int id = R.id.ivFullImage;
            ImageView ivFullImage = (ImageView) com.google.android.play.core.appupdate.q.u(view, id);
            if (ivFullImage == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
            // The root is cast to RelativeLayout and used both as the row's root and as
            // rlImageParent, the view that takes taps and the selection background.
            RelativeLayout rlImageParent = (RelativeLayout) view;
            VipImageItemBinding binding = new VipImageItemBinding(rlImageParent, ivFullImage, rlImageParent);
            viewHolder = new VipMediaAdapter.ImageViewHolder(binding, listener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vip_video, parent, false);
            int id = R.id.ivFullImage;
            // The video layout must also contain ivFullImage or this throws, even though the video
            // binding keeps no reference to it.
            ImageView ivFullImage = (ImageView) com.google.android.play.core.appupdate.q.u(view, id);
            if (ivFullImage == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
            RelativeLayout rlImageParent = (RelativeLayout) view;
            VipVideoItemBinding binding = new VipVideoItemBinding(rlImageParent, rlImageParent);
            viewHolder = new VipMediaAdapter.VideoViewHolder(binding, listener);
        }

        return viewHolder;
    }    public static final class MediaDiffCallback extends DiffUtil.ItemCallback {
        /**
         * Identity is the image URL, so two entries with the same URL look like one row to
         * DiffUtil; content sameness is judged from the two whole models.
         */
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            VipImageModel oldImageModel = (VipImageModel) oldItem;
            VipImageModel newImageModel = (VipImageModel) newItem;
            ch.qos.logback.core.net.ssl.b.j(oldImageModel, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newImageModel, "newItem");

            return ch.qos.logback.core.net.ssl.b.f(oldImageModel.imageUrl, newImageModel.imageUrl);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            VipImageModel oldImageModel = (VipImageModel) oldItem;
            VipImageModel newImageModel = (VipImageModel) newItem;
            ch.qos.logback.core.net.ssl.b.j(oldImageModel, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newImageModel, "newItem");

            return ch.qos.logback.core.net.ssl.b.f(oldImageModel, newImageModel);
        }
    }
    /**
     * Registers itself once, in its constructor, as the click listener of its root, so the same
     * holder forwards taps for whatever item it is bound to.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VipImageItemBinding binding;
        public final OnItemClickListener listener;

        public ImageViewHolder(VipImageItemBinding binding, OnItemClickListener clickListener) {
            super(binding.root);
            this.binding = binding;
            this.listener = clickListener;
            binding.rlImageParent.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // A null view, any view other than rlImageParent, or a tap while the holder has no
            // position (-1) is ignored.
            Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
            RelativeLayout relativeLayout = binding.rlImageParent;
            int id = relativeLayout.getId();
            if (valueOf != null && valueOf.intValue() == id && getBindingAdapterPosition() != -1) {
                OnItemClickListener onItemClickListener = listener;
                if (onItemClickListener != null) {
                    // Reports the position at tap time, not at bind time, so rows moved since the
                    // last bind report where they are now.
                    onItemClickListener.onItemClick(getBindingAdapterPosition());
                }
            }
        }
    }
    /**
     * Same tap handling as ImageViewHolder, for video rows.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final VipVideoItemBinding binding;
        public final OnItemClickListener listener;

        public VideoViewHolder(VipVideoItemBinding binding, OnItemClickListener clickListener) {
            super(binding.root);
            this.binding = binding;
            this.listener = clickListener;
            binding.rlImageParent.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
            RelativeLayout relativeLayout = binding.rlImageParent;
            int id = relativeLayout.getId();
            if (valueOf != null && valueOf.intValue() == id && getBindingAdapterPosition() != -1) {
                OnItemClickListener onItemClickListener = listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getBindingAdapterPosition());
                }
            }
        }
    }
    /**
     * Receives the adapter position of a tapped thumbnail, never -1.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }

}
