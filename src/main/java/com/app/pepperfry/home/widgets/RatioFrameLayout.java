package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height follows its width by a ratio.
 *
 * Set ratio through the method call and it will adjust the height accordingly
 */

public class RatioFrameLayout extends FrameLayout {
	/**
	 * ratio[0] is the height share and ratio[1] the width share; it needs two entries and a
	 * non-zero ratio[1].
	 */
	public int[] ratio;

	public RatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRatio(int[] ratio) {
		this.ratio = ratio;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a ratio, children are measured again below against the ratio-based height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getDefaultSize(0, widthMeasureSpec),
				height;

		if (ratio != null) {
			// Integer division truncates: ratio {9, 16} at width 1080 gives 607.
			height = ((ratio[0]) * width) / ratio[1];
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
	}
}
