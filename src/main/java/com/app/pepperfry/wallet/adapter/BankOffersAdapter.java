/*
 * Shows a list of image strings in a RecyclerView, one item_wallet_bank_offer row per entry.
 * onCreateViewHolder inflates the row through ViewExtensionsKt.inflateView, and onBindViewHolder
 * passes the string at the bound position to ViewExtensionsKt.loadImage for the ivOfferImage view.
 * getItemCount reads the same list, so that one list drives both the row count and the row
 * contents.
 */
package com.app.pepperfry.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class BankOffersAdapter extends RecyclerView.Adapter<BankOffersAdapter.BankOfferViewHolder> {

    /**
     * The constructor stores the caller's list reference without copying it, so later changes to
     * that list reach the adapter only after the RecyclerView is notified.
     */
    public final List<String> offers;

    public BankOffersAdapter(List<String> offers) {
        this.offers = offers;
    }

    @Override
    public void onBindViewHolder(BankOffersAdapter.BankOfferViewHolder holder, int position) {
        b.j(holder, "holder");
        String image = this.offers.get(position);
        b.j(image, "image");
        AppCompatImageView imageView = (AppCompatImageView) holder.itemView.findViewById(R.id.ivOfferImage);
        ViewExtensionsKt.loadImage(imageView, image, true);
    }

    @Override
    public BankOffersAdapter.BankOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new BankOfferViewHolder(ViewExtensionsKt.inflateView(parent,
                R.layout.item_wallet_bank_offer, false));
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    public static final class BankOfferViewHolder extends RecyclerView.ViewHolder {
        public BankOfferViewHolder(View view) {
            super(view);
        }
    }
}
