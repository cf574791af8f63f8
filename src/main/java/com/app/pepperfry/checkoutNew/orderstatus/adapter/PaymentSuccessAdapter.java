/*
 * Lists CartItem rows, each showing an image, the name, the quantity in upper case, a delivery
 * note and a track-order label. A row click goes through OrderClickListener type 0 to the
 * listener's onItemUrlClicked. A click on the track-order text uses the holder's own onClick,
 * which reports the item's cancel id and tracking link. The listener may be null, and then both
 * click paths do nothing.
 */
package com.app.pepperfry.checkoutNew.orderstatus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.home.widgets.SquareImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.Locale;

public final class PaymentSuccessAdapter extends ListAdapter {
    /**
     * Optional; both click handlers check it for null before calling.
     */
    public final PaymentSuccessListener listener;

    public PaymentSuccessAdapter(PaymentSuccessListener paymentSuccessListener) {
        super(DIFF_CALLBACK);
        this.listener = paymentSuccessListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new PaymentSuccessViewHolder(
                ViewExtensionsKt.inflateView(parent, R.layout.item_product_payment_success, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        b.j(holder, "holder");
        CartItem item = (CartItem) getItem(position);
        b.i(item, "getItem(position)");
        ((PaymentSuccessViewHolder) holder).bindTo(item);
    }

    // Widened so the item click listener in this package can read bound items.
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    public interface PaymentSuccessListener {
        void onTrackOrderClicked(
                String cancelItemId, String trackOrderLink
        );

        void onItemUrlClicked(String itemUrl);

    }

    public static final DiffUtil.ItemCallback<CartItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<CartItem>() {
        @Override
        public boolean areItemsTheSame(CartItem oldItem, CartItem newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Identity needs both sku and itemId to agree, so two rows that share an sku but have
            // different item ids stay separate.
            return b.f(oldItem.getSku(), newItem.getSku()) && b.f(
                    oldItem.getItemId(),
                    newItem.getItemId());
        }


        @Override
        public boolean areContentsTheSame(CartItem oldItem, CartItem newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Contents are compared on the whole CartItem, so any changed field rebinds the row.
            return b.f(oldItem, newItem);
        }

    };

    public final class PaymentSuccessViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public PaymentSuccessViewHolder(View view) {
            super(view);
            // Both listeners are attached once, at creation; the bound data is looked up by
            // position at click time, so recycling does not leave stale items inside them.
            view.setOnClickListener(new OrderClickListener(PaymentSuccessAdapter.this, this, 0));
            ((PfTextView) view.findViewById(ViewIds.tvTrackOrder)).setOnClickListener(this);
        }

        public final void bindTo(CartItem item) {
            ViewExtensionsKt.loadRoundedImage((SquareImageView) itemView.findViewById(ViewIds.ivProdItemImage),
                    item.getItemImage(), 4, 60);
            // A null name becomes empty text.
            String itemName = item.getItemName();
            ((PfTextView) itemView.findViewById(ViewIds.tvProdHeader)).setText(
                    itemName == null ? "" : itemName);
            PfTextView tvBoughtQuantity = (PfTextView) itemView.findViewById(ViewIds.tvBoughtQuantity);
            String string = itemView.getContext()
                    .getString(R.string.order_quantity, item.getItemQuantity());
            b.i(string, "context.getString(R.stri\u2026r_quantity, itemQuantity)");
            // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such
            // as i map the same way everywhere.
            String upperCase = string.toUpperCase(Locale.ROOT);
            b.i(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            tvBoughtQuantity.setText(upperCase);
            PfTextView tvDeliveryMessage = (PfTextView) itemView.findViewById(ViewIds.tvDeliveryMessage);
            b.i(tvDeliveryMessage, "tvDeliveryMessage");
            ViewExtensionsKt.setTextOrHide(tvDeliveryMessage, item.getDeliveryNote());
            // When the server supplies no text, the label falls back to the track_item string.
            String trackOrderText = item.getTrackOrderText();
            ((PfTextView) itemView.findViewById(ViewIds.tvTrackOrder)).setText(
                    trackOrderText == null ? itemView.getContext()
                            .getString(R.string.track_item) : trackOrderText);
        }

        @Override
        public void onClick(View v) {
            int bindingAdapterPosition = getBindingAdapterPosition();
            // NO_POSITION means the holder is not tied to an adapter item at the moment, for
            // example during removal, so the click is dropped instead of reading a wrong or
            // missing row.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            DiffUtil.ItemCallback<CartItem> diffCallback = DIFF_CALLBACK;
            // Uses the widened getItem with the current position, so the reported ids belong to
            // the row as it is now.
            CartItem item = (CartItem) PaymentSuccessAdapter.this.getItem(bindingAdapterPosition);
            PaymentSuccessListener paymentSuccessListener = PaymentSuccessAdapter.this.listener;
            if (paymentSuccessListener != null) {
                String cancelItemId = item.getCancelItemId();
                b.i(cancelItemId, "item.itemIdToCancelItem");
                String trackOrderLink = item.getTrackOrderLink();
                b.i(trackOrderLink, "item.trackOrderLink");
                paymentSuccessListener.onTrackOrderClicked(cancelItemId, trackOrderLink);
            }
        }
    }
}
