/*
 * Keeps a view's countdown text current: each one-second tick rewrites the tvCountDown child of
 * timerView as the endingin string, a space, and the remaining time as HH:MM:SS. onFinish does
 * nothing, so the text from the last tick stays on screen.
 */
package com.app.pepperfry.cart.adpaters.coupon;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;

import java.util.concurrent.TimeUnit;

public final class CouponCountdownTimer extends CountDownTimer {

    public final View timerView;

    public CouponCountdownTimer(final View timerView, final long millsInFuture) {
        super(millsInFuture, 1000);
        this.timerView = timerView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each field drops the whole units above it, while hours are not wrapped at 24. Example:
        // 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds, so 01:02:05.
        String endingIn = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        TextView textView = (PfTextView) timerView.findViewById(ViewIds.tvCountDown);

        com.fueled.snippety.core.b builder = new com.fueled.snippety.core.b();
        builder.a.append(timerView.getResources().getString(R.string.endingin));
        builder.a.append(" ");
        builder.a.append(endingIn);
        textView.setText(builder.c());
    }

    @Override
    public void onFinish() {

    }
}
