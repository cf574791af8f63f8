/*
 * Empty interface in this package that declares no methods at all.
 */
package ch.qos.logback.core.net.ssl;

public interface d {

}
