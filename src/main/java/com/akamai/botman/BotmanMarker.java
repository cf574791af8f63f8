/*
 * Empty final class with no members; only the Registered lint check is suppressed on it.
 */
package com.akamai.botman;

import android.annotation.SuppressLint;

@SuppressLint("Registered")
public final class BotmanMarker {
}
