/*
 * Mutable session record whose priority starts at -1, strings start empty, duration starts at 0
 * and flags start false.
 */
package com.payu.crashlogger.request;

public final class Session {
    public String sessionId = "";
    public int priority = -1;
    public String releaseName = "";
    public long durationMillis;
    public boolean started;
    public boolean crashed;
    public boolean abnormal;
}
