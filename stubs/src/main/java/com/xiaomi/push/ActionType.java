package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the kinds of action a message carries. */
public enum ActionType {
    Registration,
    Notification
}
