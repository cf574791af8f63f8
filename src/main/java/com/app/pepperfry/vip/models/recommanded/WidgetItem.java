/*
 * Represents one entry in a Widget's item list: an id, name, image, link, three prices and a save
 * percentage, all boxed so that any of them can be null. The getters return the stored fields
 * unchanged. toString, equals and hashCode all visit image, newUrl, special price, price, you-pay
 * price, name, id and save percent in that order. toString and hashCode each end with a constant
 * term that no field feeds.
 */
package com.app.pepperfry.vip.models.recommanded;


import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class WidgetItem {
  @Override
  public final String toString() {
    // inWishlist is not stored here and is always reported as false
    return new StringBuilder("WidgetItems(image=").append(image).append(", newUrl=").append(newUrl).append(", specialPrice=").append(specialPrice).append(", price=").append(price).append(", youPayPrice=").append(youPayPrice).append(", name=").append(name).append(", id=").append(id).append(", savePercent=").append(savePercent).append(", inWishlist=").append(false).append(')').toString();
  }

  public final Integer getId() {
    return id;
  }

  public final String getImage() {
    return image;
  }

  public final String getName() {
    return name;
  }

  public final String getNewUrl() {
    return newUrl;
  }

  /**
   * price, specialPrice and youPayPrice are three separate Float amounts, and nothing in this
   * class derives one from another.
   */
  public final Float getPrice() {
    return price;
  }

  public final Integer getSavePercent() {
    return savePercent;
  }

  public final Float getSpecialPrice() {
    return specialPrice;
  }

  public final Float getYouPayPrice() {
    return youPayPrice;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof WidgetItem)) {
      return false;
    }

    WidgetItem other = (WidgetItem) o;

    if (!(b.f(image, other.image))) {
      return false;
    }

    if (!(b.f(newUrl, other.newUrl))) {
      return false;
    }

    if (!(b.f(specialPrice, other.specialPrice))) {
      return false;
    }

    if (!(b.f(price, other.price))) {
      return false;
    }

    if (!(b.f(youPayPrice, other.youPayPrice))) {
      return false;
    }

    if (!(b.f(name, other.name))) {
      return false;
    }

    if (!(b.f(id, other.id))) {
      return false;
    }

    if (!(b.f(savePercent, other.savePercent))) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    String image = this.image;

    int i = (image == null ? 0 : image.hashCode()) * 31;

    String newUrl = this.newUrl;

    int i2 = (i + (newUrl == null ? 0 : newUrl.hashCode())) * 31;

    Float specialPrice = this.specialPrice;

    // A boxed Float hashes by its bit pattern, so 0.0 and -0.0 hash differently, while every NaN
    // price hashes the same.
    int i3 = (i2 + (specialPrice == null ? 0 : specialPrice.hashCode())) * 31;

    Float price = this.price;

    int i4 = (i3 + (price == null ? 0 : price.hashCode())) * 31;

    Float youPayPrice = this.youPayPrice;

    int i5 = (i4 + (youPayPrice == null ? 0 : youPayPrice.hashCode())) * 31;

    String name = this.name;

    int i6 = (i5 + (name == null ? 0 : name.hashCode())) * 31;

    Integer id = this.id;

    int i7 = (i6 + (id == null ? 0 : id.hashCode())) * 31;

    Integer savePercent = this.savePercent;

    // After savePercent, the total is multiplied by 31 once more and 0 is added. The result is
    // therefore 31 times (with int overflow) the value an eight-field chain would end with, and no
    // stored field enters this last term.
    return ((i7 + (savePercent == null ? 0 : savePercent.hashCode())) * 31) + 0;
  }

  @SerializedName(value = "id")
  private Integer id;

  @SerializedName(value = "image")
  private String image;

  @SerializedName(value = "name")
  private String name;

  /**
   * This key is camelCase, unlike the snake_case keys around it, and must match the JSON exactly
   * as written.
   */
  @SerializedName(value = "newUrl")
  private String newUrl;

  @SerializedName(value = "price")
  private Float price;

  /**
   * save_percent is a whole-number Integer, while the three prices are Float.
   */
  @SerializedName(value = "save_percent")
  private Integer savePercent;

  @SerializedName(value = "special_price")
  private Float specialPrice;

  @SerializedName(value = "you_pay_price")
  private Float youPayPrice;
}
