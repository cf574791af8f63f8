/*
 * Lets the user drag a view sideways and dismiss it with a long drag or a fast horizontal fling.
 * ACTION_DOWN records the start point and opens a VelocityTracker. ACTION_MOVE, once past the
 * touch slop, takes over the gesture and moves and fades the view. ACTION_UP either snaps the view
 * back or slides it out. After the slide-out, a ValueAnimator shrinks the view's height through
 * HeightUpdateListener, and CollapseAnimatorListener notifies the activity and restores the view;
 * all three listeners share this object's view and callbacks fields.
 */
package com.app.pepperfry.common.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    public View view;
    /**
     * Exists only between ACTION_DOWN and ACTION_UP. While it is null, moves and ups are ignored.
     */
    public VelocityTracker velocityTracker;
    public DismissCallbacks callbacks;
    public float downX;
    public int slop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public long animTime;
    /**
     * Current drag offset, reused to shift later events and set back to 0 on ACTION_UP.
     */
    public float translationX;
    /**
     * Starts below 2 so that a touch reads the real width. It is read again while it stays below
     * 2, for example while the view is still unmeasured.
     */
    public int viewWidth = 1;
    // always set to null by the constructor
    public Object token;
    /**
     * True once a move in the current gesture has passed the slop; cleared on ACTION_UP.
     */
    public boolean swiping;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Shifts the event by the current drag offset so positions match the view's place before
        // it moved.
        event.offsetLocation(this.translationX, 0.0F);

        int action;

        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }

        action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getRawX();
                // A tracker left over from an earlier unfinished gesture is recycled before a new
                // one is obtained.
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                }
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(event);
                // The view still gets the down event, so presses and clicks work when no swipe
                // follows.
                v.onTouchEvent(event);
                return false;
            case MotionEvent.ACTION_UP:
                if (this.velocityTracker == null) {
                    return false;
                }

                float deltaX = event.getRawX() - this.downX;
                this.velocityTracker.addMovement(event);
                // Velocities are in pixels per second.
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocityX = Math.abs(this.velocityTracker.getXVelocity());
                float velocityY = Math.abs(this.velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;

                // A drag past half the width dismisses, e.g. more than 200 px on a 400 px view
                // (integer division). The view flies off in the direction of the drag.
                if (Math.abs(deltaX) > this.viewWidth / 2) {
                    dismiss = true;
                    dismissRight = deltaX > 0.0F;
                } else if (this.minFlingVelocity <= velocityX && velocityX <= this.maxFlingVelocity && velocityY < velocityX) {
                    dismiss = true;
                    dismissRight = this.velocityTracker.getXVelocity() > 0.0F;
                }

                if (dismiss) {
                    // Slides the view a full width off to the chosen side while fading it out.
                    this.view.animate()
                            .translationX(dismissRight
                                    ? (float) this.viewWidth
                                    : -(float) this.viewWidth)
                            .alpha(0.0F)
                            .setDuration(this.animTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // Captures the current height and layout params so
                                    // CollapseAnimatorListener can restore them after the height
                                    // animates down to 1 px over the same duration.
                                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                                    int originalHeight = view.getHeight();

                                    ValueAnimator va = ValueAnimator.ofInt(originalHeight, 1)
                                            .setDuration(animTime);
                                    va.addListener(new CollapseAnimatorListener(SwipeDismissTouchListener.this, lp, originalHeight));
                                    va.addUpdateListener(new HeightUpdateListener(SwipeDismissTouchListener.this, lp));

                                    va.start();
                                }
                            });
                } else {
                    // Not dismissed, so the view animates back to its resting position and full
                    // opacity. Setting a null listener removes any collapse callback an earlier
                    // dismissal attached.
                    this.view.animate()
                            .translationX(0.0F)
                            .alpha(1.0F)
                            .setDuration(this.animTime)
                            .setListener(null);
                }
                // Clears the per-gesture state so the next ACTION_DOWN starts fresh.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationX = 0.0F;
                this.downX = 0.0F;
                this.swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (this.velocityTracker == null) {
                    return false;
                }

                this.velocityTracker.addMovement(event);
                deltaX = event.getRawX() - this.downX;
                // A move farther than the touch slop, in either direction, starts a swipe.
                if (Math.abs(deltaX) > this.slop) {
                    this.swiping = true;
                    ViewParent parent = this.view.getParent();
                    // Stops parent views from taking over the gesture.
                    parent.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // A copy of the event, turned into ACTION_CANCEL, tells the view to drop its
                    // press, so lifting the finger after a swipe does not count as a click.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
                            (event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if (this.swiping) {
                    this.translationX = deltaX;
                    this.view.setTranslationX(deltaX);
                    // Alpha falls linearly and reaches 0 at half the width. On a 400 px view a 100
                    // px drag gives 1 - 200/400 = 0.5, and a drag of 200 px or more gives 0.
                    this.view.setAlpha(Math.max(
                            0.0F, Math.min(1.0F,
                                    1.0F - 2.0F * Math.abs(deltaX) / (float) this.viewWidth)));
                    // Returning true consumes the move so the view does not handle it while
                    // swiping.
                    return true;
                }
                break;
        }

        return false;
    }

    public SwipeDismissTouchListener(View view, DismissCallbacks callbacks) {
        super();
        // ViewConfiguration scales the slop and fling limits to the screen density; the animation
        // time is the platform's short animation duration.
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.slop = vc.getScaledTouchSlop();
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = null;
        this.callbacks = callbacks;
    }

    /**
     * Declares no methods; CollapseAnimatorListener casts the instance to CallbackDispatcher to
     * reach the activity.
     */
    public interface DismissCallbacks {
    }
}
