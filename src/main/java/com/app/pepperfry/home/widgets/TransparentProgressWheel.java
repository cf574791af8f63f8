/*
 * A centered view that inflates the progress wheel layout into itself and paints a translucent
 * background. It uses the shared ConsumeTouchListener, so touches on it are consumed and do not
 * reach views behind it.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.pepperfry.R;

public class TransparentProgressWheel extends LinearLayout {
    /**
     * Zero, passed in the constructor as the default style attribute.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public TransparentProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs, NO_FLAGS);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context)
                .inflate(R.layout.view_progress_wheel, this);
        setOnTouchListener(ConsumeTouchListener.INSTANCE);
        setBackgroundColor(Color.parseColor("#26333333"));
    }
}
