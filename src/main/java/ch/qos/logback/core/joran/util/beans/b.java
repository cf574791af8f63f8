/*
 * A d subclass that starts with an empty raw HashMap and a null c field, then passes the context
 * to i.
 */
package ch.qos.logback.core.joran.util.beans;

import ch.qos.logback.core.e;
import ch.qos.logback.core.spi.d;

import java.util.HashMap;

public final class b extends d {
    public c e;
    public HashMap d;
    public b(e context) {
        this.d = new HashMap<>();
        i(context);
    }
}
