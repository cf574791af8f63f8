/*
 * Holds three optional integers (page number, total result count and position) and carries them
 * through Android Parcels. Each field is written as a presence flag, 0 for null and 1 otherwise,
 * followed by its int value when present, and the nested creator reads the same pairs back in the
 * same order. Equality and hashing use all three fields, and the no-argument constructor sets each
 * of them to 1.
 */
package com.app.pepperfry.common.model;


import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

public final class ClickAdditionalInfo implements Parcelable {
    public static final Parcelable.Creator<ClickAdditionalInfo> CREATOR = new ClickAdditionalInfoCreator();
    public final Integer pageNo;
    public final Integer totalResults;
    public final Integer position;

    public ClickAdditionalInfo(Integer num, Integer num2, Integer num3) {
        this.pageNo = num;
        this.totalResults = num2;
        this.position = num3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ClickAdditionalInfo(pageNo=");
        builder.append(this.pageNo);
        builder.append(", totalResults=");
        builder.append(this.totalResults);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(')');
        return builder.toString();
    }

    public ClickAdditionalInfo() {
        this(1, 1, 1);
    }

    /**
     * Returns 0 because the parcel holds only ints and no special objects such as file
     * descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the three fields pairwise in declaration order with the same helper and returns
     * false at the first pair it rejects.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickAdditionalInfo)) {
            return false;
        }
        ClickAdditionalInfo clickAdditionalInfo = (ClickAdditionalInfo) obj;
        if (!b.f(this.pageNo, clickAdditionalInfo.pageNo)) {
            return false;
        }
        if (!b.f(this.totalResults, clickAdditionalInfo.totalResults)) {
            return false;
        }
        if (!b.f(this.position, clickAdditionalInfo.position)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as (pageNo * 31 + totalResults) * 31 + position, with a null field
     * counting as 0; for the default 1, 1, 1 this gives (31 + 1) * 31 + 1 = 993.
     */
    public int hashCode() {
        Integer num = this.pageNo;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.totalResults;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.position;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Writes a flag and value per field in the order pageNo, totalResults, position; for example
     * 2, null, 5 is written as 1, 2, 0, 1, 5, and createFromParcel must read in exactly this
     * order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        Integer num = this.pageNo;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.totalResults;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        Integer num3 = this.position;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
    }

    public static final class ClickAdditionalInfoCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so each flag is read before its value and
            // the fields come back in written order; the sequence 1, 2, 0, 1, 5 rebuilds (2, null,
            // 5), and the third test is inverted but maps the flag the same way.
            return new ClickAdditionalInfo(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
        }

        public final Object[] newArray(int i) {
            return new ClickAdditionalInfo[i];
        }
    }
}
