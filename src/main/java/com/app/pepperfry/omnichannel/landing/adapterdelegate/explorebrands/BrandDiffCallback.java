/*
 * Decides for a DiffUtil-backed list adapter whether two entries are the same item and whether
 * their contents changed, with the comparison chosen once by the constructor's type. Both checks
 * cast items to the class that mode expects, so passing mismatched items throws
 * ClassCastException.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.explorebrands;

import androidx.recyclerview.widget.DiffUtil;

import com.app.pepperfry.your_orders.models.OrderData;

import java.util.Objects;

/**
 * Type 0 compares brand image URLs; any other type compares order items.
 */
public final class BrandDiffCallback extends DiffUtil.ItemCallback {

    public final int type;

    public BrandDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                return Objects.equals((String) oldItem, (String) newItem);
            default:
                return Objects.equals((OrderData) oldItem, (OrderData) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                return Objects.equals((String) oldItem, (String) newItem);
            default:
                // Order rows match by entity id alone, so an order whose other fields change is
                // updated in place rather than removed and reinserted.
                return Objects.equals(((OrderData) oldItem).getEntityId(), ((OrderData) newItem).getEntityId());
        }
    }
}
