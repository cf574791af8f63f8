package com.app.pepperfry.util.fresco_zoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.app.pepperfry.util.fresco_zoom.gestures.ZoomGestureDetector;

/**
 * The zoom state of an image: the transform saved when a gesture begins and the active one, which is the saved
 * transform followed by the gesture's scale about its pivot and its translation. The scale stays between 1 and
 * {@link #maxScale}; the image is kept over the view (no gap at an edge once it is larger than the view).
 */
public abstract class BaseZoomController implements ZoomGestureDetector.Listener {

    /** Told when the active transform changes (the view redraws). */
    public interface Listener {
        void onTransformChanged(Matrix transform);
    }

    public final ZoomGestureDetector detector;
    public final Matrix savedTransform = new Matrix();
    public final Matrix activeTransform = new Matrix();
    public final RectF imageBounds = new RectF();
    public final RectF viewBounds = new RectF();
    private final RectF transformed = new RectF();
    private final float[] values = new float[9];
    public float maxScale = 3f;
    private boolean enabled = true;
    private Listener listener;

    protected BaseZoomController(ZoomGestureDetector detector) {
        this.detector = detector;
        detector.setListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            reset();
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setImageBounds(RectF bounds) {
        imageBounds.set(bounds);
    }

    public void setViewBounds(RectF bounds) {
        viewBounds.set(bounds);
    }

    public Matrix getTransform() {
        return activeTransform;
    }

    /** The active scale (1: not zoomed). */
    public float getScaleFactor() {
        activeTransform.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Whether the image is zoomed in. */
    public boolean isActive() {
        return getScaleFactor() > 1.0001f;
    }

    /** Keeps the active transform as the start of the next gesture. */
    public void saveTransform() {
        savedTransform.set(activeTransform);
    }

    public void reset() {
        detector.reset();
        savedTransform.reset();
        activeTransform.reset();
        changed();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return enabled && detector.onTouchEvent(event);
    }

    @Override
    public void onGestureBegin(ZoomGestureDetector detector) {
        saveTransform();
    }

    @Override
    public void onGestureUpdate(ZoomGestureDetector detector) {
        onGesture(detector);
    }

    @Override
    public void onGestureEnd(ZoomGestureDetector detector) {
        saveTransform();
    }

    /** The active transform: the saved one, then the gesture's scale (kept within bounds) and translation. */
    public void onGesture(ZoomGestureDetector detector) {
        activeTransform.set(savedTransform);
        savedTransform.getValues(values);
        float saved = values[Matrix.MSCALE_X];
        float scale = Math.max(1f, Math.min(maxScale, saved * detector.getScale())) / saved;
        activeTransform.postScale(scale, scale, detector.getPivotX(), detector.getPivotY());
        activeTransform.postTranslate(detector.getTranslationX(), detector.getTranslationY());
        limitTranslation();
        changed();
    }

    private void limitTranslation() {
        if (imageBounds.isEmpty() || viewBounds.isEmpty()) {
            return;
        }
        activeTransform.mapRect(transformed, imageBounds);
        activeTransform.postTranslate(offset(transformed.left, transformed.right, viewBounds.left, viewBounds.right),
                offset(transformed.top, transformed.bottom, viewBounds.top, viewBounds.bottom));
    }

    /** How far to move an image span so that it covers the view span, or is centred in it when smaller. */
    static float offset(float start, float end, float viewStart, float viewEnd) {
        if (end - start < viewEnd - viewStart) {
            return (viewStart + viewEnd) / 2 - (start + end) / 2;
        }
        if (start > viewStart) {
            return viewStart - start;
        }
        if (end < viewEnd) {
            return viewEnd - end;
        }
        return 0;
    }

    private void changed() {
        if (listener != null) {
            listener.onTransformChanged(activeTransform);
        }
    }
}
