package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the server's answer to an unregistration. */
public class UnregistrationResult {
    public long errorCode;
    public String reason;
}
