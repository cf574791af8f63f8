/*
 * Iterates over the keys of the map held in an e, serving both the standard and the desugared
 * iterator interfaces. Removal is rejected, and both forEachRemaining forms go through the shared
 * default implementation.
 */
package com.google.android.gms.measurement.internal;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class f implements Iterator, j$.util.Iterator {

  /**
   * Key iterator taken once at construction; hasNext and next delegate straight to it.
   */
  public Iterator<String> a;

  public f(e source) {
    this.a = source.a.keySet().iterator();
  }

  @Override
  public final void forEachRemaining(Consumer consumer) {
    Iterator$_CC.$default$forEachRemaining(this, consumer);
  }

  @Override
  public final void forEachRemaining(java.util.function.Consumer consumer) {
    Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
  }

  public final boolean hasNext() {
    return this.a.hasNext();
  }

  public final Object next() {
    return this.a.next();
  }

  public final void remove() {
    throw new UnsupportedOperationException("Remove not supported");
  }
}
