/*
 * Keeps distinct items, with the most recently pushed one last. push moves an existing item to the
 * end instead of adding a duplicate. pop drops the last item and returns the one now last.
 */
package com.app.pepperfry.home.bottom_bar;

import java.util.ArrayList;
import java.util.Objects;

public final class TabStack<E> {
    public ArrayList<E> items;

    public TabStack() {
        this.items = new ArrayList<>();
    }

    public final void push(E item) {
        // For example, items [0, 2, 1] with push(2) becomes [0, 1, 2].
        if (items.contains( item)) {
            items.remove(items.indexOf(item));
            items.add(item);
        } else {
            items.add(item);
        }

        if (items.size() > 1) {
            items.size();
        }

        for (int i = 0; i < items.size(); i++) {
            Objects.toString(items.get(i));
        }
    }

    public final E pop() {
        // Needs at least two items. With exactly one, the removal empties the list and get(-1)
        // then throws IndexOutOfBoundsException.
        items.remove(items.size() - 1);
        return items.get(items.size() - 1);
    }
}
