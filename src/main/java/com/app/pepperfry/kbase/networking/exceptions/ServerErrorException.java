/*
 * Checked Throwable whose message is also copied into the public message field.
 */
package com.app.pepperfry.kbase.networking.exceptions;

public final class ServerErrorException extends Throwable {

    public final String message;

    public ServerErrorException(String message) {
        super(message);
        this.message = message;
    }
}
