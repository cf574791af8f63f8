package androidx.room;

import com.app.pepperfry.common.util.PrefsStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Map helpers under their short name.
 */
public final class l {

    private l() {
    }

    /** A HashMap with one entry. */
    public static HashMap<String, String> c(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Puts key1 = value1, then key2 = the stored preference prefKey. */
    public static void d(Map map, String key1, Object value1, String prefKey, String key2) {
        map.put(key1, value1);
        map.put(key2, PrefsStore.getString2(prefKey));
    }
}
