/*
 * Handles WALLET and CARDLESS payment rows. It nests a radio layout and fills its inner
 * RecyclerView with a PaymentOptionAdapter built from the item's sub-list. The adapter receives
 * this delegate as its CartResultCallback, so results come back to onResult, which forwards them
 * to interaction.onBankFavourited.
 */
package com.app.pepperfry.checkoutNew.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.contract.CartResultCallback;
import com.app.pepperfry.checkoutNew.PaymentOptionType;
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter;
import com.app.pepperfry.checkoutNew.adapter.PaymentOptionAdapter;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class RadioPaymentOptionDelegate
        extends PaymentOptionDelegate
        implements CartResultCallback<PaymentOptionListModel> {

    public RadioPaymentOptionDelegate(CheckoutDelegateAdapter.CheckoutInteraction interaction) {
        super(interaction);
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
    }

    @Override
    protected final boolean isForViewType(Object data, List items, int position) {
        PaymentOptionModel item = (PaymentOptionModel) data;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // Layout types that are not known PaymentOptionType names count as no match
        PaymentOptionType type;
        try {
            // A null layout type skips valueOf, which would throw on null. valueOf is
            // case-sensitive, so "WALLET" matches while "wallet" throws and becomes null.
            type = item.getLayoutType() != null ? PaymentOptionType.valueOf(item.getLayoutType()) : null;
        } catch (Exception e) {
            type = null;
        }
        // Any item of another type, or one whose type is unrecognized or null, is left for other
        // delegates.
        return type == PaymentOptionType.WALLET || type == PaymentOptionType.CARDLESS;
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_payment_option_radio;
    }

    @Override
    public final void bindOptionDetails(PaymentOptionModel item, PaymentOptionViewHolder holder) {
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");

        // A new adapter is made on every bind, with this delegate as its callback.
        PaymentOptionAdapter adapter = new PaymentOptionAdapter(this);
        ((RecyclerView) holder.itemView.findViewById(ViewIds.rvRadioList)).setAdapter(adapter);
        if (item.getList() != null) {
            adapter.updateItems(item.getList());
        } else {
            // A null list still resets the adapter, so a recycled row shows no options from the
            // previous item.
            adapter.updateItems(EmptyList.INSTANCE);
        }
    }

    @Override
    public final void onResult(PaymentOptionListModel data) {
        // Results from the inner adapter go straight on to the checkout interaction.
        interaction.onBankFavourited(data);
    }

}
