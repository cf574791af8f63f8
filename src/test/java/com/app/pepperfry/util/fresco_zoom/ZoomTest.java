package com.app.pepperfry.util.fresco_zoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.app.pepperfry.util.fresco_zoom.gestures.ZoomGestureDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product image's zoom: a pinch zooms up to three times, a pan stays over the image, a reset undoes it. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTest {

    private static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void pinch(BaseZoomController zoom, float from, float to) {
        zoom.onTouchEvent(event(MotionEvent.ACTION_DOWN, 500 - from, 500));
        zoom.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                500 - from, 500, 500 + from, 500));
        zoom.onTouchEvent(event(MotionEvent.ACTION_MOVE, 500 - to, 500, 500 + to, 500));
        zoom.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                500 - to, 500, 500 + to, 500));
        zoom.onTouchEvent(event(MotionEvent.ACTION_UP, 500 - to, 500));
    }

    @Test
    public void pinchZoomsWithinLimitsAndPanStaysOverTheImage() {
        BaseZoomController zoom = new AnimatedZoomController(new ZoomGestureDetector());
        zoom.setImageBounds(new RectF(0, 0, 1000, 1000));
        zoom.setViewBounds(new RectF(0, 0, 1000, 1000));
        assertFalse(zoom.isActive());

        pinch(zoom, 100, 200);
        assertEquals(2f, zoom.getScaleFactor(), 0.01f);
        assertTrue(zoom.isActive());
        pinch(zoom, 100, 400);
        assertEquals(3f, zoom.getScaleFactor(), 0.01f);
        pinch(zoom, 400, 10);
        assertEquals(1f, zoom.getScaleFactor(), 0.01f);

        pinch(zoom, 100, 200);
        zoom.onTouchEvent(event(MotionEvent.ACTION_DOWN, 500, 500));
        zoom.onTouchEvent(event(MotionEvent.ACTION_MOVE, 5000, 500));
        RectF shown = new RectF();
        zoom.getTransform().mapRect(shown, new RectF(0, 0, 1000, 1000));
        assertEquals(0f, shown.left, 0.01f);

        zoom.reset();
        assertFalse(zoom.isActive());
    }
}
