/*
 * Makes an SSL socket factory that hands out the sockets of a default TLS context, but changes
 * their enabled protocols first. Every createSocket overload asks the delegate for a socket and
 * then passes it through enableTlsProtocols before returning it. Cipher suite queries go straight
 * to the delegate unchanged.
 */
package com.payu.custombrowser.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Built once in the constructor and used by every overload; it is public and not final, so
     * reassigning it changes where all later sockets come from.
     */
    public SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Passing null key managers, trust managers and random source makes the context use the
        // platform's default providers for each.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Enables TLSv1.2, and TLSv1.3 where supported, on SSL sockets
     */
    public final Socket enableTlsProtocols(Socket socket) {
        // Sockets that are not SSLSocket instances are returned untouched.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> protocols = new ArrayList<>();
            // TLSv1.2 is added without checking support, and setEnabledProtocols throws
            // IllegalArgumentException for an unsupported name, so the socket must support
            // TLSv1.2.
            protocols.add("TLSv1.2");
            // If the socket supports TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3, the enabled list becomes
            // TLSv1.2 and TLSv1.3, which disables the older versions.
            for (String protocol : sslSocket.getSupportedProtocols()) {
                if ("TLSv1.3".equals(protocol)) {
                    protocols.add(protocol);
                }
            }
            sslSocket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The socket is not yet connected, so the protocols are set before any handshake takes
        // place.
        Socket socket = this.delegate.createSocket();
        this.enableTlsProtocols(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket source, String host, int port, boolean autoClose) throws IOException {
        Socket socket = this.delegate.createSocket(source, host, port, autoClose);
        this.enableTlsProtocols(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = this.delegate.createSocket(host, port);
        this.enableTlsProtocols(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        this.enableTlsProtocols(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = this.delegate.createSocket(address, port);
        this.enableTlsProtocols(socket);
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        this.enableTlsProtocols(socket);
        return socket;
    }

    /**
     * The cipher suites are not narrowed; only the protocol versions change.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

}
