/*
 * Shows payment icons, one per URL string, each loaded as a rounded image into a view that is
 * itself the inflated layout root. There is no click handling and no interaction callback. The URL
 * list is used directly for both the item count and the binding.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ImageOverlayBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;
import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;

public final class PaymentIconAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference. Each entry goes straight to loadRoundedImage, with no host or "assets/"
     * prefix added as in the card adapters.
     */
    public final List<String> iconUrls;

    public PaymentIconAdapter(List<String> iconUrls) {
        this.iconUrls = iconUrls;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_payment_icon, parent, false);
        // Objects.requireNonNull throws NullPointerException with the message rootView if
        // inflation returned null.
        Objects.requireNonNull(view, "rootView");
        // the inflated root is itself the icon view
        AppCompatImageView image = (AppCompatImageView) view;
        // Both binding arguments receive the same view, because the inflated root is the image.
        ImageOverlayBinding binding = new ImageOverlayBinding(image, image);
        return new PaymentIconViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentIconViewHolder viewHolder = (PaymentIconViewHolder) holder;
        b.j(viewHolder, "holder");
        String item = iconUrls.get(position);
        b.j(item, "item");
        // The position argument is used directly, with no holder-position lookup, because no base
        // URL is chosen here.
        ViewExtensionsKt.loadRoundedImage((AppCompatImageView) viewHolder.binding.image, item, 0, 62);
    }

    @Override
    public final int getItemCount() {
        return iconUrls.size();
    }

    public final class PaymentIconViewHolder extends RecyclerView.ViewHolder {
        public final ImageOverlayBinding binding;

        public PaymentIconViewHolder(ImageOverlayBinding binding) {
            // The item view is the binding's rootView cast to AppCompatImageView, which is the
            // same object as binding.image.
            super((AppCompatImageView) binding.rootView);
            b.j(PaymentIconAdapter.this, "this$0");
            this.binding = binding;
        }
    }

}
