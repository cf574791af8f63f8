/*
 * Shows a camera preview on a SurfaceView that registers itself as its own holder callback.
 * surfaceCreated attaches the camera and starts the preview. surfaceChanged stops the preview,
 * picks a picture size close to the surface and a preview size close to that picture size with
 * getOptimalPreviewSize, turns on auto flash when offered, then restarts it. surfaceDestroyed
 * unregisters the callback and drops the camera and holder references. Configuration errors are
 * swallowed, and the preview is restarted whether or not the new parameters were applied.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    public SurfaceHolder holder;

    public CameraPreview(Context context, Camera camera2) {
        super(context);
        this.holder = getHolder();
        this.holder.setSizeFromLayout();
        this.holder.addCallback(this);
        this.camera = camera2;
        // Type 3 is the push-buffers surface type, which old platforms needed for camera preview
        // and newer ones ignore.
        this.holder.setType(3);
        this.holder.setSizeFromLayout();
    }

    /**
     * Picks the size whose width/height ratio is within 0.05 of i/i2 and whose height is nearest
     * i2. If none passes the ratio test, it falls back to the nearest height at any ratio. It
     * returns null for a null list and empties the list it was given. Example: a target of
     * 1920x1080 (ratio 1.78) with sizes 1440x1080 (1.33) and 1280x720 (1.78) yields 1280x720,
     * because 1440x1080 fails the ratio test.
     */
    public final Size getOptimalPreviewSize(List<Size> list, int i, int i2) {
        double targetRatio = ((double) i) / ((double) i2);
        if (list == null) {
            return null;
        }
        double minHeightDiff = Double.MAX_VALUE;
        Size size = null;
        for (Size size2 : list) {
            double ratio = ((double) size2.width) / ((double) size2.height);
            if (Math.abs(ratio - targetRatio) <= 0.05d && Math.abs(((double) size2.height) - ((double) i2)) < minHeightDiff) {
                size = size2;
                minHeightDiff = Math.abs(((double) size2.height) - ((double) i2));
            }
        }
        if (size == null) {
            minHeightDiff = Double.MAX_VALUE;
            for (Size size3 : list) {
                if (Math.abs(((double) size3.height) - ((double) i2)) < minHeightDiff) {
                    size = size3;
                    minHeightDiff = Math.abs(((double) size3.height) - ((double) i2));
                }
            }
        }
        list.clear();
        return size;
    }

    /**
     * i2 and i3 are the new surface width and height. The picture size is matched to the surface
     * first, and the preview size is then matched to that picture size, so that both share an
     * aspect ratio where the camera allows it.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        if (surfaceHolder.getSurface() != null) {
            try {
                this.camera.stopPreview();
                Parameters parameters = this.camera.getParameters();
                Size optimalPreviewSize = getOptimalPreviewSize(parameters.getSupportedPictureSizes(), i2, i3);
                Size optimalPreviewSize2 = getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), optimalPreviewSize.width, optimalPreviewSize.height);
                parameters.setPreviewSize(optimalPreviewSize2.width, optimalPreviewSize2.height);
                parameters.setPictureSize(optimalPreviewSize.width, optimalPreviewSize.height);
                List<String> supportedFlashModes = parameters.getSupportedFlashModes();
                if (supportedFlashModes != null) {
                    // Flash is set to auto only when the camera lists that mode; otherwise the
                    // current flash mode is kept.
                    for (int i4 = 0; i4 < supportedFlashModes.size(); i4++) {
                        if (supportedFlashModes.get(i4).equals("auto")) {
                            String flashMode = supportedFlashModes.get(i4);
                            parameters.setFlashMode("auto");
                        }
                    }
                    supportedFlashModes.clear();
                }
                requestLayout();
                this.camera.setPreviewDisplay(surfaceHolder);
                int previewWidth = parameters.getPreviewSize().width;
                int previewHeight = parameters.getPreviewSize().height;
                this.camera.setParameters(parameters);
            } catch (Exception unused) {
            }
            // startPreview has its own try, so the preview is restarted even when setting up the
            // parameters above threw.
            try {
                this.camera.startPreview();
            } catch (Exception unused2) {
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            try {
                // The null check matters because surfaceDestroyed clears the camera reference.
                if (this.camera != null) {
                    this.camera.setPreviewDisplay(surfaceHolder);
                    this.camera.startPreview();
                }
            } catch (Exception e) {
                e.getCause();
                e.getLocalizedMessage();
            }
        }
    }

    /**
     * Unregisters this view and drops its references. The camera itself is not released here, so
     * releasing it is left to whoever supplied it.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        this.camera = null;
        this.holder = null;
    }
}
