/*
 * Holds one colour variant of a product, read from the JSON keys named in the Gson annotations,
 * with nineteen nullable fields: eighteen Strings and an Integer wishlist flag. Instances support
 * value equality, a readable dump and Android Parcel transport. The no-argument constructor and
 * MoreColorItemCreator both go through the all-field constructor. writeToParcel and
 * createFromParcel must handle the fields in the same order, and equals and hashCode each cover
 * every field. A new field therefore has to be added to the constructor, both parcel methods,
 * equals, hashCode and toString.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MoreColorItem implements Parcelable {
   /**
    * Android finds this public static field by the name CREATOR when it unmarshals a parcel, so
    * renaming it or making it non-static stops items from being read back.
    */
   public static final Creator<MoreColorItem> CREATOR = new MoreColorItemCreator();
   /**
    * The first nine fields, down to brandUrl, are final and fixed at construction. The other ten
    * are not final, but in this class only isInWishlist has a setter.
    */
   @SerializedName("variety_set_image")
   private final String varietySetImage;
   @SerializedName("brandsname")
   private final String brandsName;
   @SerializedName("you_pay")
   private final String youPay;
   @SerializedName("retail_price")
   private final String retailPrice;
   @SerializedName("tse")
   private final String tse;
   @SerializedName("name")
   private final String name;
   @SerializedName("default_supplier")
   private final String defaultSupplier;
   @SerializedName("url")
   private final String url;
   @SerializedName("brand_url")
   private final String brandUrl;
   @SerializedName("type_id")
   private String typeId;
   @SerializedName("color_swatch")
   private String colorSwatch;
   @SerializedName("entity_id")
   private String entityId;
   @SerializedName("url_key")
   private String urlKey;
   @SerializedName("special_price")
   private String specialPrice;
   @SerializedName("price")
   private String price;
   @SerializedName("you_pay_price")
   private String youPayPrice;
   @SerializedName("color_swatch_code")
   private String colorSwatchCode;
   /**
    * Declared as Integer rather than int so the field can hold null. The parcel code keeps null
    * apart from every number by writing a presence marker.
    */
   @SerializedName("is_in_wishlist")
   private Integer isInWishlist;
   @SerializedName("image")
   private String image;

   /**
    * Every field ends up null, so hashCode returns 0 and toString prints null for each value.
    */
   public MoreColorItem() {
      this(
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null,
         null
      );
   }

   /**
    * The parameters follow field declaration order, and createFromParcel passes its values by that
    * position. Swapping two String parameters would compile but silently mix up fields.
    */
   public MoreColorItem(
      String varietySetImage,
      String brandsName,
      String youPay,
      String retailPrice,
      String tse,
      String name,
      String defaultSupplier,
      String url,
      String brandUrl,
      String typeId,
      String colorSwatch,
      String entityId,
      String urlKey,
      String specialPrice,
      String price,
      String youPayPrice,
      String colorSwatchCode,
      Integer isInWishlist,
      String image
   ) {
      this.varietySetImage = varietySetImage;
      this.brandsName = brandsName;
      this.youPay = youPay;
      this.retailPrice = retailPrice;
      this.tse = tse;
      this.name = name;
      this.defaultSupplier = defaultSupplier;
      this.url = url;
      this.brandUrl = brandUrl;
      this.typeId = typeId;
      this.colorSwatch = colorSwatch;
      this.entityId = entityId;
      this.urlKey = urlKey;
      this.specialPrice = specialPrice;
      this.price = price;
      this.youPayPrice = youPayPrice;
      this.colorSwatchCode = colorSwatchCode;
      this.isInWishlist = isInWishlist;
      this.image = image;
   }

   @Override
   public String toString() {
      // The first nine labels are snake_case and the rest camelCase. They do not always match the
      // JSON keys: for example, brands_name is printed for the key brandsname.
      StringBuilder builder = (new StringBuilder()).append("MoreColorItem(variety_set_image=").append(this.varietySetImage).append(", brands_name=").append(this.brandsName).append(", you_pay=").append(this.youPay).append(", retail_price=").append(this.retailPrice).append(", tse=").append(this.tse).append(", name=").append(this.name).append(", default_supplier=").append(this.defaultSupplier).append(", url=").append(this.url).append(", brand_url=").append(this.brandUrl).append(", typeId=").append(this.typeId).append(", colorSwatch=").append(this.colorSwatch).append(", entityId=").append(this.entityId).append(", urlKey=").append(this.urlKey).append(", specialPrice=").append(this.specialPrice).append(", price=").append(this.price).append(", youPayPrice=").append(this.youPayPrice).append(", colorSwatchCode=").append(this.colorSwatchCode).append(", isInWishlist=").append(this.isInWishlist).append(", image=");
      return builder.append(this.image).append(')').toString();
   }

   @Override
   public int hashCode() {
      int fieldHash;
      if (this.varietySetImage == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.varietySetImage.hashCode();
      }

      // Fields are folded in declaration order as (result + h) * 31, with 0 for a null field.
      // Example: if only brandsName = "a" is set (hash 97), the value after this step is 97 * 31 =
      // 3007. It is then multiplied by 31 sixteen more times, wrapping on int overflow, and
      // image's 0 is added at the end. Reordering the fields changes every hash.
      int afterVarietySetImage = fieldHash * 31;
      int brandsNameHash;
      if (this.brandsName == null) {
         brandsNameHash = 0;
      } else {
         brandsNameHash = this.brandsName.hashCode();
      }

      int afterBrandsName = (afterVarietySetImage + brandsNameHash) * 31;
      int youPayHash;
      if (this.youPay == null) {
         youPayHash = 0;
      } else {
         youPayHash = this.youPay.hashCode();
      }

      int afterYouPay = (afterBrandsName + youPayHash) * 31;
      int retailPriceHash;
      if (this.retailPrice == null) {
         retailPriceHash = 0;
      } else {
         retailPriceHash = this.retailPrice.hashCode();
      }

      int afterRetailPrice = (afterYouPay + retailPriceHash) * 31;
      int tseHash;
      if (this.tse == null) {
         tseHash = 0;
      } else {
         tseHash = this.tse.hashCode();
      }

      int result = (afterRetailPrice + tseHash) * 31;
      int nameHash;
      if (this.name == null) {
         nameHash = 0;
      } else {
         nameHash = this.name.hashCode();
      }

      result = (result + nameHash) * 31;
      if (this.defaultSupplier == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.defaultSupplier.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.url == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.url.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.brandUrl == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.brandUrl.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.typeId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.typeId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.colorSwatch == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.colorSwatch.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.entityId == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.entityId.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.urlKey == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.urlKey.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.specialPrice == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.specialPrice.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.price == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.price.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.youPayPrice == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.youPayPrice.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.colorSwatchCode == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.colorSwatchCode.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Integer.hashCode is the int value itself, so a wishlist value of 1 adds 1 at this step.
      if (this.isInWishlist == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.isInWishlist.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.image == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.image.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public boolean equals(Object other) {
      // The identity check comes first. instanceof then makes null and any other type return
      // false. After that, fields are compared pairwise in declaration order with the same helper,
      // and the first mismatch returns false. The nineteen fields compared are the same ones
      // hashCode folds.
      if (this == other) {
         return true;
      } else if (!(other instanceof MoreColorItem)) {
         return false;
      } else {
         MoreColorItem item = (MoreColorItem)other;
         if (!ch.qos.logback.core.net.ssl.b.f(this.varietySetImage, item.varietySetImage)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.brandsName, item.brandsName)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.youPay, item.youPay)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.retailPrice, item.retailPrice)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.tse, item.tse)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.name, item.name)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.defaultSupplier, item.defaultSupplier)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.url, item.url)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.brandUrl, item.brandUrl)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.typeId, item.typeId)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.colorSwatch, item.colorSwatch)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.entityId, item.entityId)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.urlKey, item.urlKey)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.specialPrice, item.specialPrice)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.price, item.price)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.youPayPrice, item.youPayPrice)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.colorSwatchCode, item.colorSwatchCode)) {
            return false;
         } else if (!ch.qos.logback.core.net.ssl.b.f(this.isInWishlist, item.isInWishlist)) {
            return false;
         } else {
            return ch.qos.logback.core.net.ssl.b.f(this.image, item.image);
         }
      }
   }

   public final String getEntityId() {
      return this.entityId;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getName() {
      return this.name;
   }

   public final String getPrice() {
      return this.price;
   }

   public final String getUrlKey() {
      return this.urlKey;
   }

   public final String getYouPayPrice() {
      return this.youPayPrice;
   }

   /**
    * isInWishlist takes part in equals and hashCode. An item already stored in a hash-based set,
    * or used as a map key, stays filed under its old hash after this call, so remove it before the
    * change and add it back afterwards.
    */
   public final void setIsInWishlist(Integer isInWishlist) {
      this.isInWishlist = isInWishlist;
   }

   @Override
   public int describeContents() {
      // 0 flags no special parcel contents such as file descriptors; only strings and ints are
      // written.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      ch.qos.logback.core.net.ssl.b.j(out, "out");
      // The seventeen String fields are written in declaration order, then the wishlist ints, then
      // image. A parcel carries no field names, so createFromParcel must read in exactly this
      // sequence.
      out.writeString(this.varietySetImage);
      out.writeString(this.brandsName);
      out.writeString(this.youPay);
      out.writeString(this.retailPrice);
      out.writeString(this.tse);
      out.writeString(this.name);
      out.writeString(this.defaultSupplier);
      out.writeString(this.url);
      out.writeString(this.brandUrl);
      out.writeString(this.typeId);
      out.writeString(this.colorSwatch);
      out.writeString(this.entityId);
      out.writeString(this.urlKey);
      out.writeString(this.specialPrice);
      out.writeString(this.price);
      out.writeString(this.youPayPrice);
      out.writeString(this.colorSwatchCode);
      // Nullable Integer: a single 0 for null, otherwise 1 followed by the value
      Integer wishlist = this.isInWishlist;
      int value;
      if (wishlist == null) {
         value = 0;
      } else {
         out.writeInt(1);
         value = wishlist;
      }

      // This one call writes either the 0 marker for null or the value that follows the 1 marker.
      // Example: isInWishlist = 0 writes 1 then 0 and reads back as 0, while null writes only 0
      // and reads back as null. The marker is what keeps those two cases apart.
      out.writeInt(value);
      out.writeString(this.image);
   }

   public static final class MoreColorItemCreator implements Creator<MoreColorItem> {
      @Override
      public final MoreColorItem createFromParcel(Parcel parcel) {
         ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
         String varietySetImage = parcel.readString();
         String brandsName = parcel.readString();
         String youPay = parcel.readString();
         String retailPrice = parcel.readString();
         String tse = parcel.readString();
         String name = parcel.readString();
         String defaultSupplier = parcel.readString();
         String url = parcel.readString();
         String brandUrl = parcel.readString();
         String typeId = parcel.readString();
         String colorSwatch = parcel.readString();
         String entityId = parcel.readString();
         String urlKey = parcel.readString();
         String specialPrice = parcel.readString();
         String price = parcel.readString();
         String youPayPrice = parcel.readString();
         String colorSwatchCode = parcel.readString();
         // The presence marker: 0 means null and no value follows; anything else means the next
         // int is the stored value.
         Integer isInWishlist = parcel.readInt();
         if (isInWishlist == 0) {
            isInWishlist = null;
         } else {
            isInWishlist = parcel.readInt();
         }

         // image is read inside the argument list. Java evaluates arguments left to right and this
         // is the last one, so it is read after the wishlist ints, just as the writer placed it.
         // Moving that read earlier would shift every field after it.
         return new MoreColorItem(
            varietySetImage,
            brandsName,
            youPay,
            retailPrice,
            tse,
            name,
            defaultSupplier,
            url,
            brandUrl,
            typeId,
            colorSwatch,
            entityId,
            urlKey,
            specialPrice,
            price,
            youPayPrice,
            colorSwatchCode,
            isInWishlist,
            parcel.readString()
         );
      }

      @Override
      public final MoreColorItem[] newArray(int size) {
         return new MoreColorItem[size];
      }
   }
}
