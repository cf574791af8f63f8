/*
 * Row holder for applied gift cards that implements the click listener interface but binds no
 * views itself.
 */
package com.app.pepperfry.giftcard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class GiftCardsAppliedAdapter$ViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    protected GiftCardsAppliedAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        // Clicks are not handled by this holder
    }
}
