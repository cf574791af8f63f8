/*
 * Immutable holder of three values of any types, each possibly null, with value-based equality and
 * hashing.
 */
package com.akamai.botman;

public final class Triple<A, B, C> {
  public final A first;
  public final B second;
  public final C third;

  public Triple(A paramA, B paramB, C paramC) {
    this.first = paramA;
    this.second = paramB;
    this.third = paramC;
  }

  @Override
  public final boolean equals(final Object obj) {
    // The instanceof test also rejects null; type arguments cannot be checked at runtime, so only
    // the stored values decide equality.
    if (!(obj instanceof Triple)) {
      return false;
    }
    Triple triple = (Triple<?, ?, ?>) obj;
    // Fields of obj may be null here, as hashCode also accepts nulls.
    return eq(triple.first, this.first) && eq(triple.second, this.second) && eq(triple.third, this.third);
  }

  /**
   * Two nulls are equal, and a null never equals a non-null.
   */
  private static boolean eq(final Object a, final Object b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public final int hashCode() {
    A first = this.first;
    int n = 0;
    int n2;
    if (first == null) {
      n2 = 0;
    }
    else {
      n2 = this.first.hashCode();
    }
    B second = this.second;
    int n3;
    if (second == null) {
      n3 = 0;
    }
    else {
      n3 = this.second.hashCode();
    }
    C third = this.third;
    if (third != null) {
      n = this.third.hashCode();
    }
    // XOR of the three hashes with null as 0, e.g. 5 ^ 3 ^ 0 = 6; reordering values gives the same
    // hash while equals still tells them apart.
    return n2 ^ n3 ^ n;
  }
}
