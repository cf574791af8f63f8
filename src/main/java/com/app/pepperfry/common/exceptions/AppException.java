/*
 * Throwable carrying an error code string. The no-argument form takes the code of
 * ErrorCode.Default.
 */
package com.app.pepperfry.common.exceptions;

public final class AppException extends Throwable {

    public String code;

    public AppException(String code) {
        this.code = code;
    }

    public AppException() {
        ErrorCode defaultErr = ErrorCode.Default;
        this.code = defaultErr.getCode();
        defaultErr.getMsg();
    }
}
