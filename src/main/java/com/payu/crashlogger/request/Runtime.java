/*
 * Mutable runtime record; strings start empty, count starts null and both flags start false.
 */
package com.payu.crashlogger.request;

public final class Runtime {
    public String type = "";
    public String value = "";
    public String module = "";
    public boolean handled;
    public Integer count;
    public String threadName = "";
    public boolean enabled;
}
