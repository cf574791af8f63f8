/*
 * Exception carrying a Status; its message is the status code, a colon and space, then the status
 * message or nothing, so code 8 with no message gives "8: ".
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    @Deprecated
    public final Status a;

    public ApiException(Status status) {
        super(status.b_3 + ": " + (status.c == null ? "" : status.c));
        this.a = status;
    }
}
