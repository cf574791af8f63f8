package com.webengage.sdk.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/** Stand-in for the WebEngage SDK (no registry serves it): draws a border of the given width (dp) round the lines of its range. */
public class BorderSpan implements LineBackgroundSpan {
    private final int start;
    private final int end;
    private final float width;

    public BorderSpan(RenderContext2 renderContext, int start, int end, int borderDp) {
        this.start = start;
        this.end = end;
        this.width = borderDp * renderContext.getDensity();
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int lineStart, int lineEnd, int lineNumber) {
        if (lineEnd <= start || lineStart >= end) {
            return;
        }
        Paint.Style style = paint.getStyle();
        float strokeWidth = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
    }
}
