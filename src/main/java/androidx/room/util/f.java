package androidx.room.util;

import com.app.pepperfry.common.util.PrefsStore;

import io.reactivex.exceptions.Exceptions;

import java.util.Map;

/**
 * The app's Rx subscribe failure and preference map helpers under their short name.
 */
public final class f {

    private f() {
    }

    /**
     * The exception to throw when subscribing failed with error: a fatal error is rethrown at once, any
     * other is the cause of a NullPointerException with the given message (as RxJava's subscribe does).
     */
    public static NullPointerException a(Throwable error, String message, Throwable cause) {
        Exceptions.throwIfFatal(error);
        NullPointerException exception = new NullPointerException(message);
        exception.initCause(cause);
        return exception;
    }

    /** Puts key1 = the stored preference prefKey, then key2 = value2. */
    public static void c(String prefKey, Map map, String key1, String key2, Object value2) {
        map.put(key1, PrefsStore.getString2(prefKey));
        map.put(key2, value2);
    }
}
