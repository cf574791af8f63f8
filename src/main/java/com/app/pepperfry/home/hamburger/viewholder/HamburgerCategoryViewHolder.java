/*
 * Header row of an expandable category list. It shows a category with a plus or minus arrow and
 * reports the category to a listener when its expansion changes. Row clicks go to a
 * GstClickListener built with this holder. setExpanded records the state and sets the matching
 * icon. onExpandedChanged notifies the listener and decides whether the arrow is visible at all.
 */
package com.app.pepperfry.home.hamburger.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.gst.GstClickListener;
import com.app.pepperfry.common.view.expandable.ViewHolder.ExpandableHeaderViewHolder;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class HamburgerCategoryViewHolder extends ExpandableHeaderViewHolder {
    /**
     * The bound category. While it is null, onExpandedChanged skips the listener and hides the
     * arrow.
     */
    public HamburgerCategory item;
    /**
     * May be null; it is checked before each call.
     */
    public final HamburgerCategoryExpandListener<HamburgerCategory> listener;

    public HamburgerCategoryViewHolder(View view, HamburgerCategoryExpandListener<HamburgerCategory> listener0) {
        super(view);
        this.listener = listener0;

        itemView.setOnClickListener(new GstClickListener(this, 3));
    }

    @Override
    public final void setExpanded(boolean expanded) {
        // Minus marks the expanded state and plus the collapsed one.
        this.expanded = expanded;
        if (expanded) {
            ViewExtensionsKt.setImageResourceCompat((AppCompatImageView) itemView.findViewById(ViewIds.ivArrow), R.drawable.ic_minus_sub_cat);
        } else {
            ViewExtensionsKt.setImageResourceCompat((AppCompatImageView) itemView.findViewById(ViewIds.ivArrow), R.drawable.ic_plus_sub_cat);
        }
    }

    @Override
    public final void onExpandedChanged(boolean isExpanded) {
        if (this.item != null) {
            HamburgerCategoryExpandListener<HamburgerCategory> expandListener = this.listener;
            if (expandListener != null)
                expandListener.onItemSelected(this.item);
        }
        // The arrow is shown only when the category has a non-empty subcategory list, so a
        // category without subcategories, or a null item, shows no expand indicator.
        if (KBaseExtensions.isNotEmptyList(item == null ? null : item.getSubCategories())) {
            ViewExtensionsKt.show((AppCompatImageView) this.itemView.findViewById(ViewIds.ivArrow));
            if (isExpanded) {
                ViewExtensionsKt.setImageResourceCompat((AppCompatImageView) this.itemView.findViewById(ViewIds.ivArrow), R.drawable.ic_plus_sub_cat);
            } else {
                ViewExtensionsKt.setImageResourceCompat((AppCompatImageView) this.itemView.findViewById(ViewIds.ivArrow), R.drawable.ic_minus_sub_cat);
            }
        } else {
            ViewExtensionsKt.hide((AppCompatImageView) this.itemView.findViewById(ViewIds.ivArrow));
        }
    }

    public interface HamburgerCategoryExpandListener<T> {
        void onItemSelected(T item);
    }

    public static final class HamburgerCategoryCompanion {
    }

    public static final HamburgerCategoryCompanion Companion = new HamburgerCategoryCompanion();
}
