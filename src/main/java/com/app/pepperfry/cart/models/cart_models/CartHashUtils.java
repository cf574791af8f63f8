/*
 * Static helpers doing int and string arithmetic; floatHash is the one
 * CheckPincodeRequestModel.hashCode calls.
 */
package com.app.pepperfry.cart.models.cart_models;

public final class CartHashUtils {

    /**
     * Computes (bits of f + i) * i2 with int wraparound: f = 0.0f, i = 62, i2 = 31 gives 1922.
     */
    public static int floatHash(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }

    /**
     * A null str becomes the text "null", so the result is 4 + i.
     */
    public static int lengthOffset(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * i is only the builder's initial capacity, not text, so the result is str, i2, str2 and i3
     * joined in that order.
     */
    public static String joinParts(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    /**
     * An i of zero throws ArithmeticException, and a null str throws NullPointerException.
     */
    public static void appendRemainder(String str, int i, StringBuilder sb) {
        sb.append(str.length() % i);
    }
}
