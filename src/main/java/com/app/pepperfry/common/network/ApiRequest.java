/*
 * Mutable settings for one HTTP call: target url and path, optional query, headers, body or form
 * fields, caching and retry options, and per-phase timeouts.
 */
package com.app.pepperfry.common.network;

import java.util.Map;

public final class ApiRequest {

    public String method;
    public Map<String, String> queryParams;
    public Map<String, String> headers;
    public String body;
    public Map<String, Object> formFields;
    public String contentType = "application/json";
    public int retries;
    public Map extras;
    public String cacheKey;
    public boolean skipCache = false;
    public String path;
    /**
     * Connect, read and write timeouts each default to 30 000 ms, contentType defaults to JSON and
     * retries to 0.
     */
    public long connectTimeoutMs = 30 * 1000;
    public long readTimeoutMs = 30 * 1000;
    public long writeTimeoutMs = 30 * 1000;
    public String url;
    public String tag;

    public ApiRequest(String url, String path){
        this.url = url;
        this.path = path;
    }

}
