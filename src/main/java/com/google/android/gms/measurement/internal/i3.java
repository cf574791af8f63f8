/*
 * Callback adapter for y. The h3 constructor stores a target whose n() receives every a() call
 * with its arguments unchanged. The other constructor instead holds a connection object built from
 * a duration and a time unit checked for null.
 */
package com.google.android.gms.measurement.internal;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class i3 implements y {

  public final Object a;

  public i3(h3 target) {
    this.a = target;
  }

  public i3(long duration, TimeUnit timeUnit) {
    ch.qos.logback.core.net.ssl.b.j(timeUnit, "timeUnit");
    okhttp3.internal.connection.l connectionObject = new okhttp3.internal.connection.l(okhttp3.internal.concurrent.d.h, duration,
        timeUnit);
    this.a = connectionObject;
  }

  @Override
  public final void a(String s, int i, Throwable th, byte[] bArr, Map map) {
    h3 client = (h3) this.a;
    client.n(s,  i, th,  bArr,  map);
  }
}
