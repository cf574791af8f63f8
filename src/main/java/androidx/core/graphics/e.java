package androidx.core.graphics;

/**
 * Ends a toString() builder with an int: the last value, then the closing character.
 */
public final class e {

    private e() {
    }

    public static String a(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
