/*
 * Checked Throwable that carries only the message passed to its constructor.
 */
package com.app.pepperfry.kbase.networking.exceptions;

public final class ConnectionException extends Throwable {

    public ConnectionException(String message) {
        super(message);
    }
}
