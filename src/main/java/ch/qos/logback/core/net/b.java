/*
 * Pairs an ObjectOutputStream with an int counter that starts at zero.
 */
package ch.qos.logback.core.net;

import java.io.ObjectOutputStream;

public final class b {

    public int b;
    public final ObjectOutputStream a;

    public b(final ObjectOutputStream stream) {
        this.b = 0;
        this.a = stream;
    }
}
