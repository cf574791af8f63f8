/*
 * Scheduled task whose c() does one of two jobs chosen by e. Kind 0 disconnects an f2 from its
 * service after inactivity. Any other kind runs K(false, false) on a y2 and records the current
 * elapsed realtime in its z() store.
 */
package com.google.android.gms.measurement.internal;

import android.os.SystemClock;

import java.util.Objects;

public final class g2 extends b4 {

  // Selects which task c() runs.
  public final int e;
  public final v2 f;

  public g2(v2 owner, o1 measurementContext, int kind) {
    super(measurementContext);
    this.e = kind;
    this.f = owner;
  }

  @Override
  public final void c() {

    switch (e) {
      case 0:
        f2 service = (f2) this.f;
        service.q();
        // Disconnects and logs only when K() returns true; otherwise the task does nothing more.
        if (service.K()) {
          service.g().o.a("Inactivity, disconnecting from the service");
          service.J();
        }
        break;

      default:
        y2 service_x = (y2) this.f;
        service_x.q();
        service_x.K(false, false);
        a_2 eventStore = service_x.z();
        Objects.requireNonNull((ch.qos.logback.core.net.ssl.g) service_x.f());
        eventStore.I(SystemClock.elapsedRealtime());
        break;
    }
  }
}
