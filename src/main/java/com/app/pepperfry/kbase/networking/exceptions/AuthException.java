/*
 * Checked Throwable whose message is the given body, also kept in the public field body.
 */
package com.app.pepperfry.kbase.networking.exceptions;

public final class AuthException extends Throwable {

    public final String body;

    public AuthException(String body) {
        super(body);
        this.body = body;
    }
}
