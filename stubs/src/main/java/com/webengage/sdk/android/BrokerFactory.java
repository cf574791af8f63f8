package com.webengage.sdk.android;

import android.content.Context;

/** Stand-in for the WebEngage SDK (no registry serves it): makes the broker for a context. */
public interface BrokerFactory {
    EventBrokerApi create(Context context);
}
