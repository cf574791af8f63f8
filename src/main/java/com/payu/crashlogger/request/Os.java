/*
 * Immutable OS description. Its build is taken from Build.FINGERPRINT at construction and its name
 * is always Android; only the kernel version and version come from the caller.
 */
package com.payu.crashlogger.request;

import android.os.Build;

import ch.qos.logback.core.net.ssl.b;

public final class Os {
    public final String build;
    public final String kernelVersion;
    public final String name;
    public final String version;

    public Os(String kernel_version, String version) {
        super();
        // The fingerprint is read when the object is built, so every Os made in one process
        // carries the same build value.
        this.build = Build.FINGERPRINT;
        this.kernelVersion = kernel_version;
        this.name = "Android";
        this.version = version;
    }

    @Override
    public final String toString() {
        return "Os(build=" + this.build + ", kernel_version=" + this.kernelVersion + ", name=" + this.name + ", version=" + this.version + ')';
    }

    @Override
    public final int hashCode() {
        // Combines as build*29791 + kernelVersion*961 + name*31 + version in int arithmetic, which
        // may wrap. A null kernel version or version throws NullPointerException here.
        int hash = this.build.hashCode();
        hash = ((hash * 31 + this.kernelVersion.hashCode()) * 31 + this.name.hashCode()) * 31 + this.version.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Os)) {
            return false;
        } else {
            Os os = (Os) other;
            if (!b.f(this.build, os.build)) {
                return false;
            } else if (!b.f(this.kernelVersion, os.kernelVersion)) {
                return false;
            } else if (!b.f(this.name, os.name)) {
                return false;
            } else {
                return b.f(this.version, os.version);
            }
        }
    }
}
