/*
 * Base for components owned by an h3. Construction increments the host's o counter, and C() runs
 * the subclass setup z() once, increments p_2 and sets d, which y() then requires.
 */
package com.google.android.gms.measurement.internal;

public abstract class g3 extends androidx.lifecycle.r {

  public final h3 c_3;
  public boolean d;

  public g3(h3 host) {
    super(host.i);
    this.c_3 = host;
    host.o++;
  }

  // Component-specific setup, run once by C().
  public abstract boolean z();

  public final void C() {
    // A second C() throws before z() runs, so p_2 rises at most once per component.
    if (this.d) {
      throw new IllegalStateException("Can't initialize twice");
    }
    this.z();
    this.c_3.p_2++;
    this.d = true;
  }

  public final void y() {
    if (!this.d) {
      throw new IllegalStateException("Not initialized");
    }
  }

  public final k3 A() {
    return this.c_3.x();
  }

  public final x3 B() {
    return this.c_3.z();
  }
}
