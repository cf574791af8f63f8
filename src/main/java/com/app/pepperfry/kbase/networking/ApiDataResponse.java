package com.app.pepperfry.kbase.networking;

/**
 * An answer that carries a status and data (the shrunk code's name for what RemoteResponseV2 is): what the
 * shared response checks read.
 */
public interface ApiDataResponse<T> {
    ResponseStatusInfo getStatus();

    T getData();

    String getMessage();
}
