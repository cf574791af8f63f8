package androidx.core.content.res;

/**
 * String helpers under their short name.
 */
public final class e {

    private e() {
    }

    /** The three texts one after the other. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }

    /** Ends a toString() builder: the last value, then the closing character. */
    public static String b(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
