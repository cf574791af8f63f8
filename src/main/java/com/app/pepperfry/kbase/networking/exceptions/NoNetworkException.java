/*
 * Checked Throwable that carries only the message passed to its constructor.
 */
package com.app.pepperfry.kbase.networking.exceptions;

public final class NoNetworkException extends Throwable {

    public NoNetworkException(String message) {
        super(message);
    }
}
