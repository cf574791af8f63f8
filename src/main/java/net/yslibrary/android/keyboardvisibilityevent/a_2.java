/*
 * Watches global layout on the activity's first content child. It compares the root view height
 * with the visible window frame and calls listener.b only when the keyboard-shown state flips.
 */
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class a_2 {

    public static void a(final Activity activity,
                         final b listener) {

        final View contentView = ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // visible display frame of the content view
            public final Rect a = new Rect();
            // 100dp in pixels; a larger height difference means the keyboard is shown
            public final int b = Math.round(
                    activity.getResources().getDisplayMetrics().densityDpi / 160f * 100);
            // last reported keyboard state
            public boolean c = false;

            @Override
            public final void onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(a);
                // Example: at densityDpi 480 the threshold is 300 px, so a 2400 px root with a
                // 1500 px frame differs by 900 and counts as shown.
                boolean keyboardShown = contentView.getRootView().getHeight() - a.height() > this.b;
                if (keyboardShown == c) return;

                c = keyboardShown;
                listener.b(keyboardShown);

            }
        });
    }
}
