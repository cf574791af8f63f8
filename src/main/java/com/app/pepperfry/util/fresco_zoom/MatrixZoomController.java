/*
 * An abstract zoom controller that keeps two scratch matrices next to BaseZoomController's state.
 * It clears them on reset before the parent resets, and it leaves gesture handling and the active
 * check to the parent.
 */
package com.app.pepperfry.util.fresco_zoom;

import android.graphics.Matrix;

import com.app.pepperfry.util.fresco_zoom.gestures.ZoomGestureDetector;
import com.google.android.play.core.appupdate.q;

public abstract class MatrixZoomController extends BaseZoomController {

    public final Matrix tempMatrix = new Matrix();

    public final Matrix previousMatrix = new Matrix();

    public MatrixZoomController(ZoomGestureDetector zoomGestureDetector) {
        super(zoomGestureDetector);
    }

    @Override
    public final void saveTransform() {
        // Copies the current active transform into savedTransform, overwriting any earlier save.
        this.savedTransform.set(this.activeTransform);
        float imageLeft = this.imageBounds.left;
        float viewLeft = this.viewBounds.left;
    }

    @Override
    public final void reset() {
        int ignored = q.b_3;
        // Both matrices return to identity before super.reset(), so none of this class's matrix
        // state survives a reset.
        this.previousMatrix.reset();
        this.tempMatrix.reset();
        super.reset();
    }

    @Override
    public final void onGesture(ZoomGestureDetector zoomGestureDetector) {
        super.onGesture(zoomGestureDetector);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }
}
