/*
 * Holds the details of one cart item as 24 public, nullable fields and carries them through an
 * Android Parcel. Callers build an item in one of three ways: the 24-argument constructor, a
 * 20-argument form whose bit mask nulls chosen fields and leaves the five category fields null, or
 * the no-argument form, which gives an all-null item. writeToParcel and
 * CartItemCreator.createFromParcel must stay in lockstep because they share one fixed field order.
 * Strings use writeString and readString, while boxed numbers and flags use writeValue and
 * readValue. equals, hashCode and toString each cover all 24 fields.
 */
package com.app.pepperfry.common.analytics.firebase;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

public final class FirebaseCartItemModel implements Parcelable {
    /**
     * Every field is public and mutable with no checks, so any value, including null, can be
     * assigned after construction.
     */
    public String brand;
    public String name;
    public String pid;
    public String url;
    /**
     * Numeric and flag fields use boxed types, so each may be null, and a parcel round trip keeps
     * that null.
     */
    public Float mrp;
    public Float offerPrice;
    public Integer qty;
    public String skuId;
    public Float specialPrice;
    public Boolean assemblyRequired;
    public Boolean deliveryRequired;
    public Float assemblyCharges;
    public Float deliveryCharges;
    public Float discountVip;
    public String dimensions;
    public String primaryMaterial;
    public Integer ratingCount;
    public Float rating;
    public String tag;
    /**
     * These five category fields are set only by the 24-argument constructor, by direct
     * assignment, or when an item is read from a parcel.
     */
    public String categoryMeta;
    public String categoryL1;
    public String categoryL2;
    public String categoryL3;
    public String categoryL4;

    /**
     * Android looks up this static field by name when it rebuilds a FirebaseCartItemModel from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final CartItemCreator CREATOR = new CartItemCreator();

    // Each set bit in defaultsMask replaces the matching argument with null; the category fields always start as null.
    public FirebaseCartItemModel(String brand, String name, String pid, String url, Float mrp, Float offerPrice, Integer qty, String skuId, Float specialPrice, Boolean assemblyRequired, Boolean deliveryRequired, Float assemblyCharges, Float deliveryCharges, Float discountVip, String dimensions, String primaryMaterial, Integer ratingCount, Float rating, String tag, int defaultsMask) {
        // Bits map to parameters in order: 0x1 is brand, 0x2 is name, 0x4 is pid, and so on up to
        // 0x40000 for tag, the 19th argument. For example, mask 0x11 (binary 10001) nulls brand
        // and mrp and keeps the other seventeen. Mask 0 keeps every argument. Bits above 0x40000
        // change nothing.
        this((defaultsMask & 1) != 0 ? null : brand, (defaultsMask & 2) != 0 ? null : name, (defaultsMask & 4) != 0 ? null : pid, (defaultsMask & 8) != 0 ? null : url, (defaultsMask & 0x10) != 0 ? null : mrp, (defaultsMask & 0x20) != 0 ? null : offerPrice, (defaultsMask & 0x40) != 0 ? null : qty, (defaultsMask & 0x80) != 0 ? null : skuId, (defaultsMask & 0x100) != 0 ? null : specialPrice, (defaultsMask & 0x200) != 0 ? null : assemblyRequired, (defaultsMask & 0x400) != 0 ? null : deliveryRequired, (defaultsMask & 0x800) != 0 ? null : assemblyCharges, (defaultsMask & 0x1000) != 0 ? null : deliveryCharges, (defaultsMask & 0x2000) != 0 ? null : discountVip, (defaultsMask & 0x4000) != 0 ? null : dimensions, (defaultsMask & 0x8000) != 0 ? null : primaryMaterial, (defaultsMask & 0x10000) != 0 ? null : ratingCount, (defaultsMask & 0x20000) != 0 ? null : rating, (defaultsMask & 0x40000) != 0 ? null : tag, (String) null, (String) null, (String) null, (String) null, (String) null);
    }

    /**
     * Assigns each argument directly, in declaration order. The other two constructors and
     * createFromParcel all end up here.
     */
    public FirebaseCartItemModel(String brand, String name, String pid, String url, Float mrp, Float offerPrice, Integer qty, String skuId, Float specialPrice, Boolean assemblyRequired, Boolean deliveryRequired, Float assemblyCharges, Float deliveryCharges, Float discountVip, String dimensions, String primaryMaterial, Integer ratingCount, Float rating, String tag, String categoryMeta, String categoryL1, String categoryL2, String categoryL3, String categoryL4) {
        this.brand = brand;
        this.name = name;
        this.pid = pid;
        this.url = url;
        this.mrp = mrp;
        this.offerPrice = offerPrice;
        this.qty = qty;
        this.skuId = skuId;
        this.specialPrice = specialPrice;
        this.assemblyRequired = assemblyRequired;
        this.deliveryRequired = deliveryRequired;
        this.assemblyCharges = assemblyCharges;
        this.deliveryCharges = deliveryCharges;
        this.discountVip = discountVip;
        this.dimensions = dimensions;
        this.primaryMaterial = primaryMaterial;
        this.ratingCount = ratingCount;
        this.rating = rating;
        this.tag = tag;
        this.categoryMeta = categoryMeta;
        this.categoryL1 = categoryL1;
        this.categoryL2 = categoryL2;
        this.categoryL3 = categoryL3;
        this.categoryL4 = categoryL4;
    }

    /**
     * 16777215 is 0xFFFFFF, which has 24 set bits and so covers all 19 mask bits. Every field
     * therefore ends up null, which is the same result the null arguments alone would give.
     */
    public FirebaseCartItemModel() {
        this((String) null, (String) null, (String) null, (String) null, (Float) null, (Float) null, (Integer) null, (String) null, (Float) null, (Boolean) null, (Boolean) null, (Float) null, (Float) null, (Float) null, (String) null, (String) null, (Integer) null, (Float) null, (String) null, 16777215);
    }

    /**
     * Returns 0 because the parcel holds only strings and boxed values, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 24 fields in declaration order. createFromParcel reads them back in exactly this
     * order, so adding, removing or reordering a write here without the same change there shifts
     * every later field. The flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "parcel");
        // writeString accepts null, so an unset string field is written as null and read back as
        // null.
        parcel.writeString(this.brand);
        parcel.writeString(this.name);
        parcel.writeString(this.pid);
        parcel.writeString(this.url);
        // writeValue writes a type tag before each boxed value, or a null tag for null. This lets
        // readValue return either null or the boxed Float, Integer or Boolean.
        parcel.writeValue(this.mrp);
        parcel.writeValue(this.offerPrice);
        parcel.writeValue(this.qty);
        parcel.writeString(this.skuId);
        parcel.writeValue(this.specialPrice);
        // The two Boolean fields also go through writeValue, so null, true and false all survive
        // the round trip.
        parcel.writeValue(this.assemblyRequired);
        parcel.writeValue(this.deliveryRequired);
        parcel.writeValue(this.assemblyCharges);
        parcel.writeValue(this.deliveryCharges);
        parcel.writeValue(this.discountVip);
        parcel.writeString(this.dimensions);
        parcel.writeString(this.primaryMaterial);
        parcel.writeValue(this.ratingCount);
        parcel.writeValue(this.rating);
        // tag and the five category strings are written last, matching the six readString calls
        // inside the argument list at the end of createFromParcel.
        parcel.writeString(this.tag);
        parcel.writeString(this.categoryMeta);
        parcel.writeString(this.categoryL1);
        parcel.writeString(this.categoryL2);
        parcel.writeString(this.categoryL3);
        parcel.writeString(this.categoryL4);
    }

    /**
     * Lists each field as label=value in declaration order, using snake_case labels such as
     * offer_price and sku_id rather than the field names. Null fields print as null, for example
     * FirebaseCartItemModel(brand=null, name=Sofa, ...).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FirebaseCartItemModel(brand=");
        sb.append(this.brand);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", mrp=");
        sb.append(this.mrp);
        sb.append(", offer_price=");
        sb.append(this.offerPrice);
        sb.append(", qty=");
        sb.append(this.qty);
        sb.append(", sku_id=");
        sb.append(this.skuId);
        sb.append(", special_price=");
        sb.append(this.specialPrice);
        sb.append(", assembly_required=");
        sb.append(this.assemblyRequired);
        sb.append(", delivery_required=");
        sb.append(this.deliveryRequired);
        sb.append(", assembly_charges=");
        sb.append(this.assemblyCharges);
        sb.append(", delivery_charges=");
        sb.append(this.deliveryCharges);
        sb.append(", discount_vip=");
        sb.append(this.discountVip);
        sb.append(", dimensions=");
        sb.append(this.dimensions);
        sb.append(", primary_material=");
        sb.append(this.primaryMaterial);
        sb.append(", rating_count=");
        sb.append(this.ratingCount);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", category_meta=");
        sb.append(this.categoryMeta);
        sb.append(", category_l1=");
        sb.append(this.categoryL1);
        sb.append(", category_l2=");
        sb.append(this.categoryL2);
        sb.append(", category_l3=");
        sb.append(this.categoryL3);
        sb.append(", category_l4=");
        sb.append(this.categoryL4);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point.
        if (!(obj instanceof FirebaseCartItemModel)) {
            return false;
        }
        FirebaseCartItemModel firebaseCartItemModel = (FirebaseCartItemModel) obj;
        // Checks the 24 field pairs with b.f in declaration order and returns false at the first
        // pair for which b.f is false. It reaches true only if every pair passes.
        if (!b.f((Object) this.brand, (Object) firebaseCartItemModel.brand) || !b.f((Object) this.name, (Object) firebaseCartItemModel.name) || !b.f((Object) this.pid, (Object) firebaseCartItemModel.pid) || !b.f((Object) this.url, (Object) firebaseCartItemModel.url) || !b.f((Object) this.mrp, (Object) firebaseCartItemModel.mrp) || !b.f((Object) this.offerPrice, (Object) firebaseCartItemModel.offerPrice) || !b.f((Object) this.qty, (Object) firebaseCartItemModel.qty) || !b.f((Object) this.skuId, (Object) firebaseCartItemModel.skuId) || !b.f((Object) this.specialPrice, (Object) firebaseCartItemModel.specialPrice) || !b.f((Object) this.assemblyRequired, (Object) firebaseCartItemModel.assemblyRequired) || !b.f((Object) this.deliveryRequired, (Object) firebaseCartItemModel.deliveryRequired) || !b.f((Object) this.assemblyCharges, (Object) firebaseCartItemModel.assemblyCharges) || !b.f((Object) this.deliveryCharges, (Object) firebaseCartItemModel.deliveryCharges) || !b.f((Object) this.discountVip, (Object) firebaseCartItemModel.discountVip) || !b.f((Object) this.dimensions, (Object) firebaseCartItemModel.dimensions) || !b.f((Object) this.primaryMaterial, (Object) firebaseCartItemModel.primaryMaterial) || !b.f((Object) this.ratingCount, (Object) firebaseCartItemModel.ratingCount) || !b.f((Object) this.rating, (Object) firebaseCartItemModel.rating) || !b.f((Object) this.tag, (Object) firebaseCartItemModel.tag) || !b.f((Object) this.categoryMeta, (Object) firebaseCartItemModel.categoryMeta) || !b.f((Object) this.categoryL1, (Object) firebaseCartItemModel.categoryL1) || !b.f((Object) this.categoryL2, (Object) firebaseCartItemModel.categoryL2) || !b.f((Object) this.categoryL3, (Object) firebaseCartItemModel.categoryL3) || !b.f((Object) this.categoryL4, (Object) firebaseCartItemModel.categoryL4)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all 24 fields in declaration order as result = (result + fieldHash) * 31, with null
     * counting as 0. Int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        String brand = this.brand;
        // i holds categoryL4's hash and stays 0 when categoryL4 is null.
        int i = 0;
        // For example, if only brand is set, with hash h, each later step adds 0 and multiplies by
        // 31, giving h * 31^23. Because of this, field order changes the result.
        int hashCode = (brand == null ? 0 : brand.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String pid = this.pid;
        int hashCode3 = (hashCode2 + (pid == null ? 0 : pid.hashCode())) * 31;
        String url = this.url;
        int hashCode4 = (hashCode3 + (url == null ? 0 : url.hashCode())) * 31;
        Float mrp = this.mrp;
        int hashCode5 = (hashCode4 + (mrp == null ? 0 : mrp.hashCode())) * 31;
        Float offerPrice = this.offerPrice;
        int hashCode6 = (hashCode5 + (offerPrice == null ? 0 : offerPrice.hashCode())) * 31;
        Integer qty = this.qty;
        int hashCode7 = (hashCode6 + (qty == null ? 0 : qty.hashCode())) * 31;
        String skuId = this.skuId;
        int hashCode8 = (hashCode7 + (skuId == null ? 0 : skuId.hashCode())) * 31;
        Float specialPrice = this.specialPrice;
        int hashCode9 = (hashCode8 + (specialPrice == null ? 0 : specialPrice.hashCode())) * 31;
        Boolean assemblyRequired = this.assemblyRequired;
        int hashCode10 = (hashCode9 + (assemblyRequired == null ? 0 : assemblyRequired.hashCode())) * 31;
        Boolean deliveryRequired = this.deliveryRequired;
        int hashCode11 = (hashCode10 + (deliveryRequired == null ? 0 : deliveryRequired.hashCode())) * 31;
        Float assemblyCharges = this.assemblyCharges;
        int hashCode12 = (hashCode11 + (assemblyCharges == null ? 0 : assemblyCharges.hashCode())) * 31;
        Float deliveryCharges = this.deliveryCharges;
        int hashCode13 = (hashCode12 + (deliveryCharges == null ? 0 : deliveryCharges.hashCode())) * 31;
        Float discountVip = this.discountVip;
        int hashCode14 = (hashCode13 + (discountVip == null ? 0 : discountVip.hashCode())) * 31;
        String dimensions = this.dimensions;
        int hashCode15 = (hashCode14 + (dimensions == null ? 0 : dimensions.hashCode())) * 31;
        String primaryMaterial = this.primaryMaterial;
        int hashCode16 = (hashCode15 + (primaryMaterial == null ? 0 : primaryMaterial.hashCode())) * 31;
        Integer ratingCount = this.ratingCount;
        int hashCode17 = (hashCode16 + (ratingCount == null ? 0 : ratingCount.hashCode())) * 31;
        Float rating = this.rating;
        int hashCode18 = (hashCode17 + (rating == null ? 0 : rating.hashCode())) * 31;
        String tag = this.tag;
        int hashCode19 = (hashCode18 + (tag == null ? 0 : tag.hashCode())) * 31;
        String categoryMeta = this.categoryMeta;
        int hashCode20 = (hashCode19 + (categoryMeta == null ? 0 : categoryMeta.hashCode())) * 31;
        String categoryL1 = this.categoryL1;
        int hashCode21 = (hashCode20 + (categoryL1 == null ? 0 : categoryL1.hashCode())) * 31;
        String categoryL2 = this.categoryL2;
        int hashCode22 = (hashCode21 + (categoryL2 == null ? 0 : categoryL2.hashCode())) * 31;
        String categoryL3 = this.categoryL3;
        int hashCode23 = (hashCode22 + (categoryL3 == null ? 0 : categoryL3.hashCode())) * 31;
        String categoryL4 = this.categoryL4;
        // The last field is added without a further * 31, which ends the chain.
        if (categoryL4 != null) {
            i = categoryL4.hashCode();
        }
        return hashCode23 + i;
    }

    /**
     * Builds items from parcels written by writeToParcel and allocates typed arrays for Parcel's
     * array reads.
     */
    public static final class CartItemCreator implements Parcelable.Creator<FirebaseCartItemModel> {
        @Override
        public FirebaseCartItemModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Values are read once each, in the order writeToParcel wrote them.
            String brand = parcel.readString();
            String name = parcel.readString();
            String pid = parcel.readString();
            String url = parcel.readString();
            // Float.TYPE is the primitive float class, so getClassLoader() returns null and
            // readValue gets a null loader. The Integer.TYPE and Boolean.TYPE reads below work the
            // same way.
            Object mrp = parcel.readValue(Float.TYPE.getClassLoader());
            Object offerPrice = parcel.readValue(Float.TYPE.getClassLoader());
            Object qty = parcel.readValue(Integer.TYPE.getClassLoader());
            String skuId = parcel.readString();
            Object specialPrice = parcel.readValue(Float.TYPE.getClassLoader());
            Object assemblyRequired = parcel.readValue(Boolean.TYPE.getClassLoader());
            Object deliveryRequired = parcel.readValue(Boolean.TYPE.getClassLoader());
            Object assemblyCharges = parcel.readValue(Float.TYPE.getClassLoader());
            Object deliveryCharges = parcel.readValue(Float.TYPE.getClassLoader());
            Object discountVip = parcel.readValue(Float.TYPE.getClassLoader());
            String dimensions = parcel.readString();
            String primaryMaterial = parcel.readString();
            Object ratingCount = parcel.readValue(Integer.TYPE.getClassLoader());
            Object rating = parcel.readValue(Float.TYPE.getClassLoader());
            // Each raw value is cast only if it has the expected boxed type; otherwise the field
            // becomes null. Java evaluates arguments left to right, so the six trailing readString
            // calls fill tag, categoryMeta and categoryL1 to categoryL4 in the order they were
            // written. Moving any of them would swap those fields.
            return new FirebaseCartItemModel(brand, name, pid, url, mrp instanceof Float ? (Float) mrp : null, offerPrice instanceof Float ? (Float) offerPrice : null, qty instanceof Integer ? (Integer) qty : null, skuId, specialPrice instanceof Float ? (Float) specialPrice : null, assemblyRequired instanceof Boolean ? (Boolean) assemblyRequired : null, deliveryRequired instanceof Boolean ? (Boolean) deliveryRequired : null, assemblyCharges instanceof Float ? (Float) assemblyCharges : null, deliveryCharges instanceof Float ? (Float) deliveryCharges : null, discountVip instanceof Float ? (Float) discountVip : null, dimensions, primaryMaterial, ratingCount instanceof Integer ? (Integer) ratingCount : null, rating instanceof Float ? (Float) rating : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public FirebaseCartItemModel[] newArray(int i) {
            return new FirebaseCartItemModel[i];
        }
    }
}
