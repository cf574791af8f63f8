/*
 * Describes one filter condition for a request: a field name, an order, an operator and a list of
 * string values, each keyed for Gson by @SerializedName. equals and hashCode look only at field,
 * so requests with the same field but different values or operators count as equal and share a
 * hash code. toString prints all four parts. writeToParcel and
 * FilterRequestModelCreator.createFromParcel share a positional layout.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class FilterRequestModel implements Parcelable {
    @SerializedName("field")
    private String field;
    @SerializedName("field_order")
    private Integer fieldOrder;
    @SerializedName("operator")
    private String operator;
    @SerializedName("value")
    private List<String> value;

    /**
     * Passes 15, which sets bits 1, 4 and 8, so field and operator become null and value becomes a
     * new empty list.
     */
    public FilterRequestModel() {
        this((String) null, (String) null, 15);
    }

    public final String getField() {
        return this.field;
    }

    public final List<String> getValue() {
        return this.value;
    }

    public final void setValue(List<String> value) {
        this.value = value;
    }

    /**
     * b.j is applied to value before any field is set; field, fieldOrder and operator may be null.
     */
    public FilterRequestModel(String field, Integer fieldOrder, String operator, List<String> value) {
        b.j(value, "value");
        this.field = field;
        this.fieldOrder = fieldOrder;
        this.operator = operator;
        this.value = value;
    }

    /**
     * Hashes only field, giving 0 when it is null, which keeps hashCode consistent with equals
     * comparing only field.
     */
    @Override
    public final int hashCode() {
        int i;
        if (this.field == null) {
            i = 0;
        } else {
            i = this.field.hashCode();
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterRequestModel)) {
            return false;
        }
        if (!b.f(this.field, ((FilterRequestModel) obj).field)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterRequestModel(field=");
        sb.append(this.field);
        sb.append(", fieldOrder=");
        sb.append(this.fieldOrder);
        sb.append(", operator=");
        sb.append(this.operator);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")\n");
        return sb.toString();
    }

    // Bits of i choose defaults: 1 clears the field, 4 clears the operator, 8 gives an empty value list.
    public FilterRequestModel(String str, String str2, int i) {
        // fieldOrder is always null through this constructor, and bit 2 of i is never checked.
        // Example: i = 9 gives a null field, str2 as the operator and an empty list.
        this((i & 1) != 0 ? null : str, null, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? new ArrayList<String>() : null);
    }

    /**
     * The new request shares the same value list object, so adding to one request's list shows in
     * the other. setValue on one replaces only that request's reference.
     */
    public static FilterRequestModel copy(FilterRequestModel filterRequestModel) {
        return new FilterRequestModel(filterRequestModel.field, filterRequestModel.fieldOrder, filterRequestModel.operator, filterRequestModel.value);
    }

    /** The same copy, as Kotlin callers make it (request.copy()). */
    public final FilterRequestModel copy() {
        return copy(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Integer getFieldOrder() {
        return this.fieldOrder;
    }

    public final void setFieldOrder(Integer num) {
        this.fieldOrder = num;
    }

    /**
     * A null fieldOrder writes a single 0 int. A non-null one writes 1 and then the number, which
     * is the marker layout the reader expects.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        b.j(parcel, "out");
        parcel.writeString(this.field);
        Integer num = this.fieldOrder;
        if (num == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        parcel.writeInt(i2);
        parcel.writeString(this.operator);
        // The reader rebuilds this list with createStringArrayList, so a parcelled request gets
        // its own new ArrayList rather than the original list.
        parcel.writeStringList(this.value);
    }

    public static final Creator<FilterRequestModel> CREATOR = new FilterRequestModelCreator();

    public static final class FilterRequestModelCreator implements Creator<FilterRequestModel> {
        @Override
        public final FilterRequestModel createFromParcel(Parcel parcel) {
            Integer i;
            b.j(parcel, "parcel");
            String readString = parcel.readString();
            if (parcel.readInt() == 0) {
                i = null;
            } else {
                i = Integer.valueOf(parcel.readInt());
            }
            return new FilterRequestModel(readString, i, parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final FilterRequestModel[] newArray(int i) {
            return new FilterRequestModel[i];
        }
    }
}
