/*
 * Throwable with a fixed message for a null bottom navigation bar on back press.
 */
package com.app.pepperfry.common.exceptions;

public final class NullNavigationBarException extends Throwable {
    public NullNavigationBarException() {
        super("bottomNavigationBar is null on back pressed");
    }
}
