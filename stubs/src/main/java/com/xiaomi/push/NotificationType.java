package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the notification types, each with its wire value. */
public enum NotificationType {
    DailyCheckClientConfig("daily_check_client_config");

    public final String value;

    NotificationType(String value) {
        this.value = value;
    }
}
