/*
 * A LinearLayout that measures its children normally and then replaces only its own measured
 * height with ratio[0] * width / ratio[1]. The ratio comes from an integer array resource named by
 * XML attribute 0.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.app.pepperfry.StyleableAttrs;

/**
 * LinearLayout whose height follows its width by a ratio.
 *
 * The ratio is read from an integer array resource set in xml.
 */

public class RatioLinearLayout extends LinearLayout {
	public int[] ratio;

	public RatioLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RatioView, 0, 0);
			if (typedArray != null) {
				int ratioId = typedArray.getResourceId(0, 0);
				if (ratioId != 0) {
					ratio = getResources().getIntArray(ratioId);
				}
			}

			typedArray.recycle();
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children keep the sizes they receive here; the code below changes only this layout's own
		// size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getDefaultSize(0, widthMeasureSpec),
				height;

		if (ratio != null) {
			// With ratio {9, 16} and width 1600, the height is 9 * 1600 / 16 = 900. Unlike
			// RatioImageView, there is no minimum-height floor.
			height = ((ratio[0]) * width) / ratio[1];
			setMeasuredDimension(width, height);
		} else {
			Log.i(getClass().getSimpleName(), "Image ratio is null");
		}
	}
}
