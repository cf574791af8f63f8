/*
 * Child row of the expandable hamburger list. It holds one category and a listener for item
 * clicks, and its row click handler is a CartFragmentClickListener2 built with this holder. Both
 * fields are public so that handler can reach the bound category and the listener.
 */
package com.app.pepperfry.home.hamburger.viewholder;

import android.view.View;

import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2;
import com.app.pepperfry.common.view.expandable.ViewHolder.ChildViewHolder;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;

public final class HamburgerItemViewHolder extends ChildViewHolder {
    public static final HamburgerItemCompanion Companion = new HamburgerItemCompanion();

    public HamburgerCategory item;
    public final HamburgerItemClickListener<HamburgerCategory> listener;

    public HamburgerItemViewHolder(View view, HamburgerItemClickListener<HamburgerCategory> listener0) {
        super(view);
        listener = listener0;

        itemView.setOnClickListener(new CartFragmentClickListener2(this, 5));
    }

    public interface HamburgerItemClickListener<T> {
        /**
         * Gets the clicked child and its position.
         */
        void onItemClick(T item, int position);
    }

    public static final class HamburgerItemCompanion {
    }
}
