/*
 * Delayed task whose c() calls D() on its owner, logs that an upload is starting, and then calls
 * G() on the h3.
 */
package com.google.android.gms.measurement.internal;

public final class f3 extends b4 {
  public final e3 f;
  public final h3 e;

  public f3(e3 owner, o1 measurementContext, h3 scheduler) {
    super(measurementContext);
    this.f = owner;
    this.e = scheduler;
  }

  @Override
  public final void c() {
    this.f.D();
    this.f.g().o.a("Starting upload from DelayedRunnable");
    this.e.G();
  }
}
