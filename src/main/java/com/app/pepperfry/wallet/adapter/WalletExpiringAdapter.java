/*
 * Shows a list of strings as item_wallet_expiring rows, rendering each entry as HTML into the
 * tvExpiring text view. The constructor keeps the given list, getItemCount reports its size, and
 * onBindViewHolder reads the entry at the bound position. Because all three use that one list, any
 * change to it must be followed by a RecyclerView notify call.
 */
package com.app.pepperfry.wallet.adapter;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import androidx.core.text.HtmlCompat;

public final class WalletExpiringAdapter extends RecyclerView.Adapter<WalletExpiringAdapter.ExpiringViewHolder> {

    public final List<String> expiringData;

    public WalletExpiringAdapter(List<String> expiringData) {
        b.j(expiringData, "expiringData");
        this.expiringData = expiringData;
    }

    @Override
    public void onBindViewHolder(WalletExpiringAdapter.ExpiringViewHolder holder, int position) {
        b.j(holder, "holder");
        String text = this.expiringData.get(position);
        b.j(text, "text");
        PfTextView pfTextView = (PfTextView) holder.itemView.findViewById(R.id.tvExpiring);
        // the expiring text arrives as HTML markup
        Spanned b2 = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        b.g(b2, "HtmlCompat.fromHtml(this… imageGetter, tagHandler)");
        pfTextView.setText(b2);
    }

    @Override
    public WalletExpiringAdapter.ExpiringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        return new ExpiringViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_wallet_expiring,
                false));
    }

    @Override
    public int getItemCount() {
        return this.expiringData.size();
    }

    public static final class ExpiringViewHolder extends RecyclerView.ViewHolder {
        public ExpiringViewHolder(View view) {
            super(view);
        }
    }
}
