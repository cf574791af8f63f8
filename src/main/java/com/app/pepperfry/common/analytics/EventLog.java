package com.app.pepperfry.common.analytics;

import com.app.pepperfry.common.util.PrefsStore;

/**
 * The ids that the screens' analytics events carry: the fet-id that the shop's server hands out (kept in the
 * preferences under "fet-id" as its answers arrive) and the session id sent as pf_session_id, which the other
 * screens take from the same preference.
 */
public final class EventLog {
    private EventLog() {
    }

    public static String getFetId() {
        return PrefsStore.getString("fet-id");
    }

    public static String getNrSessionId() {
        return PrefsStore.getString("fet-id");
    }
}
