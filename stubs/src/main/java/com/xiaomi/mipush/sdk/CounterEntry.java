package com.xiaomi.mipush.sdk;

/** Stand-in for the Xiaomi push SDK (no registry serves it): a named counter; two entries are the same counter when their keys are equal. */
public class CounterEntry {
    public String key;
    public int count;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CounterEntry && java.util.Objects.equals(key, ((CounterEntry) obj).key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}
