/*
 * Lazily reads a long from e0's shared preferences under a caller-given key and default, caches
 * it, and writes updates back while refreshing the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

public final class g0 {

  public final String a;
  public final long b;
  public boolean c;
  public long d;

  public g0(e0 owner, String key, long defaultValue) {
    this.e = owner;
    com.google.android.gms.common.internal.p.g(key);
    this.a = key;
    this.b = defaultValue;
  }

  public final long a() {
    if (!c) {
      c = true;
      d = e.I().getLong(a, b);
    }
    return d;
  }

  /**
   * Does not set c, so if this runs before a(), the first a() still reloads from preferences.
   */
  public final void b(long value) {
    SharedPreferences.Editor edit = e.I().edit();
    edit.putLong(a, value);
    edit.apply();
    this.d = value;
  }

  public final e0 e;
}
