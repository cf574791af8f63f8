/*
 * Contract for a component that reloads its content on request.
 */
package com.app.pepperfry.home.contracts;

public interface Refreshable {
    void refresh();
}
