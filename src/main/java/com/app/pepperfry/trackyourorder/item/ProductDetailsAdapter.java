/*
 * Shows each GuestItemProductDetailsModel as a row with its image, name and delivery status, and
 * reports taps on the row's detailed-status text through a DetailedStatusClickListener. As a
 * ListAdapter it receives whole lists and uses ProductDetailsDiffCallback to decide which rows to
 * add, move or rebind. Rows are matched by item id and redrawn when their hash codes differ. The
 * listener is supplied once at construction and receives only a position, not the model.
 */
package com.app.pepperfry.trackyourorder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.trackyourorder.guestform.models.GuestItemProductDetailsModel;

import ch.qos.logback.core.net.ssl.b;

public final class ProductDetailsAdapter extends ListAdapter<GuestItemProductDetailsModel, RecyclerView.ViewHolder> {
    public final DetailedStatusClickListener listener;

    public final class ProductDetailsViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public ProductDetailsViewHolder(View view) {
            super(view);
        }
    }

    public interface DetailedStatusClickListener {
        /**
         * Receives the adapter position of the tapped row, read at the moment of the tap.
         */
        void onDetailedStatusClick(int i);
    }

    public ProductDetailsAdapter(DetailedStatusClickListener detailedStatusClickListener) {
        super(new ProductDetailsDiffCallback());
        b.j(detailedStatusClickListener, "interaction");
        this.listener = detailedStatusClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder only ever creates ProductDetailsViewHolder, so this cast holds for
        // every holder bound here.
        ProductDetailsViewHolder productDetailsViewHolder = (ProductDetailsViewHolder) viewHolder;
        b.j(productDetailsViewHolder, "holder");
        Object item = getItem(i);
        b.i(item, "getItem(position)");
        GuestItemProductDetailsModel guestItemProductDetailsModel = (GuestItemProductDetailsModel) item;
        View view = productDetailsViewHolder.itemView;
        ProductDetailsAdapter productDetailsAdapter = ProductDetailsAdapter.this;
        // Views are looked up by id on every bind because the holder keeps no references to them.
        // The status click reads getBindingAdapterPosition at tap time instead of capturing i, so
        // a row moved by a later diff reports its current position. If the row is no longer bound,
        // that position is RecyclerView.NO_POSITION (-1).
        ViewExtensionsKt.loadImage((ImageView) view.findViewById(ViewIds.ivProduct), guestItemProductDetailsModel.getImageUrl(), false);
        ((PfTextView) view.findViewById(ViewIds.tvItemName)).setText(guestItemProductDetailsModel.getName());
        ((PfTextView) view.findViewById(ViewIds.tvStatusMsg)).setText(guestItemProductDetailsModel.getDeliveryStatus());
        ((PfTextView) view.findViewById(ViewIds.tvTyoShowDetailedStatus)).setOnClickListener(v -> productDetailsAdapter.listener.onDetailedStatusClick(productDetailsViewHolder.getBindingAdapterPosition()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        // Every row uses the trackorder_product_details_item layout, whatever viewType i holds.
        return new ProductDetailsViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.trackorder_product_details_item, false));
    }

    public static final class ProductDetailsDiffCallback extends DiffUtil.ItemCallback<GuestItemProductDetailsModel> {
        @Override
        public boolean areContentsTheSame(GuestItemProductDetailsModel guestItemProductDetailsModel, GuestItemProductDetailsModel guestItemProductDetailsModel2) {
            GuestItemProductDetailsModel guestItemProductDetailsModel3 = guestItemProductDetailsModel;
            GuestItemProductDetailsModel guestItemProductDetailsModel4 = guestItemProductDetailsModel2;
            b.j(guestItemProductDetailsModel3, "oldItem");
            b.j(guestItemProductDetailsModel4, "newItem");
            // Contents count as unchanged when the two hash codes match; since hashCode folds in
            // all four fields, a changed status, name or image usually leads to a rebind.
            return guestItemProductDetailsModel3.hashCode() == guestItemProductDetailsModel4.hashCode();
        }

        @Override
        public boolean areItemsTheSame(GuestItemProductDetailsModel guestItemProductDetailsModel, GuestItemProductDetailsModel guestItemProductDetailsModel2) {
            GuestItemProductDetailsModel guestItemProductDetailsModel3 = guestItemProductDetailsModel;
            GuestItemProductDetailsModel guestItemProductDetailsModel4 = guestItemProductDetailsModel2;
            b.j(guestItemProductDetailsModel3, "oldItem");
            b.j(guestItemProductDetailsModel4, "newItem");
            // Identity rests only on itemId, passed to b.f; name, image and status play no part
            // here and affect only areContentsTheSame.
            return b.f(guestItemProductDetailsModel3.getItemId(), guestItemProductDetailsModel4.getItemId());
        }
    }
}
