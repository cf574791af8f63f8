/*
 * Single-method callback that passes two strings and a boolean to its implementer.
 */
package com.app.pepperfry.cart.fragment.gst;

public interface GstSelectionListener {
    void onGstSelected(String str, String str2, boolean z);
}
