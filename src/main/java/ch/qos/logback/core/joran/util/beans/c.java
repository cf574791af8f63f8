/*
 * A d subclass whose constructor only passes the context to i.
 */
package ch.qos.logback.core.joran.util.beans;

import ch.qos.logback.core.e;
import ch.qos.logback.core.spi.d;

public final class c extends d {
    public c(e context) {
        i(context);
    }
}
