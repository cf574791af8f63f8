/*
 * Request body for fetching recommendations, serialized under the JSON keys from_page, product_ids
 * and unbxd_userid. The two-argument constructor fixes the page to "order" and takes all product
 * ids as one string. The no-argument constructor leaves every field null. There are no getters, so
 * within this class the fields are read only by toString, equals and hashCode.
 */
package com.app.pepperfry.vip.models.recommanded;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class RecommendationsRequestModel {
  public RecommendationsRequestModel(String productIds, String unbxdUserId) {
    // The page is not a parameter, so every request built with this constructor is tagged "order".
    // The no-argument constructor is the only way to get a null page.
    fromPage = "order";
    this.productIds = productIds;
    this.unbxdUserId = unbxdUserId;
  }

  public RecommendationsRequestModel() {
    fromPage = null;
    productIds = null;
    unbxdUserId = null;
  }

  @Override
  public final String toString() {
    return new StringBuilder("RecommendationsRequestModel(fromPage=").append(fromPage).append(", productIds=").append(productIds).append(", unbxdUserId=").append(unbxdUserId).append(')').toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof RecommendationsRequestModel)) {
      return false;
    }

    RecommendationsRequestModel other = (RecommendationsRequestModel) o;

    if (!(b.f(fromPage, other.fromPage))) {
      return false;
    }

    if (!(b.f(productIds, other.productIds))) {
      return false;
    }

    if (!(b.f(unbxdUserId, other.unbxdUserId))) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    String fromPage = this.fromPage;

    // Uses the same 31-based chain as the other models: page, then product ids, then user id, with
    // each null counting as 0.
    int i = (fromPage == null ? 0 : fromPage.hashCode()) * 31;

    String productIds = this.productIds;

    int i2 = (i + (productIds == null ? 0 : productIds.hashCode())) * 31;

    String unbxdUserId = this.unbxdUserId;

    return i2 + (unbxdUserId == null ? 0 : unbxdUserId.hashCode());
  }

  @SerializedName(value = "from_page")
  private String fromPage;

  @SerializedName(value = "product_ids")
  private String productIds;

  @SerializedName(value = "unbxd_userid")
  private String unbxdUserId;
}
