package com.payu.custombrowser.widgets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.TimerTask;

/**
 * Task for cycling the drawables of the Image view
 */
public final class DrawableCycleTask extends TimerTask {

    public final ImageView imageView;
    public final Drawable[] frames;
    public int frameIndex = -1;
    public final LoaderDialog dialog;

    /**
     * @param progressDialog dialog whose activity runs the updates
     * @param frames         drawables to cycle through
     * @param imageView      view showing the current drawable
     */
    public DrawableCycleTask(LoaderDialog progressDialog, Drawable[] frames,
                             ImageView imageView) {
        this.dialog = progressDialog;
        this.frames = frames;
        this.imageView = imageView;
    }

    @Override
    public synchronized void run() {
        if (dialog.activity != null && !dialog.activity.isFinishing()) {
            dialog.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog.activity != null) {

                        if (++frameIndex >= frames.length) {
                            frameIndex = 0;
                        }

                        imageView.setImageBitmap(null);
                        imageView.destroyDrawingCache();
                        imageView.refreshDrawableState();
                        imageView.setImageDrawable(frames[frameIndex]);
                    }
                }
            });
        }
    }
}
