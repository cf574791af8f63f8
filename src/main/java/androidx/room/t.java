package androidx.room;

/**
 * Ends a toString() builder: the last value, then the closing character.
 */
public final class t {

    private t() {
    }

    public static String a(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
