package util;

import android.os.Bundle;

/**
 * A Bundle of string values from key, value pairs: of("a", "1", "b", "2").
 */
public final class BundleBuilder {

    private BundleBuilder() {
    }

    public static Bundle of(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }

    public static Bundle create(String... keysAndValues) {
        return of(keysAndValues);
    }
}
