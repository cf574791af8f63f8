package androidx.core.content.res;

/**
 * A string helper under its short name.
 */
public final class e {

    private e() {
    }

    /** The three texts one after the other. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
