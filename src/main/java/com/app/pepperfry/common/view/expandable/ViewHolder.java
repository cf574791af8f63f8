package com.app.pepperfry.common.view.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The rows of an expandable list (Adapter.ExpandableAdapter). */
public final class ViewHolder {
    private ViewHolder() {
    }

    /**
     * A row that may expand. A tap on a row that has children toggles it: onExpandedChanged hears the state
     * before the tap, then setExpanded the new one.
     */
    public abstract static class ExpandableHeaderViewHolder extends RecyclerView.ViewHolder {
        public boolean expanded;
        Adapter.ExpandableAdapter adapter;

        public ExpandableHeaderViewHolder(View itemView) {
            super(itemView);
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        /** Told on each toggle, with the state before it. */
        public void onExpandedChanged(boolean expanded) {
        }

        /** Expands a collapsed row and collapses an expanded one. */
        public void toggleExpansion() {
            int position = getBindingAdapterPosition();
            if (adapter == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            boolean was = expanded;
            onExpandedChanged(was);
            adapter.setExpanded(position, !was);
        }
    }

    /** A child row. */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public ChildViewHolder(View itemView) {
            super(itemView);
        }
    }
}
