package utils;

/**
 * Integer arithmetic helpers.
 */
public final class Ints {

    private Ints() {
    }

    /** The sum of the four values. */
    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
