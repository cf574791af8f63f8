/*
 * Countdown that ticks every second and pushes the formatted remaining time to the callback stored
 * in DateUtils.cached, sending a fixed zero string when it ends.
 */
package com.app.pepperfry.common.util;

import android.os.CountDownTimer;

import java.text.DecimalFormat;

public final class HourCountDownTimer extends CountDownTimer {

    @Override
    public final void onFinish() {
        DateUtils.cached.onItemSelected("00:00:00");
    }

    @Override
    public final void onTick(long millis) {
        DecimalFormat numFormat = new DecimalFormat("00");

        // E.g. 3,725,000 ms gives 1 h, 2 m and 5 s, shown as 01h : 02m :05s; hours wrap at 24, so
        // 25 hours shows 01h.
        long hours = millis / (3600 * 1000) % 24;
        long minutes = millis / (60 * 1000) % 60;
        long seconds = millis / 1000 % 60;
        String timeDur = numFormat.format(hours) + "h : " + numFormat.format(minutes) + "m :" + numFormat.format(seconds) + "s";
        DateUtils.cached.onItemSelected(timeDur);
    }

    public HourCountDownTimer(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

}
