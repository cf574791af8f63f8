package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.rules.RuleExecutor;

/** Stand-in for the WebEngage SDK (no registry serves it): the shared rule executor; none is installed until the SDK is engaged. */
public final class RuleExecutorHolder {
    private static RuleExecutor instance;

    private RuleExecutorHolder() {
    }

    public static RuleExecutor getInstance() {
        return instance;
    }
}
