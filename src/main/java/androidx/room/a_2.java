/*
 * Holds one mutable boolean flag a, which starts false.
 */
package androidx.room;

public final class a_2 {
    public boolean a;

    public a_2() {
    }
}
