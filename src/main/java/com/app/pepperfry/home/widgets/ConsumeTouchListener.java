/*
 * Supplies one shared touch listener that reports every touch as consumed, so the view it is
 * attached to handles no touches further.
 */
package com.app.pepperfry.home.widgets;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = TransparentProgressWheel.NO_FLAGS;
        return true;
    }
}
