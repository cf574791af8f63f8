/*
 * Writes the cache's savedData back to the same private preferences file and key that
 * CacheLoadTask reads, under the cache lock so the value cannot change mid-write.
 */
package com.akamai.botman;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class CacheSaveTask implements Runnable {

  public final SensorDataCache cache = SensorDataCache.instance;

  @Override
  public final void run() {
    synchronized (cache) {
      Context context = cache.contextRef.get();
      if (context == null) {
        Log.w("SensorDataCache", "saveData: Context is null");
        return;
      }

      SharedPreferences.Editor edit = context.getSharedPreferences("com.akamai.botman.preferences", Context.MODE_PRIVATE).edit();
      edit.putString("sensor_data", cache.savedData);
      // commit writes synchronously on the calling thread, and its boolean result is ignored.
      edit.commit();
    }
  }
}
