/*
 * Shows earlier search strings as rows of one text view each, with a tap listener per row built
 * from this adapter and the row's string. onCreateViewHolder inflates the row and wraps the root
 * and tvRecentSearch in a RecentSearchItemBinding. onBindViewHolder writes the string at the
 * position into that binding. The list is read directly by position and size, so it has to stay in
 * step with what RecyclerView has been notified of.
 */
package com.app.pepperfry.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.RecentSearchItemBinding;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.MultiActionClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.search.SearchInteraction;
import com.google.android.play.core.appupdate.q;

import java.util.List;
import android.view.LayoutInflater;

public final class RecentSearchAdapter extends RecyclerView.Adapter {
    public final SearchInteraction interaction;
    public final List<String> items;


    public RecentSearchAdapter(SearchInteraction searchInteraction, List<String> items) {
        this.interaction = searchInteraction;
        this.items = items;
    }

    public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final RecentSearchItemBinding binding;

        public RecentSearchViewHolder(RecentSearchItemBinding searchSuggestionsItemBinding) {
            super(searchSuggestionsItemBinding.a);
            b.j(RecentSearchAdapter.this, "this$0");
            this.binding = searchSuggestionsItemBinding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_item, parent, false);
        PfTextView tvRecentSearch = (PfTextView) q.u(view, R.id.tvRecentSearch);
        // This check turns a layout without tvRecentSearch into a NullPointerException that names
        // the resource, raised while the holder is created.
        if (tvRecentSearch == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.tvRecentSearch));
            throw new NullPointerException(message);
        }
        // The cast assumes the inflated root is a ConstraintLayout; any other root throws a
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        RecentSearchItemBinding itemBinding = new RecentSearchItemBinding(layout, tvRecentSearch);
        return new RecentSearchViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        RecentSearchViewHolder holder2 = (RecentSearchViewHolder) holder;
        b.j(holder2, "holder");
        // pos must lie inside the list; an index past its end makes get throw an
        // IndexOutOfBoundsException.
        String query = this.items.get(pos);
        b.j(query, "item");
        RecentSearchItemBinding recentSearchItemBinding = holder2.binding;
        recentSearchItemBinding.b.setText(query);
        // Setting a new listener on every bind replaces whatever a reused holder had, so a tap
        // goes with the string now shown.
        recentSearchItemBinding.a.setOnClickListener(new MultiActionClickListener(this, query , 4));

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
