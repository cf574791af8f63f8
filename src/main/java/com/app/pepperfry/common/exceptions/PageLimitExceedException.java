/*
 * Checked exception whose getMessage returns the message field set by its constructor, not the
 * superclass message.
 */
package com.app.pepperfry.common.exceptions;

public class PageLimitExceedException extends Exception {
    public final String message;

    public PageLimitExceedException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
