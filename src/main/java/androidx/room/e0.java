/*
 * Holds one untyped ArrayList field a, which is null until assigned.
 */
package androidx.room;

import java.util.ArrayList;

public final class e0 implements androidx.sqlite.db.d {
    public ArrayList a;

    public e0() {
    }
}
