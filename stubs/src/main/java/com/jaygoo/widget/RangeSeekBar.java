package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the RangeSeekBar library (no registry serves it): a bar with two thumbs over a range. k sets the
 * range (its upper bound must exceed the lower, the thumbs at least minInterval apart), j places the thumbs, a drag
 * moves the nearer thumb and tells the listener (a_2) with isFromUser true. It draws a grey track, the chosen part
 * in the accent colour and two round thumbs (grey when disabled).
 */
public class RangeSeekBar extends View {
    /** The least distance between the thumbs. */
    public float F;
    float min = 0f;
    float max = 100f;
    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private a_2 listener;
    private SeekBar dragged;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        right.value = max;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public void setOnRangeChangedListener(a_2 listener) {
        this.listener = listener;
    }

    /** The range and the least distance between the thumbs; the thumbs go to its ends. */
    public void k(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("range max must be greater than min: " + min + ", " + max);
        }
        if (minInterval < 0 || minInterval > max - min) {
            throw new IllegalArgumentException("minInterval must be within the range: " + minInterval);
        }
        this.min = min;
        this.max = max;
        this.F = minInterval;
        left.value = min;
        right.value = max;
        invalidate();
    }

    /** Places the thumbs within the range; the right one may not come before the left one. */
    public void j(float leftValue, float rightValue) {
        if (rightValue - leftValue < F) {
            throw new IllegalArgumentException("right value must be at least minInterval above the left: " + leftValue + ", " + rightValue);
        }
        left.value = Math.max(min, Math.min(max, leftValue));
        right.value = Math.max(left.value, Math.min(max, rightValue));
        invalidate();
        if (listener != null) {
            listener.c(left.value, right.value, false);
        }
    }

    private float xOf(float value) {
        float pad = getHeight() / 2f;
        return pad + (getWidth() - 2 * pad) * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float pad = getHeight() / 2f;
        float width = Math.max(1f, getWidth() - 2 * pad);
        return min + (max - min) * Math.max(0f, Math.min(1f, (x - pad) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(getHeight() / 6f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(isEnabled() ? Color.rgb(0xF2, 0x6A, 0x10) : Color.GRAY);
        canvas.drawLine(xOf(left.value), y, xOf(right.value), y, paint);
        canvas.drawCircle(xOf(left.value), y, y * 0.8f, paint);
        canvas.drawCircle(xOf(right.value), y, y * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(value - left.value) <= Math.abs(value - right.value) ? left : right;
                if (listener != null) {
                    listener.a();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragged == left) {
                    left.value = Math.min(value, right.value - F);
                } else if (dragged == right) {
                    right.value = Math.max(value, left.value + F);
                }
                invalidate();
                if (listener != null) {
                    listener.c(left.value, right.value, true);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.b();
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragged = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
