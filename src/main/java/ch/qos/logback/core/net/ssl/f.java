/*
 * Empty final subclass of ch.qos.logback.core.spi.d that adds no members.
 */
package ch.qos.logback.core.net.ssl;

public final class f extends ch.qos.logback.core.spi.d {
}
