package com.app.pepperfry.common.view.expandable;

import java.util.List;

/** The items of an expandable list (Adapter.ExpandableAdapter). */
public final class Model {
    private Model() {
    }

    /** A row that may hold child rows, shown under it while it is expanded. */
    public interface ExpandableItem {
        /** The child rows; null or empty when there are none. */
        List<?> getChildren();

        /** Told when the row is expanded or collapsed. */
        void toggle();
    }
}
