package com.webengage.sdk.android.actions.render;

/** Stand-in for the WebEngage SDK (no registry serves it): a push notification's data; here only its timer style's time zone ("USER" or "ACCOUNT"). */
public class PushNotificationData {
    private final TimerStyleData timerStyleData;

    public PushNotificationData(String timeZone) {
        this.timerStyleData = new TimerStyleData(timeZone);
    }

    public TimerStyleData getTimerStyleData() {
        return timerStyleData;
    }

    public static class TimerStyleData {
        private final String timeZone;

        public TimerStyleData(String timeZone) {
            this.timeZone = timeZone;
        }

        public String getTimeZone() {
            return timeZone;
        }
    }
}
