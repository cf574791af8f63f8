/*
 * Checks the shared expandable adapter through a minimal subclass whose items count their toggles
 * and whose binders record what they bind. The adapter keeps a flat rows list of parents with
 * their children spliced in after them when expanded; row count and view types follow that list.
 * The test expands and collapses parents, repeats calls and addresses a child row, then checks the
 * rows, types and toggle counts.
 */
package com.app.pepperfry.common.view.expandable;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The expandable list that the department, menu and category lists extend: rows, kinds and toggling. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableAdapterTest {

    /**
     * toggles counts calls from the adapter, letting the test show that a repeated expand or
     * collapse is not passed on to the item.
     */
    static final class Item implements Model.ExpandableItem {
        final List<String> children;
        int toggles;

        Item(String... children) {
            this.children = Arrays.asList(children);
        }

        @Override
        public List<?> getChildren() {
            return children;
        }

        @Override
        public void toggle() {
            toggles++;
        }
    }

    /**
     * Holders wrap bare views made from the parent's context, and both binders append to bound.
     */
    static final class Rows extends Adapter.ExpandableAdapter {
        final List<Object> bound = new ArrayList<>();

        Rows(List<Item> items) {
            super(items);
        }

        @Override
        public ViewHolder.ExpandableHeaderViewHolder onCreateParentViewHolder(ViewGroup parent) {
            return new ViewHolder.ExpandableHeaderViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public ViewHolder.ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
            return new ViewHolder.ChildViewHolder(new View(parent.getContext()));
        }

        @Override
        public void onBindParentViewHolder(ViewHolder.ExpandableHeaderViewHolder holder, Model.ExpandableItem item) {
            bound.add(item);
        }

        @Override
        public void onBindChildViewHolder(ViewHolder.ChildViewHolder holder, Object item) {
            bound.add(item);
        }
    }

    @Test
    public void parentsExpandToTheirChildrenAndCollapseBack() {
        Item furniture = new Item("Sofas", "Beds");
        // A parent with no children reports TYPE_LEAF_PARENT instead of TYPE_PARENT.
        Item decor = new Item();
        Rows rows = new Rows(Arrays.asList(furniture, decor));
        assertEquals(2, rows.getItemCount());
        assertEquals(Adapter.ExpandableAdapter.TYPE_PARENT, rows.getItemViewType(0));
        assertEquals(Adapter.ExpandableAdapter.TYPE_LEAF_PARENT, rows.getItemViewType(1));

        rows.setExpanded(0, true);
        // The second expand of an open parent changes nothing: two children are inserted once,
        // giving 4 rows, and the item is toggled once.
        rows.setExpanded(0, true);
        assertEquals(4, rows.getItemCount());
        assertEquals(Adapter.ExpandableAdapter.TYPE_CHILD, rows.getItemViewType(1));
        assertEquals(Arrays.asList(furniture, "Sofas", "Beds", decor), rows.rows);
        assertEquals(1, furniture.toggles);

        // Collapsing row 1, a child row, is expected to leave the rows unchanged; collapsing row 0
        // then removes both children and toggles furniture a second time.
        rows.setExpanded(1, false);
        rows.setExpanded(0, false);
        assertEquals(Arrays.asList(furniture, decor), rows.rows);
        assertEquals(2, furniture.toggles);
    }
}
