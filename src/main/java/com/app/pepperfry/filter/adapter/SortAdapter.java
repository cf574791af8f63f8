/*
 * Lists the SortOption values as tappable text rows, colouring the row at selectedPosition brown1
 * and every other row text_primary. Row taps go to a CartFragmentClickListener4 built with this
 * adapter and the row's holder. onSortSelected is only stored here, as a public field. Rows come
 * from submitList and are diffed through ListAdapter with SortDiffCallback.
 */
package com.app.pepperfry.filter.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener4;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.filter.SortOption;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortAdapter extends ListAdapter {

    /**
     * Widens ListAdapter's protected getItem to public so callers outside the adapter can read the
     * option at a position; it adds no behaviour of its own.
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first option is
     * highlighted until it is changed; an index outside the list highlights nothing.
     */
    public int selectedPosition;
    public final Function1<SortOption, Unit> onSortSelected;

    public SortAdapter(Function1<? super SortOption, Unit> onSortSelected) {
        super(new SortDiffCallback());
        this.onSortSelected = (Function1<SortOption, Unit>) onSortSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SortViewHolder holder = (SortViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        View itemView = holder.itemView;
        int tvSortOption = ViewIds.tvSortOption;
        ((PfTextView) itemView.findViewById(tvSortOption))
                .setText(((SortOption) getItem(position)).getSort());
        // Both branches set a colour because holders are recycled; without the else branch, a
        // reused view that once showed the selected row would stay brown1.
        if (position == selectedPosition) {
            PfTextView view = (PfTextView) itemView.findViewById(tvSortOption);
            ch.qos.logback.core.net.ssl.b.i(view, "tvSortOption");
            ViewExtensionsKt.setTextViewColor(view, R.color.brown1);
        } else {
            PfTextView view = (PfTextView) itemView.findViewById(tvSortOption);
            ch.qos.logback.core.net.ssl.b.i(view, "tvSortOption");
            ViewExtensionsKt.setTextViewColor(view, R.color.text_primary);
        }
        // A new listener is made on every bind, so each click is tied to the holder this bind
        // used.
        itemView.setOnClickListener(new CartFragmentClickListener4(this, holder, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new SortViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_sort_rd, false));
    }

    public final class SortViewHolder extends RecyclerView.ViewHolder {
        public SortViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(SortAdapter.this, "this$0");
        }
    }

    /**
     * For enum constants the two checks agree, because each constant is a single instance and no
     * two labels are the same, so a matching label means the same constant.
     */
    public static final class SortDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            SortOption oldItem = (SortOption) oldObject;
            SortOption newItem = (SortOption) newObject;
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return oldItem == newItem;
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            SortOption oldItem = (SortOption) oldObject;
            SortOption newItem = (SortOption) newObject;
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getSort(), newItem.getSort());
        }
    }
}
