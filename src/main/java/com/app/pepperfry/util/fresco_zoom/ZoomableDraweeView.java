/*
 * Draws a Fresco image through its zoom controller's matrix. Touch events go to the controller,
 * which turns them into a transform and calls back so the view redraws with it. Image and view
 * bounds are handed to the controller after each layout and at each first finger down; the
 * controller uses them to keep the image over the view. While zoomed, the view can stop its parent
 * from taking the touches.
 */
package com.app.pepperfry.util.fresco_zoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.app.pepperfry.util.fresco_zoom.gestures.ZoomGestureDetector;
import com.facebook.drawee.view.GenericDraweeView;

/**
 * A Fresco image view that zooms by pinch (up to three times) and pans while zoomed, with the image's drawing
 * transformed by its zoom controller.
 */
public class ZoomableDraweeView extends GenericDraweeView implements BaseZoomController.Listener {
    private final BaseZoomController zoomController = new AnimatedZoomController(new ZoomGestureDetector());
    private final RectF bounds = new RectF();
    private boolean allowTouchInterceptionWhileZoomed = true;

    public ZoomableDraweeView(Context context) {
        super(context);
        zoomController.setListener(this);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomController.setListener(this);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        zoomController.setListener(this);
    }

    public BaseZoomController getZoomController() {
        return zoomController;
    }

    /** When false, a parent (a pager) may not take the touches while the image is zoomed. */
    public void setAllowTouchInterceptionWhileZoomed(boolean allow) {
        allowTouchInterceptionWhileZoomed = allow;
    }

    /**
     * One rect serves both bounds: the controller copies each into its own rect on set, so reusing
     * it for the view's size leaves the image bounds intact.
     */
    private void updateBounds() {
        getHierarchy().getActualImageBounds(bounds);
        zoomController.setImageBounds(bounds);
        bounds.set(0, 0, getWidth(), getHeight());
        zoomController.setViewBounds(bounds);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restoreToCount keep the zoom matrix to this view's own drawing, so the canvas
        // goes back to the parent unchanged.
        int saved = canvas.save();
        canvas.concat(zoomController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            updateBounds();
        }
        // When the controller does not take the event, the view's usual touch handling still runs.
        boolean handled = zoomController.onTouchEvent(event);
        ViewParent parent = getParent();
        // Asked on each event while zoomed, because a parent clears this request when a new
        // gesture starts.
        if (parent != null && !allowTouchInterceptionWhileZoomed && zoomController.isActive()) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void onTransformChanged(android.graphics.Matrix transform) {
        invalidate();
    }
}
