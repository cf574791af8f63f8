/*
 * Immutable value holding an app's build, identifier and version, with equality, hashing and
 * printing over all three fields.
 */
package com.payu.crashlogger.request;

import ch.qos.logback.core.net.ssl.b;

public final class App {
    public final String appBuild;
    public final String appIdentifier;
    public final String appVersion;

    public App(String app_build, String app_identifier, String app_version) {
        super();
        this.appBuild = app_build;
        this.appIdentifier = app_identifier;
        this.appVersion = app_version;
    }

    @Override
    public final String toString() {
        return "App(app_build=" + this.appBuild + ", app_identifier=" + this.appIdentifier + ", app_version=" + this.appVersion + ')';
    }

    @Override
    public final int hashCode() {
        // Combines as build*961 + identifier*31 + version in int arithmetic, which may wrap. Any
        // null field throws NullPointerException here.
        int hash = this.appBuild.hashCode();
        hash = (hash * 31 + this.appIdentifier.hashCode()) * 31 + this.appVersion.hashCode();
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true for the same instance and false for a non-App. Otherwise it checks build,
        // identifier, then version, stopping at the first that fails.
        if (this == other) {
            return true;
        } else if (!(other instanceof App)) {
            return false;
        } else {
            App app = (App) other;
            if (!b.f(this.appBuild, app.appBuild)) {
                return false;
            } else if (!b.f(this.appIdentifier, app.appIdentifier)) {
                return false;
            } else {
                return b.f(this.appVersion, app.appVersion);
            }
        }
    }
}
