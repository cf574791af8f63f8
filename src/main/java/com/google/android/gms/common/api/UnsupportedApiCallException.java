/*
 * Unchecked exception holding a c value; its message is "Missing " followed by that value's string
 * form, built each time getMessage runs.
 */
package com.google.android.gms.common.api;

public final class UnsupportedApiCallException extends UnsupportedOperationException {

    public final com.google.android.gms.common.c a;

    public UnsupportedApiCallException(com.google.android.gms.common.c loaderObserver) {
        this.a = loaderObserver;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.a;
    }
}
