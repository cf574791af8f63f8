/*
 * Holds the two promo banner image addresses, one for phones and one for tablets, read from the
 * JSON keys imageurl_mobile and imageurl_tablet. Only the mobile address has a getter; the tablet
 * address is read only by toString, equals and hashCode, and all three use the fields in
 * mobile-then-tablet order.
 */
package com.app.pepperfry.vip.models.promoBanner;



import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class PromoBannerModel {
  @Override
  public final String toString() {
    return new StringBuilder("PromoBannerModel(imageUrlMobile=").append(imageUrlMobile).append(", imageUrlTablet=").append(imageUrlTablet).append(')').toString();
  }

  public final String getImageUrlMobile() {
    return imageUrlMobile;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof PromoBannerModel)) {
      return false;
    }

    PromoBannerModel other = (PromoBannerModel) o;

    if (!(b.f(imageUrlMobile, other.imageUrlMobile))) {
      return false;
    }

    if (!(b.f(imageUrlTablet, other.imageUrlTablet))) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    String imageUrlMobile = this.imageUrlMobile;

    // Multiplying the mobile hash by 31 before adding the tablet hash makes order matter: mobile
    // "a" (97) with a null tablet gives 3007, the swap gives 97, and two nulls give 0.
    int i = (imageUrlMobile == null ? 0 : imageUrlMobile.hashCode()) * 31;

    String imageUrlTablet = this.imageUrlTablet;

    return i + (imageUrlTablet == null ? 0 : imageUrlTablet.hashCode());
  }

  @SerializedName(value = "imageurl_mobile")
  private final String imageUrlMobile = null;

  @SerializedName(value = "imageurl_tablet")
  private final String imageUrlTablet = null;
}
