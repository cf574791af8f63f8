/*
 * One-method contract for back-press handling whose boolean result goes back to the caller.
 */
package com.app.pepperfry.common.util;

public interface BackPressListener {
     boolean onBackPressed();
}
