package com.app.pepperfry.ar_view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The camera screen's cut-out: an image over the camera preview that one finger moves and two fingers scale. Its
 * image matrix is what the screen reads to draw the cut-out into a captured photo.
 */
public class ZoomableImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final DisplayMetrics displayMetrics;
    private Bitmap image;
    private float lastX;
    private float lastY;
    /** Whether touches move and scale the image (the camera screen turns it on at a tap). */
    public boolean touchEnabled = true;

    public ZoomableImageView(Context context, Bitmap image, DisplayMetrics displayMetrics) {
        super(context);
        this.displayMetrics = displayMetrics;
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        this.image = image;
    }

    /** Shows the image; centred at its own size on the screen when center is set, else where it was. */
    public void setImage(Bitmap bitmap, boolean center) {
        image = bitmap;
        setImageBitmap(bitmap);
        if (center && bitmap != null) {
            matrix.reset();
            matrix.postTranslate((displayMetrics.widthPixels - bitmap.getWidth()) / 2f,
                    (displayMetrics.heightPixels - bitmap.getHeight()) / 2f);
        }
        setImageMatrix(matrix);
    }

    public Bitmap getImage() {
        return image;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
