/*
 * Holds an order id, a list of per-item product details and a list of timeline entries. Gson fills
 * it from JSON through the SerializedName keys, and it is passed between Android components as a
 * Parcelable. writeToParcel and GuestFormResponseModelCreator.createFromParcel must agree on one
 * layout: product details, then timeline, then order id, with each list preceded by a flag where 0
 * means null. The nested items are written by their own writeToParcel and rebuilt through their
 * own CREATOR objects, so those classes must keep their layouts in step with this one.
 */
package com.app.pepperfry.trackyourorder.guestform.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;

import com.app.pepperfry.trackyourorder.item.models.TyoItemTimeline;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

public final class GuestFormResponseModel implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GuestFormResponseModel> CREATOR = new GuestFormResponseModelCreator();

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("product_details")
    private ArrayList<GuestItemProductDetailsModel> productDetails;

    @SerializedName("timeline")
    private ArrayList<TyoItemTimeline> timeline;

    public static final class GuestFormResponseModelCreator implements Parcelable.Creator<GuestFormResponseModel> {
        @Override
        public GuestFormResponseModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // A leading 0 means productDetails was null when written; any other value means a
            // count follows and then the items.
            int readInt = parcel.readInt();
            ArrayList arrayList;
            if (readInt == 0) {
                arrayList = null;
            } else {
                int readInt1 = parcel.readInt();
                arrayList = new ArrayList(readInt1);
                int i = 0;
                // The loop stops when the value returned from u.a equals readInt1; a count of 0
                // skips the loop and leaves an empty, non-null list.
                while (i != readInt1) {
                    i = u.a(GuestItemProductDetailsModel.CREATOR, parcel, arrayList, i, 1);
                }
            }
            ArrayList arrayList2 = null;
            // The timeline list uses the same flag-then-count scheme and is read second because
            // writeToParcel writes it second.
            if (parcel.readInt() != 0) {
                int readInt2 = parcel.readInt();
                arrayList2 = new ArrayList(readInt2);
                int i2 = 0;
                while (i2 != readInt2) {
                    i2 = u.a(TyoItemTimeline.CREATOR, parcel, arrayList2, i2, 1);
                }
            }
            // orderId is read last to match the final writeString in writeToParcel, and it goes in
            // as the constructor's third argument.
            return new GuestFormResponseModel(arrayList, arrayList2, parcel.readString());
        }

        @Override
        public GuestFormResponseModel[] newArray(int i) {
            return new GuestFormResponseModel[i];
        }
    }

    /**
     * All three fields start null, which gives Gson a no-argument constructor for creating the
     * object before it assigns the annotated fields.
     */
    public GuestFormResponseModel() {
        this(null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestFormResponseModel)) {
            return false;
        }
        GuestFormResponseModel guestFormResponseModel = (GuestFormResponseModel) obj;
        if (!b.f(this.productDetails, guestFormResponseModel.productDetails)) {
            return false;
        }
        if (!b.f(this.timeline, guestFormResponseModel.timeline)) {
            return false;
        }
        return b.f(this.orderId, guestFormResponseModel.orderId);
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final ArrayList<GuestItemProductDetailsModel> getProductDetails() {
        return this.productDetails;
    }

    @Override
    public int hashCode() {
        ArrayList<GuestItemProductDetailsModel> arrayList = this.productDetails;
        int i = 0;
        // Folds the fields as ((h(productDetails) * 31) + h(timeline)) * 31 + h(orderId), with
        // null as 0; all-null fields give 0, and an orderId of "a" alone gives 97.
        int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
        ArrayList<TyoItemTimeline> arrayList2 = this.timeline;
        int hashCode2 = (hashCode + (arrayList2 == null ? 0 : arrayList2.hashCode())) * 31;
        String str = this.orderId;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GuestTyoFormResponseModel(productDetails=");
        builder.append(this.productDetails);
        builder.append(", timeline=");
        builder.append(this.timeline);
        builder.append(", orderId=");
        return builder.append(this.orderId).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        ArrayList<GuestItemProductDetailsModel> arrayList = this.productDetails;
        // A null list is written as a single 0, which createFromParcel turns back into null rather
        // than an empty list.
        if (arrayList == null) {
            parcel.writeInt(0);
        } else {
            // At this point createFromParcel expects a non-zero flag and then the element count
            // before the items, so whatever is written here must keep that shape.
            Iterator iterator = a_2.d(parcel, 1, arrayList);
            while (iterator.hasNext()) {
                ((GuestItemProductDetailsModel) iterator.next()).writeToParcel(parcel, i);
            }
        }
        ArrayList<TyoItemTimeline> arrayList2 = this.timeline;
        if (arrayList2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator2 = a_2.d(parcel, 1, arrayList2);
            while (iterator2.hasNext()) {
                ((TyoItemTimeline) iterator2.next()).writeToParcel(parcel, i);
            }
        }
        // orderId is written last so that it lines up with the final readString in
        // createFromParcel.
        parcel.writeString(this.orderId);
    }

    public GuestFormResponseModel(ArrayList<GuestItemProductDetailsModel> productDetails, ArrayList<TyoItemTimeline> timeline, String orderId) {
        this.productDetails = productDetails;
        this.timeline = timeline;
        this.orderId = orderId;
    }
}
