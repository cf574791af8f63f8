/*
 * Groups the App, Device and Os parts of an event, with equality, hashing and printing built from
 * those three parts.
 */
package com.payu.crashlogger.request;

import ch.qos.logback.core.net.ssl.b;

public final class Contexts {
    public final App app;
    public final Device device;
    public final Os os;

    public Contexts(App app, Device device, Os os) {
        super();
        this.app = app;
        this.device = device;
        this.os = os;
    }

    @Override
    public final String toString() {
        return "Contexts(app=" + this.app + ", device=" + this.device + ", os=" + this.os + ')';
    }

    @Override
    public final int hashCode() {
        // Device defines no equals or hashCode, so two Contexts match only when they share the
        // same Device instance. A null part throws NullPointerException here.
        int hash = this.app.hashCode();
        hash = (hash * 31 + this.device.hashCode()) * 31 + this.os.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Contexts)) {
            return false;
        } else {
            Contexts contexts = (Contexts) other;
            if (!b.f(this.app, contexts.app)) {
                return false;
            } else if (!b.f(this.device, contexts.device)) {
                return false;
            } else {
                return b.f(this.os, contexts.os);
            }
        }
    }
}
