/*
 * A RelativeLayout that keeps the size its superclass measures and writes an info-level log line
 * on every measure pass.
 */
package com.app.pepperfry.home.widgets;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

public final class RatioRelativeLayout extends RelativeLayout {
    @Override
    public final void onMeasure(int measuredWidth, int measuredHeight) {
        super.onMeasure(measuredWidth, measuredHeight);
        View.getDefaultSize(0, measuredWidth);
        Log.i(RatioRelativeLayout.class.getSimpleName(), "Image ratio is null");
    }

    protected RatioRelativeLayout() {
        super(null);
    }
}
