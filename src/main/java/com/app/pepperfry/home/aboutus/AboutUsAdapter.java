/*
 * Shows HamburgerListModel options in a RecyclerView, binding each item's title into the
 * item_about_us row and reporting taps to an OptionClickListener. The ListAdapter base diffs each
 * submitted list through OptionDiffCallback, which keys rows by title and compares their content
 * by URL. Every OptionViewHolder gets the adapter's listener and looks up the tapped item by its
 * binding position at click time, not at bind time. That way a click always reaches the item
 * currently in that slot.
 */
package com.app.pepperfry.home.aboutus;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.hamburger.HamburgerListModel;

public final class AboutUsAdapter extends ListAdapter {

    /**
     * Option click listener.
     *
     */
    public interface OptionClickListener {

        /**
         * Handle option click.
         *
         * @param item Item object.
         */
        void onOptionClick(HamburgerListModel item);
    }

    /**
     * May be null; OptionViewHolder then ignores taps.
     */
    public final OptionClickListener clickListener;

    /**
     * Construct [AboutUsAdapter].
     *
     */
    public AboutUsAdapter(OptionClickListener clickListener) {
        super(new OptionDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = u.c(parent, R.layout.item_about_us, parent, false, "from(parent.context)\n" + "   …_about_us, parent, false)");
        // The holder gets the same listener, so every row reports to one handler.
        return new OptionViewHolder(view, this.clickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        b.j(holder, "holder");
        // Only the title is bound, so rows whose URL changed are rebound with the same visible
        // text.
        Object item = getItem(position);
        b.i(item, "getItem(position)");
        HamburgerListModel item2 = (HamburgerListModel) item;
        View view = holder.itemView;
        ((PfTextView)view.findViewById(ViewIds.tvAboutUsOptions))
                .setText(item2.getTitle());
    }

    public static final class OptionDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            HamburgerListModel hamburgerListModel = (HamburgerListModel) obj;
            HamburgerListModel hamburgerListModel2 = (HamburgerListModel) obj2;
            b.j(hamburgerListModel, "oldItem");
            b.j(hamburgerListModel2, "newItem");
            // Row identity rests only on the titles, so two options with equal titles count as the
            // same row even if their URLs differ.
            return b.f(hamburgerListModel.getTitle(), hamburgerListModel2.getTitle());
        }

        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            HamburgerListModel oldItem = (HamburgerListModel) obj;
            HamburgerListModel newItem = (HamburgerListModel) obj2;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Content sameness rests only on the URLs. Once titles match, a changed URL is what
            // makes the row rebind.
            return b.f(oldItem.getUrl(), newItem.getUrl());
        }
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OptionClickListener clickListener;

        /**
         * Construct [OptionViewHolder].
         *
         */
        public OptionViewHolder(View view, OptionClickListener clickListener1) {
            super(view);
            b.j(AboutUsAdapter.this, "this$0");
            this.clickListener = clickListener1;
            // The holder handles clicks on the whole row view, not on a child widget.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            OptionClickListener clickListener1 = this.clickListener;
            if (clickListener1 != null) {
                int position = getBindingAdapterPosition();
                // NO_POSITION comes back when the row was removed or the adapter is mid-update.
                // Returning early keeps getItem from being called with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is read at click time, so after a new list is submitted the listener
                // gets the item now in this slot.
                Object item = AboutUsAdapter.this.getItem(position);
                b.i(item, "getItem(bindingAdapterPosition)");
                getBindingAdapterPosition();
                clickListener1.onOptionClick((HamburgerListModel) item);
            }
        }
    }
}
