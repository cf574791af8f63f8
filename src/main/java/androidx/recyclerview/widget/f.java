package androidx.recyclerview.widget;

/**
 * Ends a toString() builder: the last value (a list, as its toString()), then the closing
 * character.
 */
public final class f {

    private f() {
    }

    public static String d(StringBuilder builder, Object value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
