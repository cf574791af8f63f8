package ch.qos.logback.core.net;

import ch.qos.logback.core.util.h;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.Callable;

import javax.net.SocketFactory;

/**
 * A {@link c} will try to connect to a remote peer. If the connection is established, the
 * socket will be returned. It will retry until the thread is interrupted.
 */
public final class c implements Callable<Socket> {

    public final InetAddress a;
    public final int b;
    public final h c;

    public d d;
    public SocketFactory e;

    /**
     * Creates a new connector to the given remote peer.
     *
     * @param address
     *            the remote address
     * @param port
     *            the remote port
     */
    public c(final InetAddress address, final int port, final long initialDelay, final long retryDelay) {
        this.c = new h(initialDelay, retryDelay);
        this.a = address;
        this.b = port;
    }

    @Override
    public final Socket call() throws InterruptedException {
        // Defaults are filled in only when unset, so values set on d and e before call() are kept;
        // a_2 just prints each failure.
        if (d == null) {
            d = new a_2();
        }
        if (e == null) {
            e = SocketFactory.getDefault();
        }

        Socket socket = null;

        // The first attempt is made at once, with no wait.
        try {
            socket = e.createSocket(a, b);
        } catch (final IOException ex) {
            d.k(ex);
        }

        // Returns null if the thread is interrupted between attempts; an interrupt during the
        // sleep throws InterruptedException instead.
        while (socket == null && !Thread.currentThread().isInterrupted()) {
            // Only the first wait uses c.b; c.b is then set to c.a, so every later wait uses c.a.
            final long delay = c.b;
            h backoff = c;
            backoff.b = backoff.a;

            Thread.sleep(delay);

            try {
                socket = e.createSocket(a, b);
            } catch (final IOException ex) {
                d.k(ex);
            }
        }
        return socket;
    }

    public static final class a_2 implements d {
        @Override
        public final void k(final Exception exception) {
            System.out.println(exception);
        }
    }
}
