package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): one targeting rule. */
public class Rule {
}
