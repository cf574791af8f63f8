/*
 * Holds the one shared context reference and saved sensor string; the load and save tasks lock on
 * this instance.
 */
package com.akamai.botman;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class SensorDataCache {

  public WeakReference<Context> contextRef = null;
  public String savedData = null;

  public static final SensorDataCache instance = new SensorDataCache();

}
