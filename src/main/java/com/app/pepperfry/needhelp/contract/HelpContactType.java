/*
 * Lists four help contact options, each tied to a fixed string key that action() and getAct() both
 * return unchanged.
 */
package com.app.pepperfry.needhelp.contract;

/**
 * specifies the help contact options
 */

public enum HelpContactType {
    CHAT("chatbot"),

    MISSED_CALL("missed_call"),

    EMAIL("email"),

    CALL("call");

    private final String act;

    HelpContactType(String s) {
        act = s;
    }

    public final String action() {
        return act;
    }

    public final String getAct() {
        return act;
    }
}
