/*
 * Keeps a process-wide table of per-key counters in memory, plus string extras stored in the
 * "mipush_extra" shared preferences. Counter methods find an entry by building a probe
 * CounterEntry that carries only the key and matching it by equality against the stored list.
 * Counter methods lock on the list, while the extras methods lock on the store instance. increment
 * and reset replace the matching entry and move it to the end of the list, so each key is kept at
 * most once.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CounterStore {
    public static volatile CounterStore instance = null;
    public Context context;
    public ArrayList<CounterEntry> entries = new ArrayList<>();

    /**
     * The application context outlives any activity that is passed in; the given context is kept
     * only when getApplicationContext returns null.
     */
    public CounterStore(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        if (applicationContext == null) {
            this.context = context;
        }
    }

    /**
     * Double-checked locking on the volatile field creates one instance, so only the first
     * caller's context is used and later contexts are ignored.
     */
    public static CounterStore getInstance(Context context) {
        if (instance == null) {
            synchronized (CounterStore.class) {
                if (instance == null) {
                    instance = new CounterStore(context);
                }
            }
        }
        return instance;
    }

    /**
     * An unknown key yields 0, the same result as a key that was reset.
     */
    public final int getCount(String key) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = key;
            if (this.entries.contains(counterEntry)) {
                Iterator<CounterEntry> it = this.entries.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    CounterEntry next = it.next();
                    if (next.equals(counterEntry)) {
                        int count = next.count;
                        return count;
                    }
                }
            }
            return 0;
        }
    }

    public final synchronized String getExtra(ExtraKey extraKey) {
        // Mode 0 is private mode, and a missing key falls back to the empty-string default.
        return this.context.getSharedPreferences("mipush_extra", 0).getString(extraKey.name(), "");
    }

    public final synchronized void setExtra(ExtraKey extraKey, String value) {
        // commit writes synchronously before returning, which the synchronized method keeps
        // ordered with getExtra.
        this.context.getSharedPreferences("mipush_extra", 0).edit().putString(extraKey.name(), value).commit();
    }

    /**
     * Stores a fresh entry with count 0 whether or not the key existed, and places it last in the
     * list.
     */
    public final void reset(String key) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.count = 0;
            counterEntry.key = key;
            if (this.entries.contains(counterEntry)) {
                this.entries.remove(counterEntry);
            }
            this.entries.add(counterEntry);
        }
    }

    public final boolean contains(String key) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = key;
            if (this.entries.contains(counterEntry)) {
                return true;
            }
            return false;
        }
    }

    public final void increment(String key) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = key;
            if (this.entries.contains(counterEntry)) {
                // Use the stored entry so its current count is kept
                Iterator<CounterEntry> it = this.entries.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CounterEntry next = it.next();
                        if (counterEntry.equals(next)) {
                            counterEntry = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // A new key stores the probe itself after raising its count; an existing key with
            // count 2 becomes 3. Removing and re-adding moves the entry to the end.
            counterEntry.count++;
            this.entries.remove(counterEntry);
            this.entries.add(counterEntry);
        }
    }

    /**
     * Deletes the first matching entry, which is the only one because adds always follow a remove.
     */
    public final void remove(String key) {
        synchronized (this.entries) {
            CounterEntry counterEntry = new CounterEntry();
            counterEntry.key = key;
            if (this.entries.contains(counterEntry)) {
                this.entries.remove(counterEntry);
            }
        }
    }
}
