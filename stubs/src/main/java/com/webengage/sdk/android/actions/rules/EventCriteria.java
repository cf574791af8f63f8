package com.webengage.sdk.android.actions.rules;

/** Stand-in for the WebEngage SDK (no registry serves it): an event criterion of a rule. */
public class EventCriteria {
}
