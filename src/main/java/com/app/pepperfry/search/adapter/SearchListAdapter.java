/*
 * Shows AutoSuggestModel entries as rows of styled text, and ListAdapter diffs each submitted list
 * through the nested SearchListDiffCallback. onCreateViewHolder builds a SearchListItemBinding
 * around the row's tvSearchItem view. onBindViewHolder copies the entry's prepared SpannableString
 * into that view and attaches a click listener built from the entry and this adapter. The
 * SearchInteraction from the constructor stays in a public field.
 */
package com.app.pepperfry.search.adapter;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.OrderStatusClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.SearchListItemBinding;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.models.AutoSuggestModel;
import com.google.android.play.core.appupdate.q;
import android.view.LayoutInflater;

public final class SearchListAdapter extends ListAdapter {
    public final SearchInteraction interaction;


    public SearchListAdapter(SearchInteraction searchInteraction) {
        // Each adapter gets its own SearchListDiffCallback, which holds no state.
        super(new SearchListDiffCallback());
        b.j(searchInteraction, "searchInteraction");
        this.interaction = searchInteraction;
    }

    public final class SearchListViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final SearchListItemBinding binding;

        public SearchListViewHolder(SearchListItemBinding searchListItemBinding) {
            super(searchListItemBinding.root);
            b.j(SearchListAdapter.this, "this$0");
            this.binding = searchListItemBinding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_item, parent, false);
        PfTextView tvSearchItem = (PfTextView) q.u(view, R.id.tvSearchItem);
        // Without tvSearchItem the row cannot be built, so creation stops with a
        // NullPointerException whose message names the missing resource.
        if (tvSearchItem == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvSearchItem));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        SearchListItemBinding itemBinding = new SearchListItemBinding(layout, tvSearchItem);
        return new SearchListViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        SearchListViewHolder holder2 = (SearchListViewHolder) holder;
        b.j(holder2, "holder");
        Object item = getItem(pos);
        SearchListAdapter adaptor = this;
        b.i(item, "getItem(position)");
        // The cast assumes every submitted item is an AutoSuggestModel; any other type throws a
        // ClassCastException.
        AutoSuggestModel autoSuggestModel = (AutoSuggestModel) item;

        SearchListItemBinding mBinding = holder2.binding;
        SpannableString spannableString = autoSuggestModel.spanString;
        // Only a non-null span is written; when spanString is null, the text view keeps whatever
        // it already held.
        if (spannableString != null) {
            mBinding.tvSearchItem.setText(spannableString);
        }
        // A new listener is built on each bind, replacing the one a reused holder carried, so the
        // tap goes with the entry shown.
        mBinding.root.setOnClickListener(new OrderStatusClickListener( autoSuggestModel, adaptor, 4));

    }


    /**
     * Uses the entry name for identity and passes the whole models to the content check.
     */
    public static final class SearchListDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            AutoSuggestModel autoSuggestModel = (AutoSuggestModel) oldItem;
            AutoSuggestModel autoSuggestModel2 = (AutoSuggestModel) newItem;
            b.j(autoSuggestModel, "oldItem");
            b.j(autoSuggestModel2, "newItem");
            return b.f(autoSuggestModel.getName(), autoSuggestModel2.getName());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            AutoSuggestModel autoSuggestModel = (AutoSuggestModel) oldItem;
            AutoSuggestModel autoSuggestModel2 = (AutoSuggestModel) newItem;
            b.j(autoSuggestModel, "oldItem");
            b.j(autoSuggestModel2, "newItem");
            return b.f(autoSuggestModel, autoSuggestModel2);
        }
    }
}
