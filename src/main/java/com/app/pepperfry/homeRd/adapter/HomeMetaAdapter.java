/*
 * Shows a list of HamburgerCategory items as rows of an icon and a title from the item_home_meta
 * layout. onCreateViewHolder inflates a row, looks up its two child views and wraps them in an
 * ItemHomeMetaBinding held by a MetaViewHolder. onBindViewHolder then reads the item at the row's
 * position, fills the icon and name, and attaches a click listener built from this adapter and the
 * item. The items list is read by position and sized by getItemCount, so it must not be null and
 * must not change without the adapter being notified.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.OrderStatusClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemHomeMetaBinding;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import android.view.LayoutInflater;

public final class HomeMetaAdapter extends RecyclerView.Adapter {

    public final HomeInteraction interaction;
    public final List<HamburgerCategory> items;

    public HomeMetaAdapter(HomeInteraction interaction, List<HamburgerCategory> items) {
        b.j(interaction, "interaction");
        this.interaction = interaction;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        // The row is not attached to the parent here, because RecyclerView attaches each row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_meta, parent, false);
        // id of the child view reported when a lookup fails
        int missingId = R.id.ivImage;
        AppCompatImageView image = (AppCompatImageView) q.u(view, R.id.ivImage);
        if (image != null) {
            missingId = R.id.tvTitle;
            PfTextView title = (PfTextView) q.u(view, R.id.tvTitle);
            if (title != null) {
                // The cast expects the layout's root to be a ConstraintLayout and throws
                // ClassCastException otherwise.
                ConstraintLayout root = (ConstraintLayout) view;
                ItemHomeMetaBinding binding = new ItemHomeMetaBinding(root, image, title);
                return new MetaViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MetaViewHolder viewHolder = (MetaViewHolder) holder;
        b.j(viewHolder, "holder");
        HamburgerCategory item = items.get(position);
        b.j(item, "item");
        ItemHomeMetaBinding binding = viewHolder.binding;
        ViewExtensionsKt.loadRoundedImage(binding.ivImage, item.getMetaIcon(), 0, 62);
        binding.tvTitle.setText(item.getName());
        // A new listener is set on each bind, so a recycled row never keeps the listener of the
        // item it showed before.
        viewHolder.binding.rootView.setOnClickListener(new OrderStatusClickListener(this, item, 2));
    }

    @Override
    public final int getItemCount() {
        // The constructor does not check items, so a null list throws here.
        return items.size();
    }

    public final class MetaViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemHomeMetaBinding binding;

        /**
         * The holder is an inner class, so each holder keeps a reference to its adapter.
         */
        public MetaViewHolder(ItemHomeMetaBinding binding) {
            super(binding.rootView);
            b.j(HomeMetaAdapter.this, "this$0");
            this.binding = binding;
        }
    }

}
