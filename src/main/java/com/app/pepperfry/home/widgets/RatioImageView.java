/*
 * An image view whose measured height is ratio[0]/ratio[1] of its width, but never less than its
 * minimum height. The ratio comes from an integer array resource named by XML attribute 0, or from
 * setRatio.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import com.app.pepperfry.StyleableAttrs;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Custom ImageView class
 * used to show ratioed images
 *
 * The ratio is read from an integer array resource set in xml,
 * or set through setRatio.
 */

public class RatioImageView extends SimpleDraweeView {
	public int[] ratio;

	public RatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RatioView, 0, 0);
			if (typedArray != null) {
				int ratioId = typedArray.getResourceId(0, 0);
				if (ratioId != 0) {
					ratio = getResources().getIntArray(ratioId);
				}
				typedArray.recycle();
			}
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getDefaultSize(0, widthMeasureSpec),
				height;

		if (ratio != null) {
			// With ratio {3, 4} and width 400, the height is 3 * 400 / 4 = 300. Integer division
			// truncates, and ratio[1] must not be zero.
			height = Math.max((ratio[0] * width) / ratio[1], getMinimumHeight());
			setMeasuredDimension(width, height);
		} else {
			Log.i(getClass().getSimpleName(), "Image ratio is null");
		}
	}

	/**
	 * The new ratio takes effect at the next measure pass.
	 */
	public void setRatio(int[] ratio) {
		this.ratio = ratio;
	}
}
