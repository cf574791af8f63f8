/*
 * Callback that hands one chosen string back to its caller.
 */
package com.app.pepperfry.common.util;

public interface StringCallback {
  void onItemSelected(String filter);
}
