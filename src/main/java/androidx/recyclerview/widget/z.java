/*
 * Static helpers compute values from the first and last child views passed in, using positions
 * from layoutManager.S() and measurements from orientation. Each returns 0 when layoutManager.J()
 * or state.b() is 0, or when either child is null. When smoothScrollbarEnabled is false, they work
 * in positions: a gives a count, b gives a position and c gives state.b(). When it is true, they
 * work in the units of orientation's b() and e() values.
 */
package androidx.recyclerview.widget;

import android.view.View;

public final class z {

    public static int a(RecyclerView.z state, t orientation, View startChild, View endChild, RecyclerView.n layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.J() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // abs makes the order of the children irrelevant: S values 3 and 7 give |3-7|+1 = 5.
            return Math.abs(layoutManager.S(startChild) - layoutManager.S(endChild)) + 1;
        }
        // The span is capped at orientation.l(): with b(end)=900, e(start)=100 and l()=700, the
        // span of 800 yields 700.
        return Math.min(orientation.l(), orientation.b(endChild) - orientation.e(startChild));
    }

    public static int b(RecyclerView.z state, t orientation, View startChild, View endChild, RecyclerView.n layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        int minPosition;
        if (layoutManager.J() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition2 = Math.min(layoutManager.S(startChild), layoutManager.S(endChild));
        int maxPosition = Math.max(layoutManager.S(startChild), layoutManager.S(endChild));
        if (reverseLayout) {
            // Reverse layout mirrors the highest position: with state.b()=20 and maxPosition=15
            // this gives 20-15-1 = 4, and max clamps any negative result to 0.
            minPosition = Math.max(0, (state.b() - maxPosition) - 1);
        } else {
            minPosition = Math.max(0, minPosition2);
        }
        if (smoothScrollbarEnabled) {
            // Average span per position times minPosition, plus k()-e(start): a span of 800 over 5
            // positions is 160 each, 160*4 = 640, and with k()=0 and e(start)=-30 the result is
            // 670.
            return Math.round((((float) minPosition) * (((float) Math.abs(orientation.b(endChild) - orientation.e(startChild))) / ((float) (Math.abs(layoutManager.S(startChild) - layoutManager.S(endChild)) + 1)))) + ((float) (orientation.k() - orientation.e(startChild))));
        }
        return minPosition;
    }

    public static int c(RecyclerView.z state, t orientation, View startChild, View endChild, RecyclerView.n layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.J() == 0 || state.b() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.b();
        }
        // Average span per position scaled to state.b() and truncated by the cast: 160 per
        // position over 20 gives 3200.
        return (int) ((((float) (orientation.b(endChild) - orientation.e(startChild))) / ((float) (Math.abs(layoutManager.S(startChild) - layoutManager.S(endChild)) + 1))) * ((float) state.b()));
    }
}
