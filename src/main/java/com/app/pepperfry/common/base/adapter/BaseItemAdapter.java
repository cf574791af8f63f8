/*
 * Base RecyclerView adapter over a list of items, with an optional extra row at the end that shows
 * a load-more spinner. Subclasses supply createItemViewHolder and bindItem for ordinary rows. The
 * final onCreateViewHolder and onBindViewHolder intercept view type 2730 for the trailing row.
 * When a listener is set, onBindViewHolder attaches a mode-0 AdapterClickListener to each row, and
 * that listener dispatches to one of the Callback subtypes below.
 */
package com.app.pepperfry.common.base.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.home.main.legacy.util.FullWidthViewHolder;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public abstract class BaseItemAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<T> {
    public Callback listener;
    public ArrayList extraItems;
    public List<E> items;
    public boolean showLoadMore;
    public BaseItemAdapter() {
        this.extraItems = new ArrayList();
        this.showLoadMore = false;
    }

    public BaseItemAdapter(List<E> items) {
        this.extraItems = new ArrayList();
        this.showLoadMore = false;
        this.items = items;
    }

    public void setItems(List<E> items) {
        this.items = items;
        // Replacing the list redraws every row and computes no diff; later edits made to the same
        // list object need their own notify call.
        this.notifyDataSetChanged();
    }

    public abstract void bindItem(T t, int i);

    public abstract T createItemViewHolder(ViewGroup viewGroup, int i);

    @Override
    public int getItemCount() {
        List<E> itemList = this.items;
        // A null list counts as empty even with showLoadMore on, so no load-more row appears until
        // items are assigned.
        if (itemList == null) {
            return 0;
        }
        // Example: 10 items with showLoadMore give 11 rows, and the load-more row sits at position
        // 10.
        return showLoadMore ? (itemList.size() + 1) : itemList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only the last position gets the load-more type, and only while showLoadMore is on; other
        // rows get the default type 0 unless a subclass overrides this.
        if (i == getItemCount() - 1) {
            if (showLoadMore) {
                // view type of the trailing load-more row
                return 2730;
            }
        }
        return super.getItemViewType(i);
    }

    @Override
    public final void onBindViewHolder(T t, int n) {
        if (this.listener != null) {
            // A new listener carrying the bound position is set on every row, including the
            // load-more row, whose clicks AdapterClickListener ignores.
            t.itemView.setOnClickListener(new AdapterClickListener(this, n, 0));
        }
        // The load-more row is bound with null data and returns before bindItem, so subclasses
        // only see positions of real items.
        if (t.getItemViewType() == 2730) {
            ((BindingViewHolder) t).bind(null);
            return;
        }
        this.bindItem(t, n);
    }

    @Override
    public final T onCreateViewHolder(ViewGroup parent, int i) {
        // The load-more holder is created only while showLoadMore is on; otherwise a 2730 request
        // goes to createItemViewHolder like any other type.
        if (this.showLoadMore) {
            if (i == 2730) {
                return (T) new FullWidthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false));
            }
        }
        return this.createItemViewHolder(parent, i);
    }

    /**
     * Marker supertype for the listener field; AdapterClickListener checks which of the three
     * sub-interfaces an instance implements.
     */
    public interface Callback {
    }

    public interface ItemClickCallback<T> extends Callback {
        void onItemClick2(Object item);
    }

    public interface TriggerCallback<T> extends Callback {
        void onTriggered();
    }

    public interface ItemSelectCallback<T> extends Callback {
        void onItemSelected(int position, T item);
    }

    /**
     * Pairs an item with an integer type.
     */
    public static final class TypedItem<E> {
        public final int type;
        public final E item;

        public TypedItem(int type, E item) {
            this.type = type;
            this.item = item;
        }
    }
}
