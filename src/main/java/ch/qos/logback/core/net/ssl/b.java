package ch.qos.logback.core.net.ssl;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's null checks, equality and string helpers under their short names. Each hands on to
 * Kotlin's Intrinsics (or compareValues), so a failed check throws what Kotlin code would throw.
 */
public final class b {

    private b() {
    }

    /** A parameter that must not be null; name is the parameter's name. */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The older form of the parameter check, as libraries built with older Kotlin call it. */
    public static void k(Object value, String name) {
        Intrinsics.checkParameterIsNotNull(value, name);
    }

    /** An expression's value that must not be null; expression is its source text. */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The older form of the expression check. */
    public static void g(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** A value that must not be null (Kotlin's !!). */
    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Equality that accepts nulls on both sides. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** True when the value is zero; null is not zero. */
    public static boolean e(Float value) {
        return Intrinsics.areEqual(value, 0.0f);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void w(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The text of first followed by the text of second ("null" for a null). */
    public static String u(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** Compares two ints: negative, zero or positive. */
    public static int l(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Compares two values where null comes first. */
    public static <T extends Comparable<?>> int n(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
