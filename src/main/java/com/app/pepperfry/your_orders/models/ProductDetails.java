/*
 * Carries one ordered product's summary, filled by Gson from the JSON keys on each field and
 * passed between Android components as a Parcelable. writeToParcel writes the ten fields in a
 * fixed order, and ProductDetailsCreator reads them back by position into the ten-argument
 * constructor, so the write order and the constructor order must change together. equals, hashCode
 * and toString all cover the same ten fields. orderStatus, deliveryStatus and cancellationDate
 * have no getter and are reached only through parcelling, toString, equals and hashCode.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class ProductDetails implements Parcelable {

  /**
   * Android looks up a Parcelable's CREATOR field by this exact name when it unparcels, so
   * renaming it breaks every read of this class from a Parcel.
   */
  public static final Creator<ProductDetails> CREATOR = new ProductDetailsCreator();
  @SerializedName("order_placed_text")
  private String orderPlacedText;
  /**
   * orderNo is a primitive int, so it reads as 0 rather than null when unset, and it is the one
   * field parcelled with writeInt instead of writeString.
   */
  @SerializedName("order_no")
  private int orderNo;
  @SerializedName("image")
  private String image;
  @SerializedName("order_status")
  private String orderStatus;
  @SerializedName("order_no_text")
  private String orderNoText;
  @SerializedName("name")
  private String name;
  @SerializedName("brand_name")
  private String brandName;
  @SerializedName("delivery_status")
  private String deliveryStatus;
  @SerializedName("cancellation_date")
  private String cancellationDate;
  @SerializedName("pre_shipment_status")
  private String preShipmentStatus;

  /**
   * Leaves every string null and orderNo 0 until something such as Gson assigns the fields.
   */
  public ProductDetails() {
  }

  /**
   * The parameter order is the parcel order, and the creator's reads depend on it: a string, an
   * int, then eight strings.
   */
  public ProductDetails(String orderPlacedText, int orderNo, String image, String orderStatus,
      String orderNoText, String name, String brandName, String deliveryStatus,
      String cancellationDate, String preShipmentStatus) {
    this.orderPlacedText = orderPlacedText;
    this.orderNo = orderNo;
    this.image = image;
    this.orderStatus = orderStatus;
    this.orderNoText = orderNoText;
    this.name = name;
    this.brandName = brandName;
    this.deliveryStatus = deliveryStatus;
    this.cancellationDate = cancellationDate;
    this.preShipmentStatus = preShipmentStatus;
  }

  public final String getBrandName() {
    return this.brandName;
  }

  public final String getImage() {
    return this.image;
  }

  public final String getName() {
    return this.name;
  }

  public final int getOrderNo() {
    return this.orderNo;
  }

  public final String getOrderNoText() {
    return this.orderNoText;
  }

  public final String getOrderPlacedText() {
    return this.orderPlacedText;
  }

  public final String getPreShipmentStatus() {
    return this.preShipmentStatus;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    b.j(out, "out");
    // Each write here lines up with one read in ProductDetailsCreator. Adding a field in the
    // middle would shift every later read unless both sides change.
    out.writeString(orderPlacedText);
    // orderNo is written second, so the creator's second read must be readInt.
    out.writeInt(orderNo);
    out.writeString(image);
    out.writeString(orderStatus);
    out.writeString(orderNoText);
    out.writeString(name);
    out.writeString(brandName);
    out.writeString(deliveryStatus);
    out.writeString(cancellationDate);
    out.writeString(preShipmentStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ProductDetails(orderPlacedText=");
    sb.append(orderPlacedText);
    sb.append(", orderNo=");
    sb.append(orderNo);
    sb.append(", image=");
    sb.append(image);
    sb.append(", orderStatus=");
    sb.append(orderStatus);
    sb.append(", orderNoText=");
    sb.append(orderNoText);
    sb.append(", name=");
    sb.append(name);
    sb.append(", brandName=");
    sb.append(brandName);
    sb.append(", deliveryStatus=");
    sb.append(deliveryStatus);
    sb.append(", cancellationDate=");
    sb.append(cancellationDate);
    sb.append(", preShipmentStatus=");
    return sb.append(preShipmentStatus).append(')').toString();
  }

  @Override
  public int hashCode() {
    String str = orderPlacedText;
    // Builds the hash with the 31-multiplier scheme, and a null string counts as 0. With every
    // string null and orderNo 5, the result is 5 multiplied by 31 eight times, wrapping on int
    // overflow.
    int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + orderNo) * 31;
    String str2 = image;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = orderStatus;
    int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = orderNoText;
    int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
    String str5 = name;
    int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
    String str6 = brandName;
    int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
    String str7 = deliveryStatus;
    int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
    String str8 = cancellationDate;
    int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
    String str9 = preShipmentStatus;
    return hashCode8 + (str9 != null ? str9.hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The instanceof test also fails for null, so equals(null) returns false.
    if (!(obj instanceof ProductDetails)) {
      return false;
    }
    ProductDetails productDetails = (ProductDetails) obj;
    // Fields are checked in the same order hashCode folds them in, and the first mismatch returns
    // false at once.
    if (!b.f(orderPlacedText, productDetails.orderPlacedText)) {
      return false;
    }
    // orderNo is primitive, so it is compared with != directly.
    if (orderNo != productDetails.orderNo) {
      return false;
    }
    if (!b.f(image, productDetails.image)) {
      return false;
    }
    if (!b.f(orderStatus, productDetails.orderStatus)) {
      return false;
    }
    if (!b.f(orderNoText, productDetails.orderNoText)) {
      return false;
    }
    if (!b.f(name, productDetails.name)) {
      return false;
    }
    if (!b.f(brandName, productDetails.brandName)) {
      return false;
    }
    if (!b.f(deliveryStatus, productDetails.deliveryStatus)) {
      return false;
    }
    if (!b.f(cancellationDate, productDetails.cancellationDate)) {
      return false;
    }
    if (!b.f(preShipmentStatus, productDetails.preShipmentStatus)) {
      return false;
    }
    return true;
  }
}
