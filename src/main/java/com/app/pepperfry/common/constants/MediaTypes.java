package com.app.pepperfry.common.constants;

import okhttp3.x;

/**
 * Media types
 */
public interface MediaTypes {
    /**
     * Media type for json
     */
    x JSON_MEDIA_TYPE = createJsonMediaType();

    /**
     * Creates media type for json
     */
    static x createJsonMediaType() {
        x.a_2 companion = x.f;
        // Runs once, when JSON_MEDIA_TYPE is initialised with the interface.
        return x.a_2.b("application/json; charset=utf-8");
    }

    /**
     * Set once the plain text media type has been parsed
     */
    boolean textPlainInitialized = initTextPlainMediaType();

    /**
     * Parses the plain text media type
     */
    static boolean initTextPlainMediaType() {
        // The parsed result is not kept. The field's value true only records that this ran.
        x.a_2.b("text/plain; charset=utf-8");
        return true;
    }
}
