/*
 * Response to a recommendation request: two Widget groups keyed widget2 and widget1, and a request
 * id under unbxd_request_id. Only widget2 and the id have getters. widget1 is still read by
 * toString, equals and hashCode, so two responses that differ only in widget1 are not equal. All
 * three methods visit the fields in the order widget2, widget1, id.
 */
package com.app.pepperfry.vip.models.recommanded;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class RecommendationsResponseModel {
  @Override
  public final String toString() {
    return new StringBuilder("RecommendationsResponseModel(widget2=").append(widget2).append(", widget1=").append(widget1).append(", unbxdRequestId=").append(unbxdRequestId).append(')').toString();
  }

  public final String getUnbxdRequestId() {
    return unbxdRequestId;
  }

  public final Widget getWidget2() {
    return widget2;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof RecommendationsResponseModel)) {
      return false;
    }

    RecommendationsResponseModel other = (RecommendationsResponseModel) o;

    if (!(b.f(widget2, other.widget2))) {
      return false;
    }

    if (!(b.f(widget1, other.widget1))) {
      return false;
    }

    if (!(b.f(unbxdRequestId, other.unbxdRequestId))) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    Widget widget2 = this.widget2;

    // widget2 comes first in the chain ((h2 * 31) + h1) * 31 + h(id), so swapping the two widgets
    // changes the hash.
    int i = (widget2 == null ? 0 : widget2.hashCode()) * 31;

    Widget widget1 = this.widget1;

    int i2 = (i + (widget1 == null ? 0 : widget1.hashCode())) * 31;

    String unbxdRequestId = this.unbxdRequestId;

    return i2 + (unbxdRequestId == null ? 0 : unbxdRequestId.hashCode());
  }

  @SerializedName(value = "widget2")
  private Widget widget2;

  @SerializedName(value = "widget1")
  private Widget widget1;

  /**
   * This key differs from the one in RecommendationModel, which reads its id from X-Request-Id.
   */
  @SerializedName(value = "unbxd_request_id")
  private String unbxdRequestId;
}
