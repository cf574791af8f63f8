/*
 * Builds one AR-strip page as a frame holding a single full-size, centre-cropped image loaded from
 * the model's picture. Tapping anywhere on the frame starts CameraActivity with the model's
 * cut-out URL under the extra key "ar_image_url". The static create only wraps the constructor.
 */
package com.app.pepperfry.ar_view.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.pepperfry.ar_view.model.ArModel;
import com.app.pepperfry.ar_view.ui.activity.CameraActivity;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

/**
 * One page of the AR strip: the model's picture; a tap opens the camera screen with the model's cut-out placed in
 * the room.
 */
public final class ArCardItemView extends FrameLayout {
    public final ArModel model;
    public final ImageView imageView;

    public ArCardItemView(Context context, ArModel model) {
        super(context);
        this.model = model;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewExtensionsKt.loadImage(imageView, model.getImage(), false);
        // The listener sits on the frame, not the image view, so the whole page is the tap target.
        // The URL is read from the model when the tap happens.
        setOnClickListener(view -> context.startActivity(
                new Intent(context, CameraActivity.class).putExtra("ar_image_url", model.getArImageUrl())));
    }

    public static ArCardItemView create(Context context, ArModel model) {
        return new ArCardItemView(context, model);
    }
}
