package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the RangeSeekBar library's vertical bar: the same range bar, drawn turned a quarter. */
public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRotation(-90f);
    }
}
