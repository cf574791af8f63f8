/*
 * Crops a Picasso-loaded bitmap to a centred square and paints it through a clamped shader as an
 * anti-aliased circle, recycling both intermediate bitmaps.
 */
package com.app.pepperfry.common.util.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class CircleTransformation implements Transformation {
    @Override // com.squareup.picasso.Transformation
    public final Bitmap transform(Bitmap bitmap) {
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offsets centre the crop; for a 200x100 image min is 100, so the square starts at x
        // 50, y 0.
        int width = (bitmap.getWidth() - min) / 2;
        int height = (bitmap.getHeight() - min) / 2;
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, width, height, min, min);
        // createBitmap can hand back the source itself when the crop covers it whole, so the input
        // is recycled only when a new copy was made.
        if (bitmap2 != bitmap) {
            bitmap.recycle();
        }
        Bitmap output = Bitmap.createBitmap(min, min, bitmap2.getConfig());
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader shader = new BitmapShader(bitmap2, tileMode, tileMode);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = min / 2.0F;
        canvas.drawCircle(r, r, r, paint);
        bitmap2.recycle();
        return output;
    }

    @Override // com.squareup.picasso.Transformation
    public final String key() {
        return "circle";
    }
}
