/*
 * Extends MatrixZoomController, passing the gesture detector up to it and adding no behavior of
 * its own.
 */
package com.app.pepperfry.util.fresco_zoom;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.animation.DecelerateInterpolator;

import com.app.pepperfry.util.fresco_zoom.gestures.ZoomGestureDetector;

public final class AnimatedZoomController extends MatrixZoomController {

    /**
     * The NewApi suppression silences lint's check for calls above the minimum API level inside
     * this constructor.
     */
    @SuppressLint({"NewApi"})
    public AnimatedZoomController(ZoomGestureDetector zoomGestureDetector) {
        super(zoomGestureDetector);
        ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setInterpolator(new DecelerateInterpolator());
    }
}
