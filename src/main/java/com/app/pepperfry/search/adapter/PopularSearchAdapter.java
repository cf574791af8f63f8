/*
 * Lists plain query strings as tappable rows, each showing one string in a single text view.
 * onCreateViewHolder inflates the row and wraps its root and tvTrending view in a
 * GpayPaymentHandler binding. onBindViewHolder puts the string at the position into that text view
 * and attaches a click listener built from this adapter and the string.
 */
package com.app.pepperfry.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.GpayPaymentHandler;
import com.app.pepperfry.home.hamburger.delegates.HamburgerClickListener;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.search.SearchInteraction;
import com.google.android.play.core.appupdate.q;

import java.util.List;
import android.view.LayoutInflater;

public final class PopularSearchAdapter extends RecyclerView.Adapter {
    public final SearchInteraction interaction;
    public final List<String> items;


    public PopularSearchAdapter(SearchInteraction searchInteraction, List<String> items) {
        this.interaction = searchInteraction;
        // The list is kept by reference and the adapter is not told when it changes, so callers
        // that edit it must issue RecyclerView's notify calls themselves.
        this.items = items;
    }

    public final class PopularSearchViewHolder extends RecyclerView.ViewHolder {
        public final GpayPaymentHandler binding;

        public PopularSearchViewHolder(GpayPaymentHandler searchSuggestionsItemBinding) {
            super(searchSuggestionsItemBinding.getRoot());
            b.j(PopularSearchAdapter.this , "this$0");
            this.binding = searchSuggestionsItemBinding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_search_item, parent, false);
        PfTextView tvTrending = (PfTextView) q.u(view, R.id.tvTrending);
        // A layout without tvTrending fails here, while the holder is created, with a
        // NullPointerException whose message names the resource.
        if (tvTrending == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTrending));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        GpayPaymentHandler itemBinding = new GpayPaymentHandler(layout, tvTrending, 2);
        return new PopularSearchViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        PopularSearchViewHolder holder2 = (PopularSearchViewHolder) holder;
        b.j(holder2, "holder");
        String query = this.items.get(pos);
        b.j(query, "item");

        GpayPaymentHandler mBinding = holder2.binding;
        PfTextView tvTrending = (PfTextView) mBinding.postBody;
        b.i(tvTrending, "tvTrending");
        ViewExtensionsKt.setTextOrHide(tvTrending, query);
        // Each bind installs a fresh listener holding the current row's string, replacing the one
        // a reused holder carried.
        mBinding.getRoot().setOnClickListener(new HamburgerClickListener(this, query, 2));

    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size on each call.
        return this.items.size();
    }


}
