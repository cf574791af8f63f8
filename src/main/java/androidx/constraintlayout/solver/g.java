package androidx.constraintlayout.solver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates an item layout under its short name.
 */
public final class g {

    private g() {
    }

    /** Inflates layout with the context of contextOf, into root. */
    public static View a(ViewGroup contextOf, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(contextOf.getContext()).inflate(layout, root, attach);
    }
}
