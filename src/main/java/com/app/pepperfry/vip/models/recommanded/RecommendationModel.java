/*
 * Carries two lists of recommended products, widget1 and widget2, plus a request id read from the
 * JSON key X-Request-Id. The getters return the stored lists themselves, so a caller that changes
 * a list also changes what this object reports and how it hashes. Any of the three fields may be
 * null: hashCode counts a null as 0 and toString prints it as null.
 */
package com.app.pepperfry.vip.models.recommanded;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RecommendationModel {
  @Override
  public final String toString() {
    return new StringBuilder("RecommendationModel(widget1=").append(widget1).append(", widget2=").append(widget2).append(", unbxdRequestId=").append(unbxdRequestId).append(')').toString();
  }

  public final String getUnbxdRequestId() {
    return unbxdRequestId;
  }

  /**
   * Returns the list object held here, not a copy made by this class.
   */
  public final ArrayList<RecommendedProduct> getWidget1() {
    return widget1;
  }

  public final ArrayList<RecommendedProduct> getWidget2() {
    return widget2;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof RecommendationModel)) {
      return false;
    }

    RecommendationModel other = (RecommendationModel) o;

    if (!(b.f(widget1, other.widget1))) {
      return false;
    }

    if (!(b.f(widget2, other.widget2))) {
      return false;
    }

    if (!(b.f(unbxdRequestId, other.unbxdRequestId))) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    ArrayList<RecommendedProduct> widget1 = this.widget1;

    int i = (widget1 == null ? 0 : widget1.hashCode()) * 31;

    ArrayList<RecommendedProduct> widget2 = this.widget2;

    // The hash is ((h(widget1) * 31) + h(widget2)) * 31 + h(id), with 0 for a null. For example,
    // two empty lists (hash 1 each) and a null id give (31 + 1) * 31 = 992.
    int i2 = (i + (widget2 == null ? 0 : widget2.hashCode())) * 31;

    String unbxdRequestId = this.unbxdRequestId;

    return i2 + (unbxdRequestId == null ? 0 : unbxdRequestId.hashCode());
  }

  @SerializedName(value = "widget1")
  private final ArrayList<RecommendedProduct> widget1 = null;

  @SerializedName(value = "widget2")
  private final ArrayList<RecommendedProduct> widget2 = null;

  @SerializedName(value = "X-Request-Id")
  private final String unbxdRequestId = null;
}
