/*
 * Wraps the tracking response for one order item: its product details, an ordered list of timeline
 * steps and the order id, plus a map of string pairs kept alongside. Gson fills the three
 * annotated fields. The Parcelable form nests the product and timeline objects by calling their
 * own writeToParcel methods and creators, each behind a presence flag. The extras map takes no
 * part in parceling, equality, hashing or toString, so it stays only with the instance that filled
 * it.
 */
package com.app.pepperfry.trackyourorder.item.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TyoItemResponse implements Parcelable {

    @SerializedName("product_details")
    private TyoItemProductDetails productDetails;
    @SerializedName("timeline")
    private ArrayList<TyoItemTimeline> timeline;
    @SerializedName("order_id")
    private String orderId;
    /**
     * Both constructors create it empty, so it starts non-null, and a copy rebuilt from a parcel
     * starts with an empty map.
     */
    @JsonFieldName
    public HashMap<String, String> extras;

    public static final Creator<TyoItemResponse> CREATOR = new TyoItemResponseCreator();

    public TyoItemResponse() {
        this.productDetails = null;
        this.timeline = null;
        this.orderId = null;
        this.extras = new HashMap<>();
    }

    public TyoItemResponse(TyoItemProductDetails productDetails, ArrayList<TyoItemTimeline> timeline, String orderId) {
        this.productDetails = productDetails;
        this.timeline = timeline;
        this.orderId = orderId;
        this.extras = new HashMap<>();
    }

    public final TyoItemProductDetails getProductDetails() {
        return this.productDetails;
    }

    public final ArrayList<TyoItemTimeline> getTimeline() {
        return this.timeline;
    }

    @Override
    public final String toString() {
        return "TyoItemResponseModel(productDetails=" + productDetails + ", timeline=" + timeline + ", orderId=" + orderId + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, with null counting as 0. The timeline term
        // comes from the list's own hashCode, so it depends on each step's hash and on their
        // order.
        int hash = productDetails == null ? 0 : productDetails.hashCode();
        int result = hash * 31;
        hash = result + (timeline == null ? 0 : timeline.hashCode());
        result = hash * 31;
        hash = result + (orderId == null ? 0 : orderId.hashCode());
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference gives true. Another type gives false. Otherwise product details,
        // timeline and order id must each pass the pairwise check in turn.
        if (this != o) {
            if (o instanceof TyoItemResponse) {
                TyoItemResponse other = (TyoItemResponse) o;
                if (ch.qos.logback.core.net.ssl.b.f(productDetails, other.productDetails)) {
                    if (ch.qos.logback.core.net.ssl.b.f(timeline, other.timeline)) {
                        if (ch.qos.logback.core.net.ssl.b.f(orderId, other.orderId)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // A leading 0 or 1 tells the creator whether product details follow, so a null can be told
        // apart from a present object's first string.
        if (productDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            productDetails.writeToParcel(out, flags);
        }

        // A null list writes only 0. Otherwise the creator expects a non-zero flag, then the item
        // count, then each step in list order, which the loop below supplies after this call.
        if (timeline == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = ch.qos.logback.core.net.ssl.a_2.d(out, 1, timeline);

            while (iterator.hasNext()) {
                TyoItemTimeline item = (TyoItemTimeline) iterator.next();
                item.writeToParcel(out, flags);
            }
        }

        // The order id goes last, so the creator reads it only after the whole timeline has been
        // consumed.
        out.writeString(orderId);
    }

    public static final class TyoItemResponseCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The flag is read before the nested creator runs, and when the flag is 0 nothing more
            // is consumed for product details.
            TyoItemProductDetails productDetails = (parcel.readInt() == 0 ? null : TyoItemProductDetails.CREATOR.createFromParcel(parcel));
            ArrayList<TyoItemTimeline> timeline;
            if (parcel.readInt() == 0) {
                timeline = null;
            } else {
                // The list is presized to the count, and the loop reads exactly that many steps,
                // each through TyoItemTimeline's own creator.
                int size = parcel.readInt();
                ArrayList<TyoItemTimeline> items = new ArrayList<>(size);

                for (int index = 0; index != size; index++) {
                    items.add(TyoItemTimeline.CREATOR.createFromParcel(parcel));
                }

                timeline = items;
            }
            // readString runs last, after both nested parts, which matches where writeToParcel put
            // the order id.
            return new TyoItemResponse(productDetails, timeline, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new TyoItemResponse[size];
        }
    }
}
