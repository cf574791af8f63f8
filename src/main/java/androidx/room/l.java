package androidx.room;

import java.util.HashMap;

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
}
