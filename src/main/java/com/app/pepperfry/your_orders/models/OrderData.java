/*
 * Carries one order, with address, customer name, ids, status strings, price text, nullable flags
 * and two nested lists, mapped from JSON keys by Gson's @SerializedName, and flattens it to and
 * from an Android Parcel. writeToParcel and OrderDataCreator.createFromParcel walk the same
 * sequence of 21 fields, so adding, removing or reordering a field means changing both in step.
 * Each nullable Boolean and list is prefixed by a presence int of 0 or 1, while strings go through
 * Parcel's own string handling. equals and hashCode cover all 21 fields, the nested lists
 * included.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.appcompat.app.u;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class OrderData implements Parcelable {

    /**
     * Android looks up the creator through this public static field named CREATOR, so its name and
     * modifiers have to stay as they are.
     */
    public static final Parcelable.Creator<OrderData> CREATOR = new OrderDataCreator();

    @SerializedName("address_tag")
    private String addressTag;

    @SerializedName("b2b_flag")
    private Boolean b2bFlag;

    @SerializedName("city")
    private String city;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("entity_id")
    private String entityId;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("increment_id")
    private String incrementId;

    /**
     * Nested order lines; in the Parcel each one is written directly through its own
     * writeToParcel, with no class name in front of it.
     */
    @SerializedName("items")
    private ArrayList<OrderItem> items;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("price_details_text")
    private String priceDetailsText;

    /**
     * PriceSummary comes from the cart models package; unlike items, these elements are parcelled
     * through writeParcelable and readParcelable.
     */
    @SerializedName("price_summary")
    private ArrayList<PriceSummary> priceSummary;

    @SerializedName("region")
    private String region;

    @SerializedName("replacement_order")
    private Boolean replacementOrder;

    @SerializedName("skip_refund_choices")
    private Boolean skipRefundChoices;

    @SerializedName("status")
    private String status;

    @SerializedName("street")
    private String street;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("l2p_link")
    private String l2pLink;

    @SerializedName("nps_eligibility")
    private Boolean npsEligibility;

    /**
     * Parameters follow the same order the Parcel stores the fields in, which is what lets
     * createFromParcel hand its reads straight through as arguments.
     */
    public OrderData(
            String addressTag,
            Boolean b2bFlag,
            String city,
            String createdAt,
            String entityId,
            String firstname,
            String incrementId,
            ArrayList<OrderItem> items,
            String lastname,
            String orderStatus,
            String postcode,
            String priceDetailsText,
            ArrayList<PriceSummary> priceSummary,
            String region,
            Boolean replacementOrder,
            Boolean skipRefundChoices,
            String status,
            String street,
            String telephone,
            String l2pLink,
            Boolean npsEligibility
    ) {
        this.addressTag = addressTag;
        this.b2bFlag = b2bFlag;
        this.city = city;
        this.createdAt = createdAt;
        this.entityId = entityId;
        this.firstname = firstname;
        this.incrementId = incrementId;
        this.items = items;
        this.lastname = lastname;
        this.orderStatus = orderStatus;
        this.postcode = postcode;
        this.priceDetailsText = priceDetailsText;
        this.priceSummary = priceSummary;
        this.region = region;
        this.replacementOrder = replacementOrder;
        this.skipRefundChoices = skipRefundChoices;
        this.status = status;
        this.street = street;
        this.telephone = telephone;
        this.l2pLink = l2pLink;
        this.npsEligibility = npsEligibility;
    }

    public final String getAddressTag() {
        return this.addressTag;
    }

    public final String getCity() {
        return this.city;
    }


    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getIncrementId() {
        return this.incrementId;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this order's equals
     * and hashCode results.
     */
    public final ArrayList<OrderItem> getItems() {
        return this.items;
    }

    public final String getL2pLink() {
        return this.l2pLink;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getPriceDetailsText() {
        return this.priceDetailsText;
    }

    public final ArrayList<PriceSummary> getPriceSummary() {
        return this.priceSummary;
    }

    public final String getRegion() {
        return this.region;
    }

    public final Boolean getReplacementOrder() {
        return this.replacementOrder;
    }

    public final Boolean getSkipRefundChoices() {
        return this.skipRefundChoices;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OrderData(addressTag=").append(this.addressTag).append(", b2bFlag=").append(this.b2bFlag)
                .append(", city=").append(this.city).append(", createdAt=").append(this.createdAt)
                .append(", entityId=").append(this.entityId).append(", firstname=").append(this.firstname)
                .append(", incrementId=").append(this.incrementId).append(", items=").append(this.items)
                .append(", lastname=").append(this.lastname).append(", orderStatus=").append(this.orderStatus)
                .append(", postcode=").append(this.postcode).append(", priceDetailsText=").append(this.priceDetailsText)
                .append(", priceSummary=").append(this.priceSummary).append(", region=").append(this.region)
                .append(", replacementOrder=").append(this.replacementOrder).append(", skipRefundChoices=")
                .append(this.skipRefundChoices).append(", status=").append(this.status).append(", street=")
                .append(this.street).append(", telephone=").append(this.telephone).append(", l2pLink=")
                .append(this.l2pLink).append(", npsEligibility=").append(this.npsEligibility).append(')').toString();
    }

    /**
     * Leaves every field null; parcelling such an instance writes null strings and a single 0 for
     * each Boolean and each list.
     */
    public OrderData() {
    }

    public static final class OrderDataCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList<OrderItem> items;
            ArrayList priceSummary;
            b.j(parcel, "parcel");
            String addressTag = parcel.readString();
            // b2bFlag is the second value written, so it is read right after addressTag; a 0
            // presence int means null, and in that case no second int is read.
            Boolean b2bFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);

            String city = parcel.readString();
            String createdAt = parcel.readString();
            String entityId = parcel.readString();
            String firstname = parcel.readString();
            String incrementId = parcel.readString();
            // A 0 here means items was null and nothing more about the list follows; any other
            // value means the next int is the element count.
            if (parcel.readInt() == 0) {
                items = null;
            } else {
                int itemCount = parcel.readInt();
                // Presized to the count; with a count of 0 the loop condition is already false and
                // the result is an empty, non-null list.
                items = new ArrayList<>(itemCount);
                // each step reads one item into the list and yields the next index
                for (int i = 0; i != itemCount; i = u.a(OrderItem.CREATOR, parcel, items, i, 1)) {
                }
            }
            String lastname = parcel.readString();
            String orderStatus = parcel.readString();
            String postcode = parcel.readString();
            String priceDetailsText = parcel.readString();
            // Same layout as items: a presence int, then a count only when the list exists.
            if (parcel.readInt() == 0) {
                priceSummary = null;
            } else {
                int priceSummaryCount = parcel.readInt();
                priceSummary = new ArrayList(priceSummaryCount);
                for (int i = 0; i != priceSummaryCount; i++) {
                    // writeParcelable stores each element's class name, so the reader needs a
                    // class loader that can load PriceSummary; the one that loaded OrderData is
                    // passed.
                    priceSummary.add(parcel.readParcelable(OrderData.class.getClassLoader()));
                }
            }
            // Java evaluates these arguments left to right, so the trailing reads take region,
            // replacementOrder, skipRefundChoices, status, street, telephone, l2pLink and
            // npsEligibility in the order writeToParcel wrote them; moving one argument would
            // shift every later read.
            return new OrderData(
                    addressTag,
                    b2bFlag,
                    city,
                    createdAt,
                    entityId,
                    firstname,
                    incrementId,
                    items,
                    lastname,
                    orderStatus,
                    postcode,
                    priceDetailsText,
                    priceSummary,
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
        }

        @Override
        public final Object[] newArray(int size) {
            return new OrderData[size];
        }
    }

    @Override
    public final int describeContents() {
        // 0 declares that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderData)) {
            return false;
        }
        // Fields are checked in declaration order, and the result is false at the first pair for
        // which b.f is false; both lists are passed to b.f as whole lists.
        OrderData orderData = (OrderData) obj;
        if (!b.f(this.addressTag, orderData.addressTag)) {
            return false;
        }
        if (!b.f(this.b2bFlag, orderData.b2bFlag)) {
            return false;
        }
        if (!b.f(this.city, orderData.city)) {
            return false;
        }
        if (!b.f(this.createdAt, orderData.createdAt)) {
            return false;
        }
        if (!b.f(this.entityId, orderData.entityId)) {
            return false;
        }
        if (!b.f(this.firstname, orderData.firstname)) {
            return false;
        }
        if (!b.f(this.incrementId, orderData.incrementId)) {
            return false;
        }
        if (!b.f(this.items, orderData.items)) {
            return false;
        }
        if (!b.f(this.lastname, orderData.lastname)) {
            return false;
        }
        if (!b.f(this.orderStatus, orderData.orderStatus)) {
            return false;
        }
        if (!b.f(this.postcode, orderData.postcode)) {
            return false;
        }
        if (!b.f(this.priceDetailsText, orderData.priceDetailsText)) {
            return false;
        }
        if (!b.f(this.priceSummary, orderData.priceSummary)) {
            return false;
        }
        if (!b.f(this.region, orderData.region)) {
            return false;
        }
        if (!b.f(this.replacementOrder, orderData.replacementOrder)) {
            return false;
        }
        if (!b.f(this.skipRefundChoices, orderData.skipRefundChoices)) {
            return false;
        }
        if (!b.f(this.status, orderData.status)) {
            return false;
        }
        if (!b.f(this.street, orderData.street)) {
            return false;
        }
        if (!b.f(this.telephone, orderData.telephone)) {
            return false;
        }
        if (!b.f(this.l2pLink, orderData.l2pLink)) {
            return false;
        }
        if (!b.f(this.npsEligibility, orderData.npsEligibility)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, 0 for null, and multiplies by 31, and the last field is
        // added without the multiply; e.g. an instance with every field null except npsEligibility
        // FALSE hashes to 1237.
        int result = (this.addressTag == null ? 0 : this.addressTag.hashCode()) * 31;
        result = (result + (this.b2bFlag == null ? 0 : this.b2bFlag.hashCode())) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.entityId == null ? 0 : this.entityId.hashCode())) * 31;
        result = (result + (this.firstname == null ? 0 : this.firstname.hashCode())) * 31;
        result = (result + (this.incrementId == null ? 0 : this.incrementId.hashCode())) * 31;
        result = (result + (this.items == null ? 0 : this.items.hashCode())) * 31;
        result = (result + (this.lastname == null ? 0 : this.lastname.hashCode())) * 31;
        result = (result + (this.orderStatus == null ? 0 : this.orderStatus.hashCode())) * 31;
        result = (result + (this.postcode == null ? 0 : this.postcode.hashCode())) * 31;
        result = (result + (this.priceDetailsText == null ? 0 : this.priceDetailsText.hashCode())) * 31;
        result = (result + (this.priceSummary == null ? 0 : this.priceSummary.hashCode())) * 31;
        result = (result + (this.region == null ? 0 : this.region.hashCode())) * 31;
        result = (result + (this.replacementOrder == null ? 0 : this.replacementOrder.hashCode())) * 31;
        result = (result + (this.skipRefundChoices == null ? 0 : this.skipRefundChoices.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.street == null ? 0 : this.street.hashCode())) * 31;
        result = (result + (this.telephone == null ? 0 : this.telephone.hashCode())) * 31;
        result = (result + (this.l2pLink == null ? 0 : this.l2pLink.hashCode())) * 31;
        return result + (this.npsEligibility == null ? 0 : this.npsEligibility.hashCode());
    }

    @Override
    public final void writeToParcel(
            Parcel out,
            int flags
    ) {
        b.j(out, "out");
        out.writeString(this.addressTag);
        // A presence int comes first and a 0/1 value only when the flag exists, mirroring the
        // reader: TRUE writes 1,1, FALSE writes 1,0 and null a single 0.
        if (this.b2bFlag == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.b2bFlag.booleanValue() ? 1 : 0);
        }
        out.writeString(this.city);
        out.writeString(this.createdAt);
        out.writeString(this.entityId);
        out.writeString(this.firstname);
        out.writeString(this.incrementId);
        ArrayList<OrderItem> items = this.items;
        if (items == null) {
            out.writeInt(0);
        } else {
            // a_2.d is given the Parcel, 1 and the list, and returns the iterator used below;
            // createFromParcel expects a non-zero int and then the element count ahead of the
            // elements.
            Iterator iterator = a_2.d(out, 1, items);
            // Each OrderItem writes its fields directly, with no class name as writeParcelable
            // would add, so the reader has to rebuild them through OrderItem.CREATOR, which is the
            // creator passed to u.a there.
            while (iterator.hasNext()) {
                ((OrderItem) iterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.lastname);
        out.writeString(this.orderStatus);
        out.writeString(this.postcode);
        out.writeString(this.priceDetailsText);
        ArrayList<PriceSummary> priceSummary = this.priceSummary;
        if (priceSummary == null) {
            out.writeInt(0);
        } else {
            // Same prefix as items, but the elements then go through writeParcelable, matching the
            // readParcelable loop in the creator.
            Iterator iterator = a_2.d(out, 1, priceSummary);
            while (iterator.hasNext()) {
                out.writeParcelable((Parcelable) iterator.next(), flags);
            }
        }
        out.writeString(this.region);
        // replacementOrder and skipRefundChoices use the same presence-then-value pair as b2bFlag,
        // in this order, to match the two Boolean arguments in the reader.
        Boolean replacementOrder = this.replacementOrder;
        if (replacementOrder == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(replacementOrder.booleanValue() ? 1 : 0);
        }
        Boolean skipRefundChoices = this.skipRefundChoices;
        if (skipRefundChoices == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(skipRefundChoices.booleanValue() ? 1 : 0);
        }
        out.writeString(this.status);
        out.writeString(this.street);
        out.writeString(this.telephone);
        out.writeString(this.l2pLink);
        Boolean npsEligibility = this.npsEligibility;
        if (npsEligibility == null) {
            out.writeInt(0);
            // npsEligibility is the last field, so returning after the 0 only skips the present
            // branch; nothing else remains to write.
            return;
        }
        out.writeInt(1);
        out.writeInt(npsEligibility.booleanValue() ? 1 : 0);
    }
}
