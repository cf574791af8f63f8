/*
 * Starts the looping loader animation on a Lottie view, using the preloaded composition when one
 * is set and otherwise loading the pf_loader.json asset by name.
 */
package com.app.pepperfry.common.util;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public final class LoaderAnimator {

    @Nullable
    public static com.airbnb.lottie.LottieComposition composition;

    public static void playLoader(@Nullable LottieAnimationView view) {
        if (view == null) {
            return;
        }

        if (composition == null) {
            view.setAnimation("pf_loader.json");
        } else {
            view.setComposition(composition);
        }
        view.setRepeatCount(-1); // -1 for infinite
        // 1 is ValueAnimator.RESTART, so each loop starts again from the first frame.
        view.setRepeatMode(1); // (ValueAnimator.RESTART, ValueAnimator.REVERSE)
        view.playAnimation();
    }

}
