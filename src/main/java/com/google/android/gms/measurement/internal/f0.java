/*
 * Lazily reads a boolean stored under "start_new_session" (default true) from e0's shared
 * preferences, caches it, and writes updates back while refreshing the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

public final class f0 {

  public final String a;
  public final boolean b;
  public boolean c;
  public boolean d;

  public f0(e0 owner) {
    this.e = owner;
    com.google.android.gms.common.internal.p.g("start_new_session");
    this.a = "start_new_session";
    this.b = true;
  }

  public final boolean a() {
    // Only the first call reads preferences; after c is set, d is returned without another read.
    if (!this.c) {
      this.c = true;
      this.d = e.I().getBoolean(this.a, this.b);
    }
    return this.d;
  }

  public final void b(boolean startNewSession) {
    SharedPreferences.Editor edit = e.I().edit();
    edit.putBoolean(this.a, startNewSession);
    edit.apply();
    this.d = startNewSession;
  }

  public final e0 e;
}
