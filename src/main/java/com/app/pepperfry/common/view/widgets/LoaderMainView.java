/*
 * Shows a loading view: a centered, frame-animated image over a background that fades through
 * eight splash colors read from PrefsStore. Attaching to a window starts the cycle with color 1 to
 * color 2. Each finished step starts the next one through the listener in animateColors. Detaching
 * cancels the running step, which ends the chain. The latest animator is kept in colorAnimator so
 * that onDetachedFromWindow can reach it, and a missing or unparseable color key stops the cycle
 * quietly.
 */
package com.app.pepperfry.common.view.widgets;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;

public class LoaderMainView extends FrameLayout {
   public static final int STABILITY;
   /**
    * Holds the step that is running now; each call to animateColors replaces it, so only the
    * latest step can be cancelled from onDetachedFromWindow.
    */
   public ObjectAnimator colorAnimator;
   /**
    * The context passed to the constructor, used there to build the image child and to load its
    * size and drawable.
    */
   public Context context;

   static {
      STABILITY = 0;
   }

   // Animates the background from one splash color to the next and chains on to the following one.
   public final void animateColors(final int fromColor, final int endColor) {
      this.clearAnimation();
      // Animates the view's backgroundColor property over 300 ms; with eight steps, one full loop
      // through the colors takes 2400 ms.
      this.colorAnimator = ObjectAnimator.ofInt(this, "backgroundColor", fromColor, endColor).setDuration(300L);
      // ArgbEvaluator blends each color channel on its own, so the fade passes through real
      // in-between colors rather than treating the packed int as a plain number.
      this.colorAnimator.setEvaluator(new ArgbEvaluator());
      this.colorAnimator.addListener(new Animator.AnimatorListener() {
         @Override
         public final void onAnimationCancel(Animator animation) {
            // cancel() also calls onAnimationEnd; without this listener it starts no new step.
            animation.removeAllListeners();
         }

         @Override
         public final void onAnimationRepeat(Animator animation) {
         }

         @Override
         public final void onAnimationStart(Animator animation) {
         }

         @Override
         public final void onAnimationEnd(Animator animation) {
            // Colors 1 to 8 run in order and 8 wraps back to 1, so the cycle repeats for as long
            // as steps keep ending. Only the first key that parses to the end color starts the
            // next step. A missing or unparseable color ends the cycle, as in onAttachedToWindow.
            try {
               if (endColor == Color.parseColor(PrefsStore.getString("splash_color_1"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_1"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_2"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_2"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_2"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_3"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_3"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_3"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_4"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_4"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_4"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_5"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_5"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_5"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_6"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_6"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_6"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_7"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_7"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_7"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_8"));
                  view.animateColors(startColor, nextColor);
               } else if (endColor == Color.parseColor(PrefsStore.getString("splash_color_8"))) {
                  LoaderMainView view = LoaderMainView.this;
                  int startColor = Color.parseColor(PrefsStore.getString("splash_color_8"));
                  int nextColor = Color.parseColor(PrefsStore.getString("splash_color_1"));
                  view.animateColors(startColor, nextColor);
               }
            } catch (Exception e) {
            }

            // Detaches this listener from the step that just ended; the next step, if one was
            // started, was built with its own listener.
            animation.removeAllListeners();
         }
      });
      this.colorAnimator.start();
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();

      try {
         // Both colors are parsed before animateColors runs, so a missing or bad color 1 or 2
         // falls into the empty catch and no animation starts.
         int startColor = Color.parseColor(PrefsStore.getString("splash_color_1"));
         this.animateColors(startColor, Color.parseColor(PrefsStore.getString("splash_color_2")));
      } catch (Exception e) {
      }

   }

   @Override
   public final void onDetachedFromWindow() {
      // This is still null if no step ever started, for example when a color failed to parse on
      // attach.
      ObjectAnimator animator = this.colorAnimator;
      if (animator != null) {
         // Stops the running step so that no color step keeps running after the view has left the
         // window.
         animator.cancel();
      }

      super.onDetachedFromWindow();
   }

   public LoaderMainView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      // The view sizes itself to its content and asks to be centered within its parent.
      this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
      ImageView imageView = new ImageView(this.context);
      // The image is a fixed square, dp_48 on each side, converted to pixels by getDimension and
      // truncated to int.
      LayoutParams params = new LayoutParams((int)this.context.getResources().getDimension(R.dimen.dp_48), (int)this.context.getResources().getDimension(R.dimen.dp_48));
      params.gravity = Gravity.CENTER;
      // The cast needs loader_image to be an animation-list drawable. Because it is started here,
      // its frames run from construction on, apart from the color cycle.
      AnimationDrawable drawable = (AnimationDrawable)this.context.getDrawable(R.drawable.loader_image);
      imageView.setImageDrawable(drawable);
      drawable.start();
      imageView.setLayoutParams(params);
      imageView.setAdjustViewBounds(true);
      this.addView(imageView);
   }
}
