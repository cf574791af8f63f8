/*
 * Applies each frame of an integer height animation to the owner's view. It reuses one
 * LayoutParams object that it shares with CollapseAnimatorListener.
 */
package com.app.pepperfry.common.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams params;

    public HeightUpdateListener(SwipeDismissTouchListener owner, ViewGroup.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SwipeDismissTouchListener listener = this.owner;
        ViewGroup.LayoutParams layoutParams = this.params;

        // The animator must produce Integer values, as ValueAnimator.ofInt does. setLayoutParams
        // is needed so the new height triggers a layout pass.
        layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        listener.view.setLayoutParams(layoutParams);
    }
}
