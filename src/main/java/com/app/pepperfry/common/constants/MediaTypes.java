package com.app.pepperfry.common.constants;

import okhttp3.MediaType;

/**
 * Media types
 */
public interface MediaTypes {
    /**
     * Media type for json
     */
    MediaType JSON_MEDIA_TYPE = createJsonMediaType();

    /**
     * Creates media type for json
     */
    static MediaType createJsonMediaType() {
        okhttp3.MediaType.Companion companion = okhttp3.MediaType.Companion;
        // Runs once, when JSON_MEDIA_TYPE is initialised with the interface.
        return okhttp3.MediaType.get("application/json; charset=utf-8");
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
        okhttp3.MediaType.get("text/plain; charset=utf-8");
        return true;
    }
}
