package com.payu.socketverification.util;

/**
 * class to hold configuration for socket connection
 */
public final class SocketConfig {
    /**
     * host address includes protocol, ip and port
     */
    public String host;

    /**
     * path to connect, in some cases path is required to connect socket.
     */
    public String path;

    /**
     * No unit is fixed here; the code that reads these values decides it.
     */
    public long readTimeout = 20L;

    public long connectTimeout = 5L;

    public long pingInterval = 5L;
}
