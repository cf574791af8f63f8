/*
 * Holds a single k0.e reference, on which f0's code-0 runnable calls a.
 */
package androidx.room;

public final class h0 implements androidx.sqlite.db.f {
    public k0.e a;
}
