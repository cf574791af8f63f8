/*
 * Holds one filter group parsed from JSON through its Gson @SerializedName keys, with its list of
 * FilterModel options in data. It also has three public fields (isSelected, isExpand, dimenUnit)
 * marked @JsonFieldName instead of a JSON key. equals, hashCode and toString all cover the same
 * nine fields, so two groups match only when every field, the whole option list included, matches.
 * writeToParcel and FilterMainModelCreator.createFromParcel must keep the exact same field order
 * and null markers, because the parcel stores no field names. The nested options are written and
 * read through FilterModel's own parcel methods.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class FilterMainModel implements Parcelable {
    @SerializedName("key")
    private String key;
    @SerializedName("label")
    private String label;
    @SerializedName("is_searchable")
    private Integer isSearchable;
    @SerializedName("position")
    private Integer position;
    @SerializedName("type")
    private String type;
    @SerializedName("data")
    private List<FilterModel> data;
    @JsonFieldName
    public boolean isSelected;
    @JsonFieldName
    public boolean isExpand;
    @JsonFieldName
    public String dimenUnit;

    /**
     * Returns true for the same instance and false for anything that is not a FilterMainModel. It
     * then checks the fields in declaration order and stops at the first one that fails. The
     * object-valued fields go through b.f, while the two booleans are compared with !=.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterMainModel)) {
            return false;
        }
        FilterMainModel other = (FilterMainModel) o;
        if (!b.f(this.key, other.key)) {
            return false;
        }
        if (!b.f(this.label, other.label)) {
            return false;
        }
        if (!b.f(this.isSearchable, other.isSearchable)) {
            return false;
        }
        if (!b.f(this.position, other.position)) {
            return false;
        }
        if (!b.f(this.type, other.type)) {
            return false;
        }
        if (!b.f(this.data, other.data)) {
            return false;
        }
        if (this.isSelected != other.isSelected) {
            return false;
        }
        if (this.isExpand != other.isExpand) {
            return false;
        }
        if (!b.f(this.dimenUnit, other.dimenUnit)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterMainModel(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", isSearchable=");
        sb.append(this.isSearchable);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isExpand=");
        sb.append(this.isExpand);
        sb.append(", dimenUnit=");
        sb.append(this.dimenUnit);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Leaves every object field null and both flags false. The parcel reader and copy build
     * instances through the nine-argument constructor instead.
     */
    public FilterMainModel() {
    }

    /**
     * Builds the new instance only from the arguments, not from this object's fields, so every
     * value must be passed in. The data list given is stored as that same list object.
     */
    public final FilterMainModel copy(String key, String label, Integer isSearchable, Integer position, String type, List<FilterModel> data, boolean isSelected, boolean isExpand, String dimenUnit) {
        return new FilterMainModel(key, label, isSearchable, position, type, data, isSelected, isExpand, dimenUnit);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getIsSearchable() {
        return this.isSearchable;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model and in its
     * equals, hashCode and parcel output.
     */
    public final List<FilterModel> getData() {
        return this.data;
    }

    public final void setData(List<FilterModel> data) {
        this.data = data;
    }

    public FilterMainModel(String key, String label, Integer isSearchable, Integer position, String type, List<FilterModel> data, boolean isSelected, boolean isExpand, String dimenUnit) {
        this.key = key;
        this.label = label;
        this.isSearchable = isSearchable;
        this.position = position;
        this.type = type;
        this.data = data;
        this.isSelected = isSelected;
        this.isExpand = isExpand;
        this.dimenUnit = dimenUnit;
    }

    /**
     * Uses a multiply-by-31 chain over the same fields that equals checks, with 0 for a null field
     * and 1 or 0 for each boolean. Example: with every field null and only isSelected true,
     * hashCode3 becomes 1*31 = 31, and the null dimenUnit then gives 31*31 = 961.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = ((this.key == null ? 0 : this.key.hashCode()) * 31) + (this.label == null ? 0 : this.label.hashCode());
        int hashCode2 = ((hashCode * 31) + (this.isSearchable == null ? 0 : this.isSearchable.hashCode())) * 31;
        if (this.position == null) {
            i = 0;
        } else {
            i = this.position.hashCode();
        }
        int hashCode3 = ((((((((hashCode2 + i) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + (this.isSelected ? 1 : 0)) * 31) + (this.isExpand ? 1 : 0);
        String str = this.dimenUnit;
        // A null dimenUnit adds nothing, so only the final multiplication by 31 remains.
        if (str != null) {
            return (hashCode3 * 31) + str.hashCode();
        }
        return hashCode3 * 31;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Layout: key, label, then each nullable Integer as a 0 marker, or a 1 marker followed by its
     * value. Next come type, then data as a 0 marker, or 1, the size and each option. The two
     * flags follow as 1 or 0 ints, and dimenUnit comes last.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        int i3;
        b.j(parcel, "out");
        parcel.writeString(this.key);
        parcel.writeString(this.label);
        Integer num = this.isSearchable;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.position;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.type);
        // Each option writes itself with the same flags value i, so the nested records follow
        // FilterModel's own layout inside this one.
        List<FilterModel> list = this.data;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (FilterModel filterModel : list) {
                filterModel.writeToParcel(parcel, i);
            }
        }
        if (this.isSelected) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        parcel.writeInt(i2);
        if (this.isExpand) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        parcel.writeInt(i3);
        parcel.writeString(this.dimenUnit);
    }

    /**
     * Android's Parcelable contract finds the reader for this type through this static CREATOR
     * field.
     */
    public static final Creator<FilterMainModel> CREATOR = new FilterMainModelCreator();

    public static final class FilterMainModelCreator implements Creator<FilterMainModel> {
        /**
         * Reads back in exactly the order writeToParcel wrote. A marker of 0 yields null, and any
         * other marker means a payload follows.
         */
        @Override
        public final FilterMainModel createFromParcel(Parcel parcel) {
            ArrayList<FilterModel> arrayList;
            Integer i;
            boolean z;
            boolean z2;
            b.j(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Integer num = null;
            if (parcel.readInt() == 0) {
                i = null;
            } else {
                i = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            }
            String readString3 = parcel.readString();
            // Marker for the data list: 0 gives a null list; otherwise a count follows and that
            // many FilterModel records are read.
            if (parcel.readInt() == 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                int readInt = parcel.readInt();
                ArrayList<FilterModel> arrayList2 = new ArrayList<>(readInt);
                // Loops with != against the stored count, so a count of 0 gives an empty but
                // non-null list.
                for (int i2 = 0; i2 != readInt; i2++) {
                    arrayList2.add(FilterModel.CREATOR.createFromParcel(parcel));
                }
                arrayList = arrayList2;
            } else {
                arrayList = null;
            }
            if (parcel.readInt() != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            // Java evaluates these arguments left to right, so isExpand's int is read before the
            // dimenUnit string, matching the write order.
            return new FilterMainModel(readString, readString2, i, num, readString3, arrayList, z2, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final FilterMainModel[] newArray(int i) {
            return new FilterMainModel[i];
        }
    }
}
