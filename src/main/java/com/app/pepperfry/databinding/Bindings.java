package com.app.pepperfry.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up a view that a binding requires: a missing one throws, naming its id, as generated
 * bindings do.
 */
final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T required(View root, int id) {
        View view = root.getId() == id ? root : ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
