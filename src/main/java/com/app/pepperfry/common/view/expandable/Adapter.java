package com.app.pepperfry.common.view.expandable;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The adapter of an expandable list. */
public final class Adapter {
    private Adapter() {
    }

    /**
     * Shows each item of the list, and under each expanded item its children. A row whose item has children expands
     * and collapses when tapped (its holder's own click listener is replaced by that); a row without children keeps
     * its holder's listener.
     */
    public abstract static class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TYPE_PARENT = 0;
        static final int TYPE_CHILD = 1;
        static final int TYPE_LEAF_PARENT = 2;

        /** Set by the lists that show images; the adapter keeps it for them. */
        public Object pipelineBuilder;
        /** The rows shown: items, and under each expanded one its children. */
        final List<Object> rows = new ArrayList<>();
        /** Whether each row is a child row. */
        final List<Boolean> childRows = new ArrayList<>();
        final List<Object> expandedItems = new ArrayList<>();

        public ExpandableAdapter(List<? extends Model.ExpandableItem> list) {
            if (list != null) {
                for (Object item : list) {
                    rows.add(item);
                    childRows.add(false);
                }
            }
        }

        public abstract ViewHolder.ExpandableHeaderViewHolder onCreateParentViewHolder(ViewGroup parent);

        public abstract ViewHolder.ChildViewHolder onCreateChildViewHolder(ViewGroup parent);

        public abstract void onBindParentViewHolder(ViewHolder.ExpandableHeaderViewHolder holder, Model.ExpandableItem item);

        public abstract void onBindChildViewHolder(ViewHolder.ChildViewHolder holder, Object item);

        static boolean hasChildren(Object row) {
            List<?> children = ((Model.ExpandableItem) row).getChildren();
            return children != null && !children.isEmpty();
        }

        @Override
        public int getItemViewType(int position) {
            if (childRows.get(position)) {
                return TYPE_CHILD;
            }
            return hasChildren(rows.get(position)) ? TYPE_PARENT : TYPE_LEAF_PARENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_CHILD) {
                return onCreateChildViewHolder(parent);
            }
            ViewHolder.ExpandableHeaderViewHolder holder = onCreateParentViewHolder(parent);
            holder.adapter = this;
            if (viewType == TYPE_PARENT) {
                holder.itemView.setOnClickListener(v -> holder.toggleExpansion());
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (childRows.get(position)) {
                onBindChildViewHolder((ViewHolder.ChildViewHolder) holder, row);
            } else {
                ViewHolder.ExpandableHeaderViewHolder header = (ViewHolder.ExpandableHeaderViewHolder) holder;
                header.setExpanded(expandedItems.contains(row));
                onBindParentViewHolder(header, (Model.ExpandableItem) row);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        /** Expands or collapses the item at this row: its children are put under it or taken away. */
        public void setExpanded(int position, boolean expand) {
            Object row = rows.get(position);
            if (childRows.get(position) || expand == expandedItems.contains(row)) {
                return;
            }
            Model.ExpandableItem item = (Model.ExpandableItem) row;
            List<?> children = item.getChildren();
            int count = children == null ? 0 : children.size();
            if (expand) {
                expandedItems.add(row);
                for (int i = 0; i < count; i++) {
                    rows.add(position + 1 + i, children.get(i));
                    childRows.add(position + 1 + i, true);
                }
                notifyItemRangeInserted(position + 1, count);
            } else {
                expandedItems.remove(row);
                for (int i = 0; i < count; i++) {
                    rows.remove(position + 1);
                    childRows.remove(position + 1);
                }
                notifyItemRangeRemoved(position + 1, count);
            }
            item.toggle();
            notifyItemChanged(position);
        }
    }
}
