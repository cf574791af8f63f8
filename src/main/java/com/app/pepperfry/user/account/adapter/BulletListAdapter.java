/*
 * Shows a list of strings as bullet rows. Each row is inflated from
 * layout_delete_account_single_item and wrapped in a view binding that BulletViewHolder holds. On
 * bind, the string is formatted into the bullet_point resource and placed in tvItemDesc.
 */
package com.app.pepperfry.user.account.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.LayoutDeleteAccountSingleItemBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class BulletListAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> items;

    public BulletListAdapter(ArrayList<String> items) {
        // The list is kept as given, not copied, so later changes to it show up only after the
        // adapter is notified.
        this.items = items;
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BulletViewHolder viewholder = (BulletViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(viewholder, "holder");
        String bulletText = this.items.get(i);
        ch.qos.logback.core.net.ssl.b.i(bulletText, "list[position]");
        String item = bulletText;
        LayoutDeleteAccountSingleItemBinding binding = viewholder.binding;
        PfTextView pfTextView = binding.tvItemDesc;
        ch.qos.logback.core.net.ssl.b.i(pfTextView, "tvItemDesc");
        // The item fills the format argument of R.string.bullet_point, and the whole formatted
        // string goes to setTextOrHide.
        ViewExtensionsKt.setTextOrHide(pfTextView, binding.rootView.getResources().getString(R.string.bullet_point, item));
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_delete_account_single_item, viewGroup, false);
        int id = R.id.tvItemDesc;
        PfTextView pfTextView = (PfTextView) q.u(view, R.id.tvItemDesc);
        // Without a tvItemDesc view the row cannot be bound, so creation stops with a
        // NullPointerException that names the id's resource instead of returning a holder.
        if (pfTextView != null) {
            return new BulletViewHolder(new LayoutDeleteAccountSingleItemBinding((ConstraintLayout) view, pfTextView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Keeps the binding so that bind can reach tvItemDesc without a lookup; the binding's root
     * view is the row itself.
     */
    public final class BulletViewHolder extends RecyclerView.ViewHolder {
        public final LayoutDeleteAccountSingleItemBinding binding;

        public BulletViewHolder(LayoutDeleteAccountSingleItemBinding itemBinding) {
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }
}
