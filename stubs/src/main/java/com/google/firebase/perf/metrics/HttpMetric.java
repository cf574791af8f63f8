package com.google.firebase.perf.metrics;

/**
 * Stand-in for Firebase Performance's network request metric (see FirebasePerformance): the request's URL and
 * method, its payload sizes, the response code and the time it ran, kept in memory.
 */
public final class HttpMetric {
    private final String url;
    private final String method;
    private long requestPayloadSize = -1;
    private long responsePayloadSize = -1;
    private int responseCode = -1;
    private long started = -1;
    private long stopped = -1;

    public HttpMetric(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public void setRequestPayloadSize(long bytes) {
        requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        responsePayloadSize = bytes;
    }

    public void setHttpResponseCode(int code) {
        responseCode = code;
    }

    public int getHttpResponseCode() {
        return responseCode;
    }

    public void start() {
        started = System.nanoTime();
    }

    /** Ends the measurement once; later calls change nothing. */
    public void stop() {
        if (started >= 0 && stopped < 0) {
            stopped = System.nanoTime();
        }
    }

    /** Nanoseconds between start and stop, or -1 while it runs. */
    public long durationNanos() {
        return stopped < 0 ? -1 : stopped - started;
    }
}
