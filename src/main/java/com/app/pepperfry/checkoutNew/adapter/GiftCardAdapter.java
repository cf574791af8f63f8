/*
 * Lists the applied gift cards in a RecyclerView, diffed by card id for identity and by the whole
 * card for content. Each bound row shows a title built from a fixed prefix plus the card's title
 * suffix, then the card's text, and a remove control whose click handler is a ClickDispatcher2
 * built from this adapter, the card and the code 1.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher2;
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter.CheckoutInteraction;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.giftcard.model.GiftCard;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class GiftCardAdapter extends ListAdapter<GiftCard, GiftCardAdapter.GiftCardViewHolder> {

    /**
     * Stored as given to the constructor; onBindViewHolder does not read it, but the adapter
     * itself is handed to each row's ClickDispatcher2.
     */
    public final CheckoutInteraction interaction;

    public static final DiffUtil.ItemCallback<GiftCard> diffCallback =
            new DiffUtil.ItemCallback<>() {

                @Override
                public boolean areItemsTheSame(GiftCard oldPS, GiftCard newPS) {
                    return b.f(oldPS.getId(), newPS.getId());
                }

                @Override
                public boolean areContentsTheSame(GiftCard oldPS, GiftCard newPS) {
                    return b.f(oldPS, newPS);
                }
            };

    /**
     * ListAdapter needs the shared diffCallback, and rows arrive only through the inherited
     * submitList.
     */
    public GiftCardAdapter(CheckoutInteraction interaction) {
        super(diffCallback);
        this.interaction = interaction;
    }

    @NonNull
    @Override
    public GiftCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewExtensionsKt.inflate(parent, R.layout.item_gift_card, false);
        return new GiftCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftCardViewHolder holder, int position) {
        View itemView = holder.itemView;
        GiftCard data = getItem(position);
        TextView tvTitle = (PfTextView) itemView.findViewById(ViewIds.tvTitle);
        // Plain prefix followed by the card's detail in bold
        com.fueled.snippety.core.b titleBuilder = new com.fueled.snippety.core.b();
        titleBuilder.a.append("Brightwood Gift Card");
        titleBuilder.a.append(" ");
        // The suffix is the only per-card part of the title; the prefix and the space before it
        // are the same text on every row.
        String titleSuffix = data.getTitleSuffix();
        com.fueled.snippety.core.a_2 boldStyle = new com.fueled.snippety.core.a_2();
        boldStyle.b(com.fueled.snippety.core.a_2.c.BOLD);
        titleBuilder.b(titleSuffix, boldStyle);
        tvTitle.setText(titleBuilder.c());
        ((PfTextView) itemView.findViewById(ViewIds.tvGiftCard)).setText(data.getGiftCardText());
        ((PfTextView) itemView.findViewById(ViewIds.tvRemove)).setOnClickListener(new ClickDispatcher2(this, data, 1));
    }

    public static final class GiftCardViewHolder extends RecyclerView.ViewHolder {

        public GiftCardViewHolder(View v) {
            super(v);
        }
    }
}
