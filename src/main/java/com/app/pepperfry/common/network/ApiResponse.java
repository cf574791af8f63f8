/*
 * Carries one HTTP result: the status code and message, the raw body stream with its reported
 * length, and headers mapping each name to a list of values.
 */
package com.app.pepperfry.common.network;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class ApiResponse {

    public final int statusCode;
    public final String statusMessage;
    public final InputStream body;
    public final int contentLength;
    public final Map<String, List<String>> headers;
    public String url;

    public ApiResponse(InputStream body, int status, String url, String statusMessage, int size, Map<String, List<String>> headers, ApiRequest request){
        this.statusCode = status;
        this.statusMessage = statusMessage;
        this.body = body;
        this.contentLength = size;
        this.headers = headers;
    }
}
