package androidx.room.util;

/**
 * One step of a data class's hashCode(): (hash + the value's hash, 0 for null) times the multiplier.
 */
public final class e {

    private e() {
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
