package androidx.appcompat.view;

/**
 * The app's text-joining helper that the shrinker filed under this name (a short name in a library package).
 */
public final class f {
    private f() {
    }

    /** The two texts one after the other. */
    public static String a(String first, String second) {
        return first + second;
    }
}
