/*
 * Finishes a swipe dismissal once the height-collapse animation ends. It tells the main activity
 * the view was dismissed, then restores the view's alpha, translation and original height so the
 * view can be shown again.
 */
package com.app.pepperfry.common.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.app.pepperfry.application.CallbackDispatcher;
import com.app.pepperfry.main.MainActivity;

public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final SwipeDismissTouchListener owner;
    public final ViewGroup.LayoutParams params;
    public final int startHeight;

    public CollapseAnimatorListener(SwipeDismissTouchListener owner,
                                    ViewGroup.LayoutParams params, int startHeight) {
        this.owner = owner;
        this.params = params;
        this.startHeight = startHeight;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Assumes the owner's callbacks object is a CallbackDispatcher whose target is
        // MainActivity; any other type throws ClassCastException here.
        MainActivity activity = (MainActivity) ((CallbackDispatcher) this.owner.callbacks).target;

        activity.onSwipeDismissed();
        // The reset runs after the activity is notified and undoes both the slide-out and the
        // collapse.
        this.owner.view.setAlpha(1.0F);
        this.owner.view.setTranslationX(0.0F);
        this.params.height = this.startHeight;
        this.owner.view.setLayoutParams(this.params);
    }
}
