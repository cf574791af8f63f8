package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBindings;

/**
 * The app's view helpers under their short name: finding a child view by id and hiding or showing
 * the soft keyboard.
 */
public final class q {

    /** Read by the zoom controller's reset; holds no state of its own. */
    public static int b_3;

    private q() {
    }

    /** The view with the given id among the children of root, or null (as ViewBindings finds it). */
    public static <T extends View> T u(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Hides the soft keyboard from the activity's focused view, or from its window. */
    public static void A(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        C(activity, view);
    }

    /** Hides the soft keyboard from the window that holds view. */
    public static void C(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the soft keyboard for the view that has just taken focus. */
    public static void M(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
}
