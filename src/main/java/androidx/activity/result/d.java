package androidx.activity.result;

/**
 * A toString() step under its short name: value, closing character, then the next label.
 */
public final class d {

    private d() {
    }

    public static StringBuilder b(StringBuilder builder, Object value, char close, String next) {
        builder.append(value);
        builder.append(close);
        builder.append(next);
        return builder;
    }
}
