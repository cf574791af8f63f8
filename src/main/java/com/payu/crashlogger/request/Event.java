/*
 * Mutable event record tying Contexts and Exceptions to text fields. The type, logger, culprit,
 * tag and level fields start empty; every other field starts null.
 */
package com.payu.crashlogger.request;

import androidx.appcompat.app.v;

import com.bugsnag.android.w0;

public final class Event {
    public Contexts contexts;
    public String eventType = "";
    public String logger = "";
    public String culprit = "";
    public String tag = "";
    public String level = "";
    public String message;
    public String title;
    public v threads;
    public com.google.android.play.core.internal.a_2 sdkInfo;
    public com.google.firebase.platforminfo.c platformInfo;
    public Exceptions exceptions;
    public w0 breadcrumbs;
}
