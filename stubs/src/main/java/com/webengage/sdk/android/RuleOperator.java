package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): an operator of the rule language. */
public class RuleOperator {
}
