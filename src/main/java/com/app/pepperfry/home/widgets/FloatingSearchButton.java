/*
 * A CoordinatorLayout drives this floating action button with QuickHideBehavior by default.
 * translateAwayFromBottom detaches that behavior and animates the button's Y translation to a
 * value derived from its position, the screen height, the status bar height and the bottom
 * navigation height.
 */
package com.app.pepperfry.home.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.common.behaviors.QuickHideBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@CoordinatorLayout.DefaultBehavior(QuickHideBehavior.class)
public class FloatingSearchButton extends FloatingActionButton {
	/**
	 * Set to true on the first translateAwayFromBottom call, so later calls return without
	 * animating again.
	 */
	public boolean hidden = false;

	public FloatingSearchButton(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	private int getTranslateHeight() {
		int[] screenWH = com.facebook.appevents.suggestedevents.ScreenUtils.screenSize(getContext());
		int yPos = (int) getY(),
		screenHeight = screenWH[1],
		statusBarHeight = 0;

		Context context = getContext();
		// getIdentifier returns 0 when the platform status_bar_height dimension is absent, and the
		// height then stays 0.
		int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (statusBarHeightId > 0) {
			statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
		}

		// With y 1500, screen height 1920, status bar 60 and bottom nav height 150, this gives
		// 1500 - 1860 + 300 = -60, so the target translation is -60 px.
		int totalTranslateHeight = yPos - (screenHeight - statusBarHeight);
		totalTranslateHeight += (2 * com.facebook.appevents.suggestedevents.ScreenUtils.dimensionPixelSize(getContext(), R.dimen.bottom_nav_height));

		return totalTranslateHeight;
	}

	public final void translateAwayFromBottom() {
		if (hidden) return;

		((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(null);
		hidden = true;

		float translationY = getTranslateHeight();

		ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY);
		objectAnimator.setDuration(10);
		objectAnimator.start();
	}

	public interface TranslationListener {

	}
}
