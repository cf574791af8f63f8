/*
 * Lets a CoordinatorLayout that sits inside another scrolling parent pass scrolls on. It accepts
 * every nested scroll from its children and lets its own behaviors react. It then re-dispatches
 * the same scroll and fling deltas to its own parent, acting as a nested-scrolling child.
 * NestedScrollingChildHelper keeps the child-side state, always for the touch scroll type 0. A
 * scroll has to be started through onStartNestedScroll before the helper finds a parent to forward
 * to, and onStopNestedScroll ends both sides.
 */
package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class NestedCoordinatorLayout extends CoordinatorLayout implements androidx.core.view.NestedScrollingChild {
   public androidx.core.view.NestedScrollingChildHelper nestedHelper;
   /**
    * Set true in the constructor. While it is true, each nested scroll and fling goes both to the
    * behaviors and to the outer parent; otherwise it goes only to the behaviors.
    */
   public volatile boolean nestedDispatchEnabled;

   @Override
   public final boolean dispatchNestedFling(float vx, float vy, boolean consumed) {
      return this.nestedHelper.dispatchNestedFling(vx, vy, consumed);
   }

   @Override
   public final boolean dispatchNestedPreFling(float vx, float vy) {
      return this.nestedHelper.dispatchNestedPreFling(vx, vy);
   }

   @Override
   public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
      return this.nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
   }

   @Override
   public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
      return this.nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
   }

   @Override
   public final boolean hasNestedScrollingParent() {
      return this.nestedHelper.hasNestedScrollingParent(0);
   }

   @Override
   public final boolean isNestedScrollingEnabled() {
      return this.nestedHelper.isNestedScrollingEnabled();
   }

   @Override
   public final boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
      if (this.nestedDispatchEnabled) {
         super.onNestedFling(target, velocityX, velocityY, consumed);
         // The super call runs for its effects, but the value returned is whether the outer parent
         // consumed the fling.
         return this.dispatchNestedFling(velocityX, velocityY, consumed);
      } else {
         return super.onNestedFling(target, velocityX, velocityY, consumed);
      }
   }

   @Override
   public final boolean onNestedPreFling(View target, float velocityX, float velocityY) {
      if (this.nestedDispatchEnabled) {
         super.onNestedPreFling(target, velocityX, velocityY);
         return this.dispatchNestedPreFling(velocityX, velocityY);
      } else {
         return super.onNestedPreFling(target, velocityX, velocityY);
      }
   }

   @Override
   public final void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
      if (this.nestedDispatchEnabled) {
         super.onNestedPreScroll(target, dx, dy, consumed);
         // Sends the original dx and dy upward after the behaviors have seen them, and asks for no
         // window offset.
         this.dispatchNestedPreScroll(dx, dy, consumed, null);
      } else {
         super.onNestedPreScroll(target, dx, dy, consumed);
      }

   }

   @Override
   public final void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
      if (this.nestedDispatchEnabled) {
         super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
         this.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
      } else {
         super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
      }

   }

   @Override
   public final boolean onStartNestedScroll(View child, View target, int axes) {
      super.onStartNestedScroll(child, target, axes);
      // Starts this view's own nested scroll on the same axes, so the outer parent is found before
      // any deltas arrive. Returning true accepts the child's scroll even if no behavior wanted
      // it.
      this.startNestedScroll(axes);
      return true;
   }

   @Override
   public final void onStopNestedScroll(View child) {
      // Ends the behaviors' handling for the touch type, then ends the scroll toward the outer
      // parent.
      this.onStopNestedScroll(child, 0);
      this.stopNestedScroll();
   }

   @Override
   public final boolean startNestedScroll(int axes) {
      return this.nestedHelper.startNestedScroll(axes, 0);
   }

   @Override
   public final void stopNestedScroll() {
      this.nestedHelper.stopNestedScroll(0);
   }

   @Override
   public void setNestedScrollingEnabled(boolean enabled) {
      this.nestedHelper.setNestedScrollingEnabled(enabled);
   }

   public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Created before setNestedScrollingEnabled, because that override calls the helper.
      this.nestedHelper = new androidx.core.view.NestedScrollingChildHelper(this);
      this.setNestedScrollingEnabled(true);
      this.nestedDispatchEnabled = true;
   }
}
