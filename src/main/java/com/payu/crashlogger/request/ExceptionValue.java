/*
 * Mutable entry for one exception; its strings start empty and mechanism and threadId start null.
 */
package com.payu.crashlogger.request;

import com.xiaomi.mipush.sdk.a0;

public final class ExceptionValue {
    public a0 mechanism;
    public Long threadId;
    public String type = "";
    public String valueText = "";
    public String module = "";
}
