/*
 * Loads the saved sensor data string from the app's private shared preferences into the shared
 * SensorDataCache instance, holding that instance's lock so a concurrent save cannot interleave.
 */
package com.akamai.botman;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class CacheLoadTask implements Runnable {

  @Override
  public final void run() {
    SensorDataCache cache = SensorDataCache.instance;

    Log.d("SensorDataCache", "Initializing cache");

    synchronized (cache) {
      Context context = cache.contextRef.get();
      if (context == null) {
        Log.w("SensorDataCache", "loadData: Context is null");
        return;
      }

      SharedPreferences sharedPrefs = context.getSharedPreferences("com.akamai.botman.preferences", Context.MODE_PRIVATE);
      // Null is stored when nothing has been saved under this key yet.
      cache.savedData = sharedPrefs.getString("sensor_data", null);
    }
  }

}
