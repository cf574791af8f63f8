package ch.qos.logback.core.net.ssl;

import android.content.Context;
import android.widget.Toast;

import com.app.pepperfry.application.PfApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The app's list and toast helpers under their short name; the lists are Kotlin's, made by its
 * standard library.
 */
public final class g {

    /** The config store: the configs that the app saves in its files dir. */
    private static final g CONFIG_STORE = new g();

    private g() {
    }

    /** The config store. */
    public static g k() {
        return CONFIG_STORE;
    }

    /** The text of the app's file of that name in its files dir; null when it is absent or unreadable. */
    public String q(String name) {
        File file = new File(PfApplication.instance.getFilesDir(), name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** A read-only list of the one element (Kotlin's listOf(element)). */
    public static <T> List<T> l(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements (Kotlin's listOf(vararg)). */
    public static <T> List<T> m(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A new mutable list of the elements (Kotlin's mutableListOf(vararg)). */
    public static <T> List<T> n(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** A new ArrayList of the elements (Kotlin's arrayListOf(vararg)). */
    public static <T> ArrayList<T> c(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** The index of the list's last element, -1 when it is empty (Kotlin's lastIndex). */
    public static int j(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Fails an indexed loop whose index went past Int.MAX_VALUE. */
    public static void s() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A toast of the string resource, for the duration (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static Toast r(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
