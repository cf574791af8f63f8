/*
 * Child row of the expandable hamburger list. It holds one section and a listener for item clicks,
 * and its row click handler is a ViewClickActionListener built with this holder. Both fields are
 * public so that handler can reach the bound section and the listener.
 */
package com.app.pepperfry.home.hamburger.viewholder;

import android.view.View;

import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener;
import com.app.pepperfry.common.view.expandable.ViewHolder.ChildViewHolder;
import com.app.pepperfry.home.hamburger.model.HamburgerSection;

public final class HamburgerSubItemViewHolder extends ChildViewHolder {
    public static final HamburgerSubItemCompanion Companion = new HamburgerSubItemCompanion();

    public HamburgerSection item;
    public final HamburgerSubItemClickListener<HamburgerSection> listener;

    public HamburgerSubItemViewHolder(View view, HamburgerSubItemClickListener<HamburgerSection> listener) {
        super(view);
        this.listener = listener;

        itemView.setOnClickListener(new ViewClickActionListener(this, 2));
    }

    public static final class HamburgerSubItemCompanion {
    }

    public interface HamburgerSubItemClickListener<T> {
        /**
         * Gets the clicked child and its position.
         */
        void onItemClick(T item, int position);
    }
}
