/*
 * Carries a name and a list of strings through an Android Parcel; writeToParcel writes name then
 * values, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.payu.paymentparamhelper.threeDS2Params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ThreeDS2Data implements Parcelable {
    public String name;
    public ArrayList values;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int _flags) {
        parcel.writeString(name);
        // values must hold only strings: the list is written as strings and read back as a new
        // ArrayList of strings.
        parcel.writeStringList(values);
    }

    public static final Creator<ThreeDS2Data> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ThreeDS2Data(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ThreeDS2Data[i];
        }
    };

    public ThreeDS2Data() {
    }

    public ThreeDS2Data(Parcel in) {
        name = in.readString();
        values = in.createStringArrayList();
    }
}
