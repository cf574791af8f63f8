/*
 * Enumerates app error kinds, each pairing a short code string with a readable message.
 * AppException uses Default's code when it is built without arguments.
 */
package com.app.pepperfry.common.exceptions;

public enum ErrorCode {
    Default("er100", "UNKOWN EXCEPTION"),
    NoNetwork("er101", "NO NETWORK"),
    DataProcessFail("er102", "netwoek data process fail"),
    ParcelDataException("er103", "parcel data should not NULL"),
    JsonParseException("er104", "json parce exception");

    private final String code;
    private final String msg;

    ErrorCode(String s, String s2) {
        code = s;
        msg = s2;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
