package com.webengage.sdk.android.utils;

/** Stand-in for the WebEngage SDK (no registry serves it): the SDK's constants that the code names. */
public final class WebEngageConstant {
    private WebEngageConstant() {
    }

    public enum RuleCategory {
        PAGE_RULE,
        SESSION_RULE,
        EVENT_RULE
    }
}
