/*
 * Holds one selectable option inside a filter group: a name, value, selection and disabled
 * markers, display text, brand and position data, an int range with a selected sub-range, a count
 * and a facet id. It also has four public numeric fields (minP, minD, maxP, maxD) marked
 * @JsonFieldName rather than given JSON keys. Only selected and the two selected-range ends have
 * setters; the public fields can be assigned directly. equals, hashCode and toString span all
 * seventeen fields. writeToParcel and FilterModelCreator.createFromParcel share a fixed positional
 * layout, and FilterMainModel writes and reads its option list through these two methods.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.cart_models.CartHashUtils;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class FilterModel implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private Integer value;
    @SerializedName("selected")
    private Integer selected;
    @SerializedName("disabled")
    private Integer disabled;
    @SerializedName("display_text")
    private String displayText;
    @SerializedName("top_brand")
    private Integer topBrand;
    @SerializedName("position")
    private Integer position;
    /**
     * A primitive int, unlike the nullable Integer fields, so a missing JSON key leaves 0 and the
     * parcel stores it without a null marker; the same holds for the next three range fields.
     */
    @SerializedName("min_value")
    private int minValue;
    @SerializedName("max_value")
    private int maxValue;
    @SerializedName("min_selected_value")
    private int minSelectedValue;
    @SerializedName("max_selected_value")
    private int maxSelectedValue;
    @SerializedName("count")
    private Integer count;
    @SerializedName("facet_id")
    private String facetId;
    /**
     * These four are written and read by position at the end of each parcel record (float, int,
     * float, int), and they count in equals and hashCode like the JSON fields.
     */
    @JsonFieldName
    public float minP;
    @JsonFieldName
    public int minD;
    @JsonFieldName
    public float maxP;
    @JsonFieldName
    public int maxD;

    /**
     * Leaves every object field null and every number 0. Parcel reading and copy go through the
     * seventeen-argument constructor instead.
     */
    public FilterModel() {
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final Integer getSelected() {
        return this.selected;
    }

    /**
     * Accepts null as well, which writeToParcel then stores as a single 0 marker.
     */
    public final void setSelected(Integer num) {
        this.selected = num;
    }

    public final Integer getDisabled() {
        return this.disabled;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public final int getMinValue() {
        return this.minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final int getMinSelectedValue() {
        return this.minSelectedValue;
    }

    /**
     * Nothing here checks this value against minValue, maxValue or maxSelectedValue, so callers
     * must keep any ordering of the range themselves.
     */
    public final void setMinSelectedValue(int minSelectedValue) {
        this.minSelectedValue = minSelectedValue;
    }

    public final int getMaxSelectedValue() {
        return this.maxSelectedValue;
    }

    public final void setMaxSelectedValue(int maxSelectedValue) {
        this.maxSelectedValue = maxSelectedValue;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final String getFacetId() {
        return this.facetId;
    }

    /**
     * Stores each argument as given, with no checks. Both createFromParcel and copy build
     * instances through this constructor, so both depend on its argument order.
     */
    public FilterModel(String name, Integer value, Integer selected, Integer disabled, String displayText, Integer topBrand, Integer position, int minValue, int maxValue, int minSelectedValue, int maxSelectedValue, Integer count, String facetId, float minP, int minD, float maxP, int maxD) {
        this.name = name;
        this.value = value;
        this.selected = selected;
        this.disabled = disabled;
        this.displayText = displayText;
        this.topBrand = topBrand;
        this.position = position;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.minSelectedValue = minSelectedValue;
        this.maxSelectedValue = maxSelectedValue;
        this.count = count;
        this.facetId = facetId;
        this.minP = minP;
        this.minD = minD;
        this.maxP = maxP;
        this.maxD = maxD;
    }

    /**
     * Folds the fields in declaration order with a multiply-by-31 chain, using 0 for any null
     * object field and the raw value for the primitive ints.
     */
    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5 = 0;
        if (this.name == null) {
            i = 0;
        } else {
            i = this.name.hashCode();
        }
        int i6 = i * 31;
        if (this.value == null) {
            i2 = 0;
        } else {
            i2 = this.value.hashCode();
        }
        int i7 = (i6 + i2) * 31;
        if (this.selected == null) {
            i3 = 0;
        } else {
            i3 = this.selected.hashCode();
        }
        int i8 = (i7 + i3) * 31;
        if (this.disabled == null) {
            i4 = 0;
        } else {
            i4 = this.disabled.hashCode();
        }
        int i9 = (i8 + i4) * 31;
        int i10 = (i9 + (this.displayText == null ? 0 : this.displayText.hashCode())) * 31;
        int i11 = (i10 + (this.topBrand == null ? 0 : this.topBrand.hashCode())) * 31;
        if (this.position != null) {
            i5 = this.position.hashCode();
        }
        // Example: with every earlier field null, minValue 10, maxValue 500 and both selected ends
        // 0, the steps give 10, 310, 810, 25110, 778410, and finally i12 = 24130710.
        int i12 = (((((((((i11 + i5) * 31) + this.minValue) * 31) + this.maxValue) * 31) + this.minSelectedValue) * 31) + this.maxSelectedValue) * 31;
        int i13 = (i12 + (this.count == null ? 0 : this.count.hashCode())) * 31;
        String str = this.facetId;
        int i14 = (i13 + (str == null ? 0 : str.hashCode())) * 31;
        // minP and maxP go through CartHashUtils.floatHash, with the running total and the
        // multiplier 31. minD is added to the first result and maxD to the second.
        int i15 = (CartHashUtils.floatHash(this.minP, i14, 31) + this.minD) * 31;
        return CartHashUtils.floatHash(this.maxP, i15, 31) + this.maxD;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterModel(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", disabled=");
        sb.append(this.disabled);
        sb.append(", displayText=");
        sb.append(this.displayText);
        sb.append(", topBrand=");
        sb.append(this.topBrand);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", minValue=");
        sb.append(this.minValue);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(", minSelectedValue=");
        sb.append(this.minSelectedValue);
        sb.append(", maxSelectedValue=");
        sb.append(this.maxSelectedValue);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", facetId=");
        sb.append(this.facetId);
        sb.append(", minP=");
        sb.append(this.minP);
        sb.append(", minD=");
        sb.append(this.minD);
        sb.append(", maxP=");
        sb.append(this.maxP);
        sb.append(", maxD=");
        sb.append(this.maxD);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns false at the first field that differs, in declaration order. The nullable fields,
     * the Strings and the two floats minP and maxP are passed to b.f, while the primitive ints use
     * !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterModel)) {
            return false;
        }
        FilterModel filterModel = (FilterModel) obj;
        if (!b.f(this.name, filterModel.name)) {
            return false;
        }
        if (!b.f(this.value, filterModel.value)) {
            return false;
        }
        if (!b.f(this.selected, filterModel.selected)) {
            return false;
        }
        if (!b.f(this.disabled, filterModel.disabled)) {
            return false;
        }
        if (!b.f(this.displayText, filterModel.displayText)) {
            return false;
        }
        if (!b.f(this.topBrand, filterModel.topBrand)) {
            return false;
        }
        if (!b.f(this.position, filterModel.position)) {
            return false;
        }
        if (this.minValue != filterModel.minValue) {
            return false;
        }
        if (this.maxValue != filterModel.maxValue) {
            return false;
        }
        if (this.minSelectedValue != filterModel.minSelectedValue) {
            return false;
        }
        if (this.maxSelectedValue != filterModel.maxSelectedValue) {
            return false;
        }
        if (!b.f(this.count, filterModel.count)) {
            return false;
        }
        if (!b.f(this.facetId, filterModel.facetId)) {
            return false;
        }
        if (!b.f(this.minP, filterModel.minP)) {
            return false;
        }
        if (this.minD != filterModel.minD) {
            return false;
        }
        if (!b.f(this.maxP, filterModel.maxP)) {
            return false;
        }
        if (this.maxD != filterModel.maxD) {
            return false;
        }
        return true;
    }

    /**
     * Builds a new FilterModel from every field of the given one. String and Integer values are
     * immutable, so the shared references mean a later setSelected or range-setter call on either
     * object leaves the other unchanged. A null argument throws NullPointerException on the first
     * field read.
     */
    public static FilterModel copy(FilterModel filterModel) {
        return new FilterModel(filterModel.name, filterModel.value, filterModel.selected, filterModel.disabled, filterModel.displayText, filterModel.topBrand, filterModel.position, filterModel.minValue, filterModel.maxValue, filterModel.minSelectedValue, filterModel.maxSelectedValue, filterModel.count, filterModel.facetId, filterModel.minP, filterModel.minD, filterModel.maxP, filterModel.maxD);
    }

    /**
     * Writes the fields in declaration order. Each nullable Integer becomes a 0 marker when null,
     * or a 1 marker followed by its value. The primitive ints go in directly, and the four public
     * fields end the record.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        parcel.writeString(this.name);
        Integer num = this.value;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.selected;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Integer num3 = this.disabled;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
        parcel.writeString(this.displayText);
        Integer num4 = this.topBrand;
        if (num4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num4.intValue());
        }
        Integer num5 = this.position;
        if (num5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num5.intValue());
        }
        // These four are primitives, so they have no null markers and the reader takes them as
        // four plain ints.
        parcel.writeInt(this.minValue);
        parcel.writeInt(this.maxValue);
        parcel.writeInt(this.minSelectedValue);
        parcel.writeInt(this.maxSelectedValue);
        Integer num6 = this.count;
        if (num6 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num6.intValue());
        }
        parcel.writeString(this.facetId);
        parcel.writeFloat(this.minP);
        parcel.writeInt(this.minD);
        parcel.writeFloat(this.maxP);
        parcel.writeInt(this.maxD);
    }

    /**
     * FilterMainModel's reader calls this CREATOR directly for each option in its list.
     */
    public static final Creator<FilterModel> CREATOR = new FilterModelCreator();

    public static final class FilterModelCreator implements Creator<FilterModel> {
        /**
         * Mirrors writeToParcel step for step. Reading even one value out of order would shift
         * every later field, including the rest of an enclosing FilterMainModel's record.
         */
        @Override
        public final FilterModel createFromParcel(Parcel parcel) {
            Integer i;
            Integer i2;
            Integer i3;
            Integer i4;
            Integer i5;
            b.j(parcel, "parcel");
            Integer num = null;
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                i = null;
            } else {
                i = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                i2 = null;
            } else {
                i2 = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                i3 = null;
            } else {
                i3 = Integer.valueOf(parcel.readInt());
            }
            String readString2 = parcel.readString();
            if (parcel.readInt() == 0) {
                i4 = null;
            } else {
                i4 = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                i5 = null;
            } else {
                i5 = Integer.valueOf(parcel.readInt());
            }
            // The four range ints come in this order: min, max, selected min, selected max.
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            int readInt4 = parcel.readInt();
            // num stays null unless the count marker is nonzero.
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates these arguments left to right, so facetId, minP, minD, maxP and maxD
            // are read in the same order they were written.
            return new FilterModel(readString, i, i2, i3, readString2, i4, i5, readInt, readInt2, readInt3, readInt4, num, parcel.readString(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readInt());
        }

        @Override
        public final FilterModel[] newArray(int i) {
            return new FilterModel[i];
        }
    }
}
