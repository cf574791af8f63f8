/*
 * Defers a rating prompt: it keeps the activity, the RatingScreen model and a message, and when
 * run it passes the model and message to MainActivity.showRatingPrompt, so the call can be posted
 * to a Handler or run later.
 */
package com.app.pepperfry.main;

import android.os.Handler;

import com.app.pepperfry.rating.models.RatingScreen;

public final class RatingPromptRunnable implements Runnable {
    public final MainActivity activity;
    public final RatingScreen ratingModel;
    public final String message;

    public RatingPromptRunnable(MainActivity mainActivity, RatingScreen ratingScreen, String message) {
        this.activity = mainActivity;
        this.ratingModel = ratingScreen;
        this.message = message;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        RatingScreen ratingScreen = this.ratingModel;
        String str = this.message;
        Handler handler = MainActivity.mainHandler;
        mainActivity.showRatingPrompt(ratingScreen, str);
    }
}
