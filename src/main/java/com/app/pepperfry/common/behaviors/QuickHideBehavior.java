/*
 * Slides a CoordinatorLayout child out of sight while nested content scrolls one way, and back to
 * translation 0 when it scrolls the other way. onNestedPreScroll records the scroll direction and
 * zeroes scrollDelta when it flips. onNestedScroll adds to scrollDelta and starts a hide or show
 * once it passes scrollThreshold, and a fling does the same at once. getTargetTranslation picks
 * the hidden offset by view type.
 */
package com.app.pepperfry.common.behaviors;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.home.bottom_bar.BottomNavigator;
import com.facebook.appevents.suggestedevents.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class QuickHideBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Pixels of one-way scrolling needed before the view moves: half the theme's action bar size,
     * e.g. 84 for a 168 px bar. The no-argument constructor leaves it at 0, so any movement then
     * triggers.
     */
    public int scrollThreshold;
    private static final int STATE_NULL = 0;
    private static final int STATE_TRANSLATE_UP = 1;
    private static final int STATE_TRANSLATE_DOWN = -1;
    /**
     * Last move started, STATE_TRANSLATE_UP to hide or STATE_TRANSLATE_DOWN to show, so a repeated
     * threshold crossing does not restart the same animation.
     */
    public int translationState = STATE_NULL;
    public int scrollDirection = STATE_NULL;
    public ObjectAnimator animator;
    public int scrollDelta;

    public QuickHideBehavior() {
        super();
    }

    public QuickHideBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        scrollThreshold = arr.getDimensionPixelSize(0, 0) / 2;
        arr.recycle();
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
            View target, int axes, int type) {
        // 2 is the vertical scroll axis
        return (axes & 2) != 0;
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed,
            int dx, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {

        // dx sits in the slot CoordinatorLayout fills with the consumed vertical distance. With an
        // 84 px threshold, three positive 30 px steps reach 90 and hide the view, while showing it
        // again needs -84 after the reset.
        scrollDelta = scrollDelta + dx;

        if (scrollDelta > scrollThreshold && translationState != STATE_TRANSLATE_UP) {
            translationState = STATE_TRANSLATE_UP;
            float targetTranslation = getTargetTranslation(coordinatorLayout, child);
            animateTranslation(child, targetTranslation);
        } else if (scrollDelta < -scrollThreshold && translationState != STATE_TRANSLATE_DOWN) {
            translationState = STATE_TRANSLATE_DOWN;
            animateTranslation(child, 0);
        }
    }

    @Override
    public final boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityXAxis,
            float velocityX, boolean fling) {
        // fling sits in the consumed slot, so only flings the target took act here. velocityX
        // holds the vertical velocity: positive hides, negative shows. Returning false leaves the
        // fling unclaimed.
        if (fling) {
            if (velocityX > 0 && translationState != STATE_TRANSLATE_UP) {
                translationState = STATE_TRANSLATE_UP;
                float targetTranslation = getTargetTranslation(coordinatorLayout, child);
                animateTranslation(child, targetTranslation);
            } else if (velocityX < 0 && translationState != STATE_TRANSLATE_DOWN) {
                translationState = STATE_TRANSLATE_DOWN;
                animateTranslation(child, 0);
            }
        }
        return false;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx,
            int dispatchType, int[] consumed, int type) {
        // dispatchType holds the vertical pre-scroll distance; only a change of sign resets
        // scrollDelta, and zero changes nothing.
        if (dispatchType > 0) {
            if (scrollDirection != STATE_TRANSLATE_UP) {
                scrollDirection = STATE_TRANSLATE_UP;
                scrollDelta = 0;
            } else
                return;
        } else if (dispatchType < 0) {
            if (scrollDirection != STATE_TRANSLATE_DOWN) {
                scrollDirection = STATE_TRANSLATE_DOWN;
                scrollDelta = 0;
            } else
                return;
        } else
            return;
    }

    public final float getTargetTranslation(ViewGroup parent, View fab) {
        if (fab instanceof AppBarLayout) {
            // An app bar hides by rising its full height; a bottom navigator drops by parent
            // height minus its top, e.g. 2000 - 1850 = 150, which puts its top on the parent's
            // bottom edge.
            return -fab.getHeight();
        } else if (fab instanceof BottomNavigator) {
            return parent.getHeight() - fab.getTop();
        } else if (fab instanceof FloatingActionButton) {
            final int navHeight = ScreenUtils.dimensionPixelSize(parent.getContext(), R.dimen.bottom_nav_height);
            // A button with top 1700 in a 2000 px parent, with a 168 px nav height, gets -300 +
            // 336 = 36, and animateTranslation negates that to -36 while scrollDirection is
            // STATE_TRANSLATE_UP.
            int offset = (fab.getTop() - parent.getHeight()) + (navHeight * 2);
            return offset;
        } else {
            return 0;
        }
    }

    public final void animateTranslation(View view, float translationValue) {
        // Cancelling the stored animator stops two translations from running on one view at once;
        // the button's AnimatorSet is never stored, so it is not cancelled here.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        long mShortAnimTime = 250;
        if (view instanceof FloatingActionButton) {
            AnimatorSet set = new AnimatorSet();
            translationValue = scrollDirection == STATE_TRANSLATE_UP ? -translationValue : translationValue;
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationValue);
            set.play(animatorY);
            set.setDuration(mShortAnimTime);
            set.start();
        } else {
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationValue).setDuration(mShortAnimTime);
            animator.start();
        }

    }
}
