/*
 * Checked Throwable whose message is the given url, also kept in the public url field.
 */
package com.app.pepperfry.kbase.networking.exceptions;

public final class UnauthorizedException extends Throwable {

    public final String url;

    public UnauthorizedException(String url) {
        super(url);
        this.url = url;
    }
}
