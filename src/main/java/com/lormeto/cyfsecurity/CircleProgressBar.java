package com.lormeto.cyfsecurity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * This class represents a circular progress bar used to show progress on the sdk.
 * It ticks automatically every 0.1 seconds, up to nine ticks after each start or setProgress call.
 */
public class CircleProgressBar extends View {

    // Circle thickness
    public float strokeWidth = 20;

    // Current progress value, out of maxProgress
    public float progress = 0;

    // Max possible value of progress, keep it positive integer. Default = 100
    public int maxProgress = 100;

    // Start angle to draw arc, default 270 (pointing up)
    public int startAngle = 270;

    /**
     * Counts ticks since the last start or setProgress call. The ticker stops once this reaches 9.
     */
    public int tickCount = 0;

    public Handler handler = new Handler(); // Handler to be used for the progress ticker
    public Runnable tickerTask = new Runnable() {
        @Override
        public void run() {
            // Each tick adds 1 and reposts itself after 100 ms, so one chain adds at most 9 units
            // over about 0.9 s. That is 9% when maxProgress is 100.
            if (tickCount < 9) {
                progress += 1;
                tickCount += 1;
                // postInvalidate rather than invalidate, so the redraw request works from any
                // thread.
                postInvalidate();
                handler.postDelayed(tickerTask, 100);
            }
        }
    };

    public RectF arcBounds = new RectF();

    public Paint backgroundPaint; // Background color of circle

    public Paint progressPaint; // Progress color of circle.

    // CONSTRUCTOR
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(ColorResources.akamaiCCAcolorProgressBackground));
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(context.getResources().getColor(ColorResources.akamaiCCAcolorProgressForeground));
        progressPaint.setStyle(Paint.Style.FILL);

        /*
         * start the progress ticker
         */
        handler.postDelayed(tickerTask, 100);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(arcBounds, backgroundPaint);
        // A progress of 25 out of a maxProgress of 100 sweeps 90 degrees. A maxProgress of zero
        // gives an infinite sweep.
        float sweepAngle = ((progress * 360) / maxProgress);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, progressPaint);
    }

    /**
     * To make it a definitive circle, this function ensures that all dimensions are same.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // Insets by half the stroke on each side: min 200 and strokeWidth 20 give bounds from 10
        // to 190.
        arcBounds.set(0 + strokeWidth / 2, 0 + strokeWidth / 2, min - strokeWidth / 2, min - strokeWidth / 2);
    }

    /**
     * Sets a progress value for the progress bar
     */
    public synchronized void setProgress(float value) {
        // value is a fraction of maxProgress: 0.5 with maxProgress 100 sets progress to 50, and
        // the ticker creeps on from there.
        this.progress = value * maxProgress;
        tickCount = 0;
        handler.removeCallbacks(tickerTask);
        handler.postDelayed(tickerTask, 100);
        postInvalidate();
    }
}
