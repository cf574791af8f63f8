package com.akamai.botman;

/** Stand-in for the Akamai Bot Manager SDK (no registry serves it): a callback carrying the action that has just happened. */
public class FlagResetCallback {
    public final String value;

    public FlagResetCallback(String value) {
        this.value = value;
    }
}
