package com.app.pepperfry.kbase.networking.exceptions;

public final class ResponseException extends Throwable {

    public final String message;
    public final String cause;

    // Bit 2 of defaults makes the message empty, bit 1 makes the cause empty
    public ResponseException(String message, int defaults) {
        super((defaults & 2) != 0 ? "" : message);
        this.message = (defaults & 2) != 0 ? "" : message;
        // Bit 1 set gives an empty cause; when it is clear, cause is null, never the message.
        this.cause = (defaults & 1) != 0 ? "" : null;
    }

    public ResponseException() {
        // Defaults of 3 sets both bits, so message and cause are both empty strings.
        this(null, 3);
    }
}
