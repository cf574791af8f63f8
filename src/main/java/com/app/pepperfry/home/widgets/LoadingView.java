/*
 * Shows a loading spinner. It inflates view_loading, binds its indicator image, tints and sizes
 * that image from XML attributes, and attaches an endlessly repeating rotation. The rotation is
 * rebuilt on each attach to the window because detaching clears it.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pepperfry.R;
import com.app.pepperfry.StyleableAttrs;

public class LoadingView extends RelativeLayout {
	private static final String TAG = "LoadingView";

	static {
		Color.parseColor("#33000000");
	}

	/**
	 * This tint is used when color attribute 0 is unset in XML.
	 */
	public static final int DEFAULT_COLOR = Color.parseColor("#FF5722");

	@BindView(R.id.ivIndicator)
	public ImageView ivIndicator;

	@BindDimen(R.dimen.default_indicator_size)
	public int defaultIndicatorSize;

	public RotateAnimation rotateAnimation;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The view is inflated without a parent, so it has no layout params and gets match-parent
		// ones before it is added.
		View loadingView = LayoutInflater.from(getContext()).inflate(R.layout.view_loading, null);
		loadingView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(loadingView);

		// Binding must run before the attributes are read, because defaultIndicatorSize is the
		// fallback for size attribute 1 and only the binding fills it in.
		ButterKnife.bind(this, loadingView);

		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.LoadingView, 0, 0);
		int indicatorColor = typedArray.getColor(0, DEFAULT_COLOR);
		int indicatorSize = typedArray.getDimensionPixelSize(1, defaultIndicatorSize);
		typedArray.recycle();

		ivIndicator.setColorFilter(indicatorColor);
		// One size attribute sets both width and height in pixels, so the indicator is always
		// square.
		ivIndicator.setLayoutParams(new LinearLayout.LayoutParams(indicatorSize, indicatorSize));

		createRotationAnimation();
		ivIndicator.setAnimation(rotateAnimation);
	}

	public void setOnDismissListener(DismissListener listener) {

	}

	@Override public final void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		Log.i(TAG, "onVisibilityChanged()");
	}

	@Override public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// onDetachedFromWindow sets rotateAnimation to null, so a new one is created and set on
		// every attach.
		createRotationAnimation();
		ivIndicator.setAnimation(rotateAnimation);
	}

	@Override public final void onDetachedFromWindow() {
		Log.i(TAG, "android.me: onDetachedFromWindow()");
		super.onDetachedFromWindow();
		rotateAnimation = null;
	}

	public final void createRotationAnimation() {
		// Going from 360 to 0 degrees around the center turns the view counterclockwise, one full
		// turn every 500 ms, repeating without end. The linear interpolator keeps the speed
		// constant.
		rotateAnimation = new RotateAnimation(360f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(500);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setInterpolator(new LinearInterpolator());
	}

	public interface DismissListener {
	}
}
