/*
 * Single-method callback interface through which a caller hands one string to its implementer.
 */
package com.app.pepperfry.vip.fragment;

public interface StringCallback {
    void deliverText(String address);
}
