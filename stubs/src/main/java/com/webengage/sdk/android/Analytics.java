package com.webengage.sdk.android;

import java.util.UUID;

/** Stand-in for the WebEngage SDK (no registry serves it): the analytics session and event tracker. */
public class Analytics {
    private final Session session = new Session();
    private final Tracker tracker = new Tracker();

    public Session getSession() {
        return session;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public static class Session {
        private final String sessionId = UUID.randomUUID().toString();

        public String getSessionId() {
            return sessionId;
        }
    }

    /** Holds the events not yet sent; there is no server to flush them to, so a flush sends them nowhere. */
    public static class Tracker {
        private int pending;

        public synchronized void track() {
            pending++;
        }

        public synchronized void flushEvents() {
            pending = 0;
        }

        public synchronized void resetEvents() {
            pending = 0;
        }

    }
}
