package com.app.pepperfry.home.hamburger.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener;
import com.app.pepperfry.common.view.expandable.ViewHolder.ExpandableHeaderViewHolder;
import com.app.pepperfry.home.hamburger.model.HamburgerSection;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

/**
 * Header row for a hamburger section that expands to show its options, with a dropdown arrow
 * rotated to match its state. setExpanded records the state and rotates the arrow to 180 degrees
 * when open and 0 when closed. onExpandedChanged passes the section to the listener and hides the
 * arrow for sections with no options. Row clicks go to a SwitchClickListener built with this
 * holder.
 */
public final class HamburgerExpandableViewHolder extends ExpandableHeaderViewHolder {
    public static final HamburgerExpandableCompanion Companion = new HamburgerExpandableCompanion();

    /**
     * Null until a section is bound. While it is null, onExpandedChanged skips the listener and
     * hides the arrow.
     */
    public HamburgerSection item;
    /**
     * May be null; it is checked before each call.
     */
    public final HamburgerExpandListener<HamburgerSection> listener;

    public HamburgerExpandableViewHolder(View view, HamburgerExpandListener<HamburgerSection> listener0) {
        super(view);
        listener = listener0;

        itemView.setOnClickListener(new SwitchClickListener(this, 5));
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (expanded) {
            ((AppCompatImageView) this.itemView.findViewById(ViewIds.ivDropDown)).setRotation((float) 180);
        } else {
            ((AppCompatImageView) this.itemView.findViewById(ViewIds.ivDropDown)).setRotation((float) 0);
        }
    }

    @Override
    public final void onExpandedChanged(boolean isExpanded) {
        if (this.item != null) {
            HamburgerExpandListener<HamburgerSection> expandListener = this.listener;
            if (expandListener != null)
                expandListener.onItemSelected(this.item);
        }
        // A null item or an empty option list hides the dropdown, so such sections look like plain
        // rows.
        if (KBaseExtensions.isNotEmptyList(item == null ? null : item.getOptionList())) {
            ViewExtensionsKt.show((AppCompatImageView) this.itemView.findViewById(ViewIds.ivDropDown));
            if (isExpanded) {
                ((AppCompatImageView) this.itemView.findViewById(ViewIds.ivDropDown)).setRotation((float) 0);
            } else {
                ((AppCompatImageView) this.itemView.findViewById(ViewIds.ivDropDown)).setRotation((float) 180);
            }
        } else {
            ViewExtensionsKt.hide((AppCompatImageView) this.itemView.findViewById(ViewIds.ivDropDown));
        }
    }

    public interface HamburgerExpandListener<T> {
        void onItemSelected(T item);
    }

    public static final class HamburgerExpandableCompanion {
    }
}
