/*
 * Reacts to a checkbox toggle on a bought-together row by sending the row's position, price, sign
 * string and product ids to the adapter's BoughtTogetherListener. It keeps the holder, adapter,
 * model and binding captured when it was created. It reads the holder's binding position at toggle
 * time, not when it was created. Checking sends the plus_ string resource and unchecking sends
 * minus_; apart from that, both branches build the same arguments.
 */
package com.app.pepperfry.vip.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ItemBoughtTogetherBinding;
import com.app.pepperfry.vip.models.obt.ObtModel;

public final class OfferCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The model is fixed when the listener is made, while the position is read from the holder
     * each time the box toggles.
     */
    public final BoughtTogetherAdapter.BoughtTogetherViewHolder holder;
    public final ObtModel model;

    public final BoughtTogetherAdapter adapter;
    public final ItemBoughtTogetherBinding binding;


    public OfferCheckedListener(BoughtTogetherAdapter.BoughtTogetherViewHolder holder, BoughtTogetherAdapter adapter, ObtModel model, ItemBoughtTogetherBinding binding) {
        this.holder = holder;
        this.adapter = adapter;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
        BoughtTogetherAdapter.BoughtTogetherViewHolder holder = this.holder;
        BoughtTogetherAdapter adapter = this.adapter;
        ObtModel model = this.model;
        ItemBoughtTogetherBinding itemView = this.binding;

        // No callback is made when the holder is no longer bound to a position, or when that
        // position is past the end of the adapter's current list, e.g. position 3 when the list
        // holds 3 items.
        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            if (adapter.getCurrentList().size() > holder.getBindingAdapterPosition()) {
                if(isChecked) {

                    // A null price or null type id drops the event with no callback; the price is
                    // truncated to an int, so 499.9 is sent as 499.
                    Number price = model.getYouPayPrice();
                    if (price != null) {
                        int intValue = price.intValue();
                        String type = model.getTypeId();
                        if (type != null) {
                            BoughtTogetherAdapter.BoughtTogetherListener listener = adapter.interaction;
                            int bindingAdapterPosition = holder.getBindingAdapterPosition();
                            String string = itemView.root.getResources().getString(R.string.plus_);

                            String sku = String.valueOf(model.getEntityId());
                            String parent_id = String.valueOf(model.getParentId());
                            // A null super attribute code is sent as an empty string, so the
                            // listener gets a non-null value for it.
                            String super_attribute_code = model.getSuperAttributeCode() == null? "" : model.getSuperAttributeCode();
                            listener.onItemClicked(bindingAdapterPosition, intValue, string, type, sku, parent_id, super_attribute_code);
                        }
                    }
                } else {
                    Number price = model.getYouPayPrice();
                    if (price != null) {
                        int intValue = price.intValue();
                        String typeId = model.getTypeId();
                        if (typeId != null) {
                            BoughtTogetherAdapter.BoughtTogetherListener boughtTogetherListener = adapter.interaction;
                            int bindingAdapterPosition = holder.getBindingAdapterPosition();
                            // Same call as the checked branch except the sign string comes from
                            // minus_.
                            String string = itemView.root.getResources().getString(R.string.minus_);
                            String sku = String.valueOf(model.getEntityId());
                            String parent_id = String.valueOf(model.getParentId());
                            String super_attribute_code = model.getSuperAttributeCode() == null? "" : model.getSuperAttributeCode();

                            boughtTogetherListener.onItemClicked(bindingAdapterPosition, intValue, string, typeId, sku, parent_id, super_attribute_code);
                        }
                    }
                }
            }
        }
    }
}
