/*
 * Holds one priced variant (size, type, prices, discounts, coupon, quantity, SKU) that Gson parses
 * from snake_case JSON keys, plus a selection flag, and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the nested creator reads them
 * back in that same order into the full constructor, so the two must change together. The nullable
 * coupon and qty each travel behind an int presence marker. equals and hashCode cover all fourteen
 * fields, so changing any field, including isSelected, changes the object's identity in hash-based
 * collections.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.app.pepperfry.vip.models.getProductDetails.Coupon;
import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

public final class ConfigurableMappedModel implements Parcelable {
    @SerializedName("mattress_size")
    private String mattressSize;

    @SerializedName("type_id")
    private String typeId;

    @SerializedName("price")
    private int price;

    @SerializedName("total_discount_percentage")
    private int totalDiscountPercentage;

    @SerializedName("total_discount_amount")
    private int totalDiscountAmount;

    @SerializedName("you_pay_price")
    private int youPayPrice;

    @SerializedName("entity_id")
    private int entityId;

    @SerializedName("special_price")
    private int specialPrice;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("coupon")
    private Coupon coupon;

    /**
     * Boxed so that a missing quantity stays null instead of becoming 0; the parcel code writes a
     * 0 marker for null, or a 1 marker followed by the value.
     */
    @SerializedName("qty")
    private Integer qty;

    @SerializedName("super_attribute_code")
    private String superAttributeCode;

    @SerializedName("sku")
    private String sku;

    /**
     * Public and mutable, unlike the other fields, which are private and exposed only through
     * getters, so callers can toggle it directly. It is carried through the parcel as int 1 or 0
     * and counts in equals and hashCode, so flipping it changes the object's hash.
     */
    @JsonFieldName
    public boolean isSelected;

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * instances from a Parcel.
     */
    public static final Creator<ConfigurableMappedModel> CREATOR = new ConfigurableMappedModelCreator();

    public static final class ConfigurableMappedModelCreator implements Creator<ConfigurableMappedModel> {

        @Override
        public final ConfigurableMappedModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Reads must follow writeToParcel exactly: two strings, seven ints, the coupon behind
            // a presence int, qty behind a presence int, two strings, then the selection int. Each
            // ternary reads its marker first and consumes the payload only when the marker is
            // non-zero. For example, markers 0 and then 1, 4 give a null coupon and qty 4. Any
            // non-zero final int becomes isSelected true.
            return new ConfigurableMappedModel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Coupon.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final ConfigurableMappedModel[] newArray(int size) {
            return new ConfigurableMappedModel[size];

        }
    }

    /**
     * Leaves every field at its Java default (null, 0 or false), so a Gson parse that omits a key
     * keeps that default.
     */
    public ConfigurableMappedModel() {

    }

    /**
     * Parameter order matches the order in which the creator reads the parcel. Adding a field
     * means updating this signature, the creator call and writeToParcel together.
     */
    public ConfigurableMappedModel(String mattressSize, String typeId, int price, int totalDiscountPercentage, int totalDiscountAmount, int youPayPrice, int entityId, int specialPrice, int parentId, Coupon coupon, Integer qty, String superAttributeCode, String sku, boolean isSelected) {
        this.mattressSize = mattressSize;
        this.typeId = typeId;
        this.price = price;
        this.totalDiscountPercentage = totalDiscountPercentage;
        this.totalDiscountAmount = totalDiscountAmount;
        this.youPayPrice = youPayPrice;
        this.entityId = entityId;
        this.specialPrice = specialPrice;
        this.parentId = parentId;
        this.coupon = coupon;
        this.qty = qty;
        this.superAttributeCode = superAttributeCode;
        this.sku = sku;
        this.isSelected = isSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final String getMattressSize() {
        return this.mattressSize;
    }

    public final int getParentId() {
        return this.parentId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Primitives are compared with !=, while the reference fields (the strings, coupon and
        // qty) are passed to b.f.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurableMappedModel)) {
            return false;
        }
        ConfigurableMappedModel configurableMappedModel = (ConfigurableMappedModel) obj;
        if (!b.f(this.mattressSize, configurableMappedModel.mattressSize)) {
            return false;
        }
        if (!b.f(this.typeId, configurableMappedModel.typeId)) {
            return false;
        }
        if (this.price != configurableMappedModel.price) {
            return false;
        }
        if (this.totalDiscountPercentage != configurableMappedModel.totalDiscountPercentage) {
            return false;
        }
        if (this.totalDiscountAmount != configurableMappedModel.totalDiscountAmount) {
            return false;
        }
        if (this.youPayPrice != configurableMappedModel.youPayPrice) {
            return false;
        }
        if (this.entityId != configurableMappedModel.entityId) {
            return false;
        }
        if (this.specialPrice != configurableMappedModel.specialPrice) {
            return false;
        }
        if (this.parentId != configurableMappedModel.parentId) {
            return false;
        }
        if (!b.f(this.coupon, configurableMappedModel.coupon)) {
            return false;
        }
        if (!b.f(this.qty, configurableMappedModel.qty)) {
            return false;
        }
        if (!b.f(this.superAttributeCode, configurableMappedModel.superAttributeCode)) {
            return false;
        }
        if (!b.f(this.sku, configurableMappedModel.sku)) {
            return false;
        }
        if (this.isSelected != configurableMappedModel.isSelected) {
            return false;
        }
        return true;
    }

    public final int getPrice() {
        return this.price;
    }

    public final Integer getQty() {
        return this.qty;
    }

    @Override
    public final int hashCode() {
        // Folds the fourteen fields in equals order with multiplier 31; each null reference counts
        // as 0, and isSelected counts as 1 or 0. Example: with every field null, zero or false
        // except qty = 2, the value is 2*31 = 62, then 62*31 = 1922, then 1922*31 = 59582. Int
        // overflow on large values wraps, as usual in Java.
        int mattressSizeHash;
        String mattressSize = this.mattressSize;
        int typeIdHash = 0;
        if (mattressSize == null) {
            mattressSizeHash = 0;
        } else {
            mattressSizeHash = mattressSize.hashCode();
        }
        int result = mattressSizeHash * 31;
        String typeId = this.typeId;
        if (typeId != null) {
            typeIdHash = typeId.hashCode();
        }
        // Folds the typeId term and then the seven int fields from price through parentId, with a
        // multiply by 31 before each one. A trailing multiply makes room for the coupon term.
        int withNumbers = (((((((((((((((result + typeIdHash) * 31) + this.price) * 31) + this.totalDiscountPercentage) * 31) + this.totalDiscountAmount) * 31) + this.youPayPrice) * 31) + this.entityId) * 31) + this.specialPrice) * 31) + this.parentId) * 31;
        Coupon coupon = this.coupon;
        int withCoupon = (withNumbers + (coupon == null ? 0 : coupon.hashCode())) * 31;
        Integer qty = this.qty;
        int withQty = (withCoupon + (qty == null ? 0 : qty.hashCode())) * 31;
        String superAttributeCode = this.superAttributeCode;
        int withSuperAttributeCode = (withQty + (superAttributeCode == null ? 0 : superAttributeCode.hashCode())) * 31;
        String sku = this.sku;
        return ((withSuperAttributeCode + (sku == null ? 0 : sku.hashCode())) * 31) + (!this.isSelected ? 0 : 1);
    }

    public final String getSku() {
        return this.sku;
    }

    public final int getSpecialPrice() {
        return this.specialPrice;
    }

    public final String getSuperAttributeCode() {
        return this.superAttributeCode;
    }

    public final int getTotalDiscountAmount() {
        return this.totalDiscountAmount;
    }

    public final int getTotalDiscountPercentage() {
        return this.totalDiscountPercentage;
    }

    public final String getTypeId() {
        return this.typeId;
    }

    public final int getYouPayPrice() {
        return this.youPayPrice;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigurableMappedModel(mattressSize=");
        sb.append(this.mattressSize);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", totalDiscountPercentage=");
        sb.append(this.totalDiscountPercentage);
        sb.append(", totalDiscountAmount=");
        sb.append(this.totalDiscountAmount);
        sb.append(", youPayPrice=");
        sb.append(this.youPayPrice);
        sb.append(", entityId=");
        sb.append(this.entityId);
        sb.append(", specialPrice=");
        sb.append(this.specialPrice);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", coupon=");
        sb.append(this.coupon);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", superAttributeCode=");
        sb.append(this.superAttributeCode);
        sb.append(", skuId=");
        sb.append(this.sku);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes fields in the fixed order the creator reads them; flags is passed on only to the
        // nested coupon.
        b.j(parcel, "out");
        parcel.writeString(this.mattressSize);
        parcel.writeString(this.typeId);
        parcel.writeInt(this.price);
        parcel.writeInt(this.totalDiscountPercentage);
        parcel.writeInt(this.totalDiscountAmount);
        parcel.writeInt(this.youPayPrice);
        parcel.writeInt(this.entityId);
        parcel.writeInt(this.specialPrice);
        parcel.writeInt(this.parentId);
        Coupon coupon = this.coupon;
        // 0 marks a null coupon; 1 is followed by the coupon's own parcel data, which
        // Coupon.CREATOR consumes on the read side.
        if (coupon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            coupon.writeToParcel(parcel, flags);
        }
        Integer qty = this.qty;
        // Uses the same marker scheme as coupon, so a null qty comes back as null rather than 0.
        // For example, qty 3 writes 1 and then 3.
        if (qty == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(qty.intValue());
        }
        parcel.writeString(this.superAttributeCode);
        parcel.writeString(this.sku);
        // The boolean is stored as int 1 or 0; the creator treats any non-zero value as true.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }

}
