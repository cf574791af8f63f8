package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the server's answer to a registration. */
public class RegistrationResult {
    public long errorCode;
    public String reason;
    public String appKey;
    public String regId;
    public String regSecret;
}
