/*
 * Wraps the list of exception entries and delegates hashing and equality to it. The printed form
 * uses the name Exception.
 */
package com.payu.crashlogger.request;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class Exceptions {
    public final List<ExceptionValue> values;

    public Exceptions(List<ExceptionValue> values) {
        super();
        this.values = values;
    }

    @Override
    public final String toString() {
        return "Exception(values=" + this.values + ')';
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Exceptions)) {
            return false;
        } else {
            Exceptions exceptions = (Exceptions) other;
            // List equality compares elements in order. Since ExceptionValue defines no equals,
            // each element matches only the same instance.
            return b.f(this.values, exceptions.values);
        }
    }
}
