/*
 * Receives the captured image bytes for CameraActivity and does one of two things: it hands them
 * to the activity's background WallCaptureTask, or, when capture cannot go ahead, it re-arms the
 * capture button.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.hardware.Camera;

import com.app.pepperfry.R;

public final class CameraPictureCallback implements Camera.PictureCallback {
    public final CameraActivity activity;

    public CameraPictureCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onPictureTaken(byte[] picture, Camera camera) {
        CameraActivity cameraActivity = this.activity;
        // Null bytes, a null camera or a camera already marked released cannot be processed, so
        // the button icon and enabled state are restored for another try.
        if (picture == null || camera == null || cameraActivity.cameraReleased) {
            cameraActivity.captureButton.setImageResource(R.drawable.white_camera_icon);
            cameraActivity.captureButton.setEnabled(true);
            return;
        }
        // Clicks are blocked and the preview is stopped before the task starts, so a second
        // capture cannot start while this image is being handled.
        cameraActivity.captureButton.setClickable(false);
        camera.stopPreview();
        cameraActivity.new WallCaptureTask().execute(picture);
    }
}
