/*
 * Rebuilds a RefundChoiceModel from a Parcel in writeToParcel's order: the header, the options
 * flag with its count and elements, the button text, then the FAQ details.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;

import java.util.ArrayList;

public final class RefundChoiceModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<ChoiceDetailModel> arrayList;
        b.j(parcel, "parcel");
        String readString = parcel.readString();
        // A 0 flag means the writer's list was null. Any other value is followed by an element
        // count.
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int readInt = parcel.readInt();
            // The list's capacity is the written count. A count of 0 ends the loop at once, which
            // gives an empty but non-null list.
            arrayList = new ArrayList<>(readInt);
            // the helper reads the list elements one by one and yields the next index
            for (int i3 = 0; i3 != readInt; i3 = androidx.appcompat.app.u.a(ChoiceDetailModel.CREATOR, parcel, arrayList, i3, 1)) {
            }
        }
        // The header was read into a local first because the options must be read before the
        // button text. The remaining two arguments are read left to right.
        return new RefundChoiceModel(readString, arrayList, parcel.readString(), (RefundChoices.FaqDetails) parcel.readParcelable(RefundChoiceModel.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i2) {
        return new RefundChoiceModel[i2];
    }
}
