package ch.qos.logback.core.net;

/**
 * An exception handler that can be notified when an {@link Exception} occurred.
 */
public interface d {

    /**
     * Called when an exception occurred. This method is supposed to handle the
     * exception.
     *
     * @param exception
     *            the exception that occurred
     */
    void k(Exception exception);
}
