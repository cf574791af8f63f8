/*
 * Expects, under Robolectric, that the listener given to a_2.a records true once when the root
 * view grows more than 100dp past the visible display frame, and false once when it shrinks back,
 * with repeated layout passes adding nothing.
 */
package net.yslibrary.android.keyboardvisibilityevent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityTest {

    @Test
    public void listenerHearsTheKeyboardOpenAndCloseOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        // The FrameLayout just set is child 0 of the android.R.id.content container, and its tree
        // observer is the one dispatched below.
        View content = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        final List<Boolean> heard = new ArrayList<>();
        a_2.a(activity, new b() {
            @Override
            public void b(boolean visible) {
                heard.add(visible);
            }
        });

        Rect frame = new Rect();
        content.getWindowVisibleDisplayFrame(frame);
        View root = content.getRootView();
        // This is 100dp in pixels plus one, so the growth is strictly above 100dp: at 160 dpi, 160
        // / 160 × 100 = 100, giving 101 px.
        int keyboard = Math.round(activity.getResources().getDisplayMetrics().densityDpi / 160f * 100) + 1;

        // the window stays as tall as the visible frame: no keyboard, nothing heard
        root.layout(0, 0, frame.width(), frame.height());
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // the keyboard takes more than 100dp of the window: heard once, also on the next layout pass
        root.layout(0, 0, frame.width(), frame.height() + keyboard);
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        // and closes again
        root.layout(0, 0, frame.width(), frame.height());
        content.getViewTreeObserver().dispatchOnGlobalLayout();

        // There is exactly one true and one false, since the equal-height pass and the repeated
        // pass add no entry.
        assertEquals(List.of(true, false), heard);
    }
}
