/*
 * Represents one product card in a recommendation list, mapped from snake_case JSON keys such as
 * brands_name, entity_id and special_price. Besides the getters named after the fields, a second
 * set of getters returns the same fields under other names. equals, hashCode and toString all
 * cover the same eleven fields in the same order, starting with the brand name and ending with the
 * merchant rating.
 */
package com.app.pepperfry.vip.models.recommanded;


import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.cart_models.CartHashUtils;

import com.google.gson.annotations.SerializedName;

public final class RecommendedProduct {
  @Override
  public final int hashCode() {
    String brandsName = this.brandsName;

    // Each step adds the next field's hash and multiplies the running total by 31, with 0 for a
    // null boxed value. Integer 0 also hashes to 0, so a null and a zero in the same Integer field
    // contribute the same amount.
    int i = (brandsName == null ? 0 : brandsName.hashCode()) * 31;

    Integer entityId = this.entityId;

    int i2 = (i + (entityId == null ? 0 : entityId.hashCode())) * 31;

    String image = this.image;

    int i3 = (i2 + (image == null ? 0 : image.hashCode())) * 31;

    String name = this.name;

    int i4 = (i3 + (name == null ? 0 : name.hashCode())) * 31;

    Integer price = this.price;

    int i5 = (i4 + (price == null ? 0 : price.hashCode())) * 31;

    Integer productOrderCount = this.productOrderCount;

    int i6 = (i5 + (productOrderCount == null ? 0 : productOrderCount.hashCode())) * 31;

    // productRating is the only field folded in through CartHashUtils.floatHash, which receives
    // the running total and the multiplier 31 in place of the inline multiply used for the other
    // fields.
    int i7 = CartHashUtils.floatHash(productRating, i6, 31);

    Integer specialPrice = this.specialPrice;

    int i8 = (i7 + (specialPrice == null ? 0 : specialPrice.hashCode())) * 31;

    Integer totalDiscountPercentage = this.totalDiscountPercentage;

    int i9 = (i8 + (totalDiscountPercentage == null ? 0 : totalDiscountPercentage.hashCode())) * 31;

    String url = this.url;

    int i10 = (i9 + (url == null ? 0 : url.hashCode())) * 31;

    // merchantRating ends the chain with its raw float bits and no further multiply by 31. The
    // default 0.0F has bits 0 and adds nothing, while -0.0F adds a different value.
    return Float.floatToIntBits(merchantRating) + i10;
  }

  /**
   * The Integer fields start at 0 rather than null and the ratings at 0.0F, while brand, image,
   * name and url start null. All fields are final, so this constructor is the only place in this
   * class that assigns them.
   */
  public RecommendedProduct() {
    brandsName = null;
    entityId = 0;
    image = null;
    name = null;
    price = 0;
    productOrderCount = 0;
    productRating = 0.0F;
    specialPrice = 0;
    totalDiscountPercentage = 0;
    url = null;
    merchantRating = 0.0F;
  }

  @Override
  public final String toString() {
    // The text starts with the label Widget1( rather than the class name, so log lines for this
    // type carry that label.
    return new StringBuilder("Widget1(brandsName=").append(brandsName).append(", entityId=").append(entityId).append(", image=").append(image).append(", name=").append(name).append(", price=").append(price).append(", productOrderCount=").append(productOrderCount).append(", productRating=").append(productRating).append(", specialPrice=").append(specialPrice).append(", totalDiscountPercentage=").append(totalDiscountPercentage).append(", url=").append(url).append(", merchantRating=").append(merchantRating).append(')').toString();
  }

  // The same values under the names the recommendation cards read them by.
  public final String getBrandName() { return brandsName; }

  /**
   * getRating returns the product's own rating, while getAvgRating below returns the merchant
   * rating.
   */
  public final float getRating() { return productRating; }

  public final float getAvgRating() { return merchantRating; }

  public final Integer getPurchaseCount() { return productOrderCount; }

  public final Integer getDiscountPercent() { return totalDiscountPercentage; }

  /**
   * getRetailPrice reads the price field and getSellingPrice reads the special_price field.
   */
  public final Integer getRetailPrice() { return price; }

  public final Integer getSellingPrice() { return specialPrice; }

  /**
   * getId and getEntityId return the same Integer.
   */
  public final Integer getId() { return entityId; }

  public final String getBrandsName() {
    return brandsName;
  }

  public final Integer getEntityId() {
    return entityId;
  }

  public final String getImage() {
    return image;
  }

  public final float getMerchantRating() {
    return merchantRating;
  }

  public final String getName() {
    return name;
  }

  public final Integer getPrice() {
    return price;
  }

  public final Integer getProductOrderCount() {
    return productOrderCount;
  }

  public final float getProductRating() {
    return productRating;
  }

  public final Integer getSpecialPrice() {
    return specialPrice;
  }

  public final Integer getTotalDiscountPercentage() {
    return totalDiscountPercentage;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof RecommendedProduct)) {
      return false;
    }

    RecommendedProduct other = (RecommendedProduct) o;

    // Fields are checked in the same order as in hashCode and toString. The first failing check
    // returns false, and later fields are not examined.
    if (!(b.f(brandsName, other.brandsName))) {
      return false;
    }

    if (!(b.f(entityId, other.entityId))) {
      return false;
    }

    if (!(b.f(image, other.image))) {
      return false;
    }

    if (!(b.f(name, other.name))) {
      return false;
    }

    if (!(b.f(price, other.price))) {
      return false;
    }

    if (!(b.f(productOrderCount, other.productOrderCount))) {
      return false;
    }

    if (!(b.f(productRating, other.productRating))) {
      return false;
    }

    if (!(b.f(specialPrice, other.specialPrice))) {
      return false;
    }

    if (!(b.f(totalDiscountPercentage, other.totalDiscountPercentage))) {
      return false;
    }

    if (!(b.f(url, other.url))) {
      return false;
    }

    if (!(b.f(merchantRating, other.merchantRating))) {
      return false;
    }

    return true;
  }

  @SerializedName(value = "brands_name")
  private final String brandsName;

  @SerializedName(value = "entity_id")
  private final Integer entityId;

  @SerializedName(value = "image")
  private final String image;

  @SerializedName(value = "name")
  private final String name;

  /**
   * Prices, counts and the discount percentage are boxed Integers, so they can be null, and the
   * hash treats null the same as 0.
   */
  @SerializedName(value = "price")
  private final Integer price;

  @SerializedName(value = "product_order_count")
  private final Integer productOrderCount;

  /**
   * The two ratings are primitive floats, so unlike the Integer fields they can never be null, and
   * the constructor sets them to 0.0F.
   */
  @SerializedName(value = "product_rating")
  private final float productRating;

  @SerializedName(value = "special_price")
  private final Integer specialPrice;

  @SerializedName(value = "total_discount_percentage")
  private final Integer totalDiscountPercentage;

  @SerializedName(value = "url")
  private final String url;

  @SerializedName(value = "merchant_rating")
  private final float merchantRating;
}
