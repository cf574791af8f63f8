/*
 * Tracks up to two pointers by id, keeping each one's position at gesture start and its latest
 * position. It reports begin, update and end to one listener, which reads pivot, translation and
 * scale back from the detector. Down and up events end the running gesture and start a new one
 * from the fingers still on the screen. A move only refreshes positions, and a cancel ends the
 * gesture without restarting it.
 */
package com.app.pepperfry.util.fresco_zoom.gestures;

import android.view.MotionEvent;

/**
 * Reads a pan (one finger) or a pinch (two fingers) from touch events: the translation of the fingers' centre and
 * the ratio of their spread since the gesture began. A finger going down or up restarts the gesture from where it
 * stands, so the transform already made is kept by the listener.
 */
public final class ZoomGestureDetector {

    /** Told when a gesture begins, moves and ends. */
    public interface Listener {
        void onGestureBegin(ZoomGestureDetector detector);

        void onGestureUpdate(ZoomGestureDetector detector);

        void onGestureEnd(ZoomGestureDetector detector);
    }

    private static final int MAX_POINTERS = 2;

    private Listener listener;
    private boolean inProgress;
    private int count;
    private final int[] ids = new int[MAX_POINTERS];
    private final float[] startX = new float[MAX_POINTERS];
    private final float[] startY = new float[MAX_POINTERS];
    private final float[] currentX = new float[MAX_POINTERS];
    private final float[] currentY = new float[MAX_POINTERS];

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void reset() {
        inProgress = false;
        count = 0;
        for (int i = 0; i < MAX_POINTERS; i++) {
            ids[i] = MotionEvent.INVALID_POINTER_ID;
        }
    }

    public boolean isGestureInProgress() {
        return inProgress;
    }

    /** The number of fingers in the gesture (at most two). */
    public int getPointerCount() {
        return count;
    }

    /**
     * Every event is claimed, so the view keeps receiving the rest of the stream.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                read(event);
                if (inProgress && listener != null) {
                    listener.onGestureUpdate(this);
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                // End fires before reset, so the listener still reads the finished gesture's
                // values. Reset then clears ids and count, and the old positions are ignored once
                // count is zero.
                stop();
                reset();
                // On an up event the lifting finger is still in the event, so its index is
                // skipped. On ACTION_UP that leaves no finger: count stays 0 and no gesture
                // begins.
                int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                        || event.getActionMasked() == MotionEvent.ACTION_UP ? event.getActionIndex() : -1;
                // A third finger finds both slots full and is ignored.
                for (int i = 0; i < event.getPointerCount() && count < MAX_POINTERS; i++) {
                    if (i != lifted) {
                        ids[count] = event.getPointerId(i);
                        startX[count] = currentX[count] = event.getX(i);
                        startY[count] = currentY[count] = event.getY(i);
                        count++;
                    }
                }
                if (count > 0) {
                    inProgress = true;
                    if (listener != null) {
                        listener.onGestureBegin(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stop();
                reset();
                break;
            default:
                break;
        }
        return true;
    }

    private void read(MotionEvent event) {
        for (int i = 0; i < count; i++) {
            // A tracked finger missing from this event gives -1 and keeps its last position.
            int index = event.findPointerIndex(ids[i]);
            if (index >= 0) {
                currentX[i] = event.getX(index);
                currentY[i] = event.getY(index);
            }
        }
    }

    private void stop() {
        if (inProgress) {
            inProgress = false;
            if (listener != null) {
                listener.onGestureEnd(this);
            }
        }
    }

    private static float centre(float[] values, int n) {
        float sum = 0;
        for (int i = 0; i < n; i++) {
            sum += values[i];
        }
        return n == 0 ? 0 : sum / n;
    }

    public float getPivotX() {
        return centre(startX, count);
    }

    public float getPivotY() {
        return centre(startY, count);
    }

    public float getTranslationX() {
        // Example: fingers start at (100,100) and (300,100), centre x 200, and move to (120,100)
        // and (320,100), centre x 220. The translation is 20 and the pivot stays at 200.
        return centre(currentX, count) - centre(startX, count);
    }

    public float getTranslationY() {
        return centre(currentY, count) - centre(startY, count);
    }

    /** The fingers' spread now over their spread at the start (1 for one finger). */
    public float getScale() {
        if (count < 2) {
            return 1f;
        }
        // Example: a start spread of 100 pixels that grows to 150 gives 1.5. Fingers that started
        // on one spot give 1 rather than dividing by zero.
        float start = (float) Math.hypot(startX[1] - startX[0], startY[1] - startY[0]);
        float now = (float) Math.hypot(currentX[1] - currentX[0], currentY[1] - currentY[0]);
        return start == 0 ? 1f : now / start;
    }
}
