/*
 * Models the my-orders page payload that Gson reads: page and section titles, review-screen texts,
 * filter and status-color lists, and the ongoing and past order blocks. It is also Parcelable, and
 * its parcel layout is a strict sequence that createFromParcel walks in the same order. Nullable
 * lists and nested objects get an int marker, lists add an element count after it, and plain
 * strings go in directly. The creator hands the values to the fifteen-argument constructor, so any
 * new field must be placed consistently in the constructor, writeToParcel and createFromParcel.
 */
package com.app.pepperfry.your_orders.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.a_2;
import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.Iterator;

public final class MyOrderMainModel implements Parcelable {
    public static final Parcelable.Creator<MyOrderMainModel> CREATOR = new MyOrderMainCreator();

    /**
     * Fields are declared alphabetically by JSON key, but the constructor and the parcel both use
     * a different order that starts with filters. That shared order is the one that must be kept
     * in sync.
     */
    @SerializedName("delivery_address_text")
    private String deliveryAddressText;

    @SerializedName("filters")
    private ArrayList<OrderFilter> filters;

    @SerializedName("ongoing_orders")
    private OngoingOrders ongoingOrders;

    @SerializedName("ongoing_orders_title")
    private String ongoingOrdersTitle;

    @SerializedName("order_status_color_code")
    private ArrayList<OrderStatusColorCode> orderStatusColorCode;

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("past_orders")
    private PastOrderModel pastOrders;

    @SerializedName("past_orders_title")
    private String pastOrdersTitle;

    @SerializedName("reorder_text")
    private String reorderText;

    @SerializedName("return_window_text")
    private String returnWindowText;

    @SerializedName("write_review_header")
    private String writeReviewHeader;

    @SerializedName("write_review_page_title")
    private String writeReviewPageTitle;

    @SerializedName("write_review_placeholder")
    private String writeReviewPlaceholder;

    @SerializedName("write_review_submit_button_text")
    private String writeReviewSubmitButtonText;

    @SerializedName("write_review_terms_policy")
    private String writeReviewTermsPolicy;

    /**
     * Gson can build instances through this no-argument constructor and then set fields by
     * reflection, so every field stays null until its key is present.
     */
    public MyOrderMainModel() {
    }

    /**
     * Parameters run in parcel order, not declaration order. The creator passes its reads in by
     * position, so reordering these parameters would quietly shift values between the same-typed
     * String fields without a compile error.
     */
    public MyOrderMainModel(ArrayList<OrderFilter> filters, OngoingOrders ongoingOrders, String ongoingOrdersTitle, ArrayList<OrderStatusColorCode> orderStatusColorCode, String pageTitle, PastOrderModel pastOrders, String pastOrdersTitle, String reorderText, String returnWindowText, String deliveryAddressText, String writeReviewPageTitle, String writeReviewHeader, String writeReviewPlaceholder, String writeReviewTermsPolicy, String writeReviewSubmitButtonText) {
        this.filters = filters;
        this.ongoingOrders = ongoingOrders;
        this.ongoingOrdersTitle = ongoingOrdersTitle;
        this.orderStatusColorCode = orderStatusColorCode;
        this.pageTitle = pageTitle;
        this.pastOrders = pastOrders;
        this.pastOrdersTitle = pastOrdersTitle;
        this.reorderText = reorderText;
        this.returnWindowText = returnWindowText;
        this.deliveryAddressText = deliveryAddressText;
        this.writeReviewPageTitle = writeReviewPageTitle;
        this.writeReviewHeader = writeReviewHeader;
        this.writeReviewPlaceholder = writeReviewPlaceholder;
        this.writeReviewTermsPolicy = writeReviewTermsPolicy;
        this.writeReviewSubmitButtonText = writeReviewSubmitButtonText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyOrderMainModel)) {
            return false;
        }
        MyOrderMainModel myOrderMainModel = (MyOrderMainModel) obj;
        // Two instances are equal only when all fifteen fields pass the b.f check in turn;
        // evaluation stops at the first field that does not.
        return b.f(this.filters, myOrderMainModel.filters) && b.f(this.ongoingOrders, myOrderMainModel.ongoingOrders) && b.f(this.ongoingOrdersTitle, myOrderMainModel.ongoingOrdersTitle) && b.f(this.orderStatusColorCode, myOrderMainModel.orderStatusColorCode) && b.f(this.pageTitle, myOrderMainModel.pageTitle) && b.f(this.pastOrders, myOrderMainModel.pastOrders) && b.f(this.pastOrdersTitle, myOrderMainModel.pastOrdersTitle) && b.f(this.reorderText, myOrderMainModel.reorderText) && b.f(this.returnWindowText, myOrderMainModel.returnWindowText) && b.f(this.deliveryAddressText, myOrderMainModel.deliveryAddressText) && b.f(this.writeReviewPageTitle, myOrderMainModel.writeReviewPageTitle) && b.f(this.writeReviewHeader, myOrderMainModel.writeReviewHeader) && b.f(this.writeReviewPlaceholder, myOrderMainModel.writeReviewPlaceholder) && b.f(this.writeReviewTermsPolicy, myOrderMainModel.writeReviewTermsPolicy) && b.f(this.writeReviewSubmitButtonText, myOrderMainModel.writeReviewSubmitButtonText);
    }

    public final String getDeliveryAddressText() {
        return this.deliveryAddressText;
    }

    /**
     * The stored list itself is returned, so changes a caller makes to it show up in this model
     * and in its later parcel output.
     */
    public final ArrayList<OrderFilter> getFilters() {
        return this.filters;
    }

    public final OngoingOrders getOngoingOrders() {
        return this.ongoingOrders;
    }

    public final String getOngoingOrdersTitle() {
        return this.ongoingOrdersTitle;
    }

    public final ArrayList<OrderStatusColorCode> getOrderStatusColorCode() {
        return this.orderStatusColorCode;
    }

    public final PastOrderModel getPastOrders() {
        return this.pastOrders;
    }

    public final String getPastOrdersTitle() {
        return this.pastOrdersTitle;
    }

    public final String getReorderText() {
        return this.reorderText;
    }

    public final String getWriteReviewHeader() {
        return this.writeReviewHeader;
    }

    public final String getWriteReviewPageTitle() {
        return this.writeReviewPageTitle;
    }

    public final String getWriteReviewPlaceholder() {
        return this.writeReviewPlaceholder;
    }

    public final String getWriteReviewSubmitButtonText() {
        return this.writeReviewSubmitButtonText;
    }

    public final String getWriteReviewTermsPolicy() {
        return this.writeReviewTermsPolicy;
    }

    @Override
    public int hashCode() {
        ArrayList<OrderFilter> filters = this.filters;
        int i = 0;
        // Each step adds the next field's hash (0 for null) and then multiplies by 31, giving a
        // polynomial over the fields in constructor order. For example, with only pageTitle set to
        // "a" (hash 97) and all else null, the value is 97 * 31^10, which wraps in int arithmetic.
        int hashCode = (filters == null ? 0 : filters.hashCode()) * 31;
        OngoingOrders ongoingOrders = this.ongoingOrders;
        int hashCode2 = (hashCode + (ongoingOrders == null ? 0 : ongoingOrders.hashCode())) * 31;
        String ongoingOrdersTitle = this.ongoingOrdersTitle;
        int hashCode3 = (hashCode2 + (ongoingOrdersTitle == null ? 0 : ongoingOrdersTitle.hashCode())) * 31;
        ArrayList<OrderStatusColorCode> colorCodes = this.orderStatusColorCode;
        int hashCode4 = (hashCode3 + (colorCodes == null ? 0 : colorCodes.hashCode())) * 31;
        String pageTitle = this.pageTitle;
        int hashCode5 = (hashCode4 + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31;
        PastOrderModel pastOrderModel = this.pastOrders;
        int hashCode6 = (hashCode5 + (pastOrderModel == null ? 0 : pastOrderModel.hashCode())) * 31;
        String pastOrdersTitle = this.pastOrdersTitle;
        int hashCode7 = (hashCode6 + (pastOrdersTitle == null ? 0 : pastOrdersTitle.hashCode())) * 31;
        String reorderText = this.reorderText;
        int hashCode8 = (hashCode7 + (reorderText == null ? 0 : reorderText.hashCode())) * 31;
        String returnWindowText = this.returnWindowText;
        int hashCode9 = (hashCode8 + (returnWindowText == null ? 0 : returnWindowText.hashCode())) * 31;
        String deliveryAddressText = this.deliveryAddressText;
        int hashCode10 = (hashCode9 + (deliveryAddressText == null ? 0 : deliveryAddressText.hashCode())) * 31;
        String writeReviewPageTitle = this.writeReviewPageTitle;
        int hashCode11 = (hashCode10 + (writeReviewPageTitle == null ? 0 : writeReviewPageTitle.hashCode())) * 31;
        String writeReviewHeader = this.writeReviewHeader;
        int hashCode12 = (hashCode11 + (writeReviewHeader == null ? 0 : writeReviewHeader.hashCode())) * 31;
        String writeReviewPlaceholder = this.writeReviewPlaceholder;
        int hashCode13 = (hashCode12 + (writeReviewPlaceholder == null ? 0 : writeReviewPlaceholder.hashCode())) * 31;
        String writeReviewTermsPolicy = this.writeReviewTermsPolicy;
        int hashCode14 = (hashCode13 + (writeReviewTermsPolicy == null ? 0 : writeReviewTermsPolicy.hashCode())) * 31;
        String writeReviewSubmitButtonText = this.writeReviewSubmitButtonText;
        // The last field is added without a further multiply, so each earlier term carries one
        // more factor of 31 than the one after it.
        if (writeReviewSubmitButtonText != null) {
            i = writeReviewSubmitButtonText.hashCode();
        }
        return hashCode14 + i;
    }

    @Override
    public String toString() {
        // The five review texts are labeled with their JSON key spelling rather than their field
        // names.
        return "MyOrderMainModel(filters=" + this.filters + ", ongoingOrders=" + this.ongoingOrders + ", ongoingOrdersTitle=" + this.ongoingOrdersTitle + ", orderStatusColorCode=" + this.orderStatusColorCode + ", pageTitle=" + this.pageTitle + ", pastOrders=" + this.pastOrders + ", pastOrdersTitle=" + this.pastOrdersTitle + ", reorderText=" + this.reorderText + ", returnWindowText=" + this.returnWindowText + ", deliveryAddressText=" + this.deliveryAddressText + ", write_review_page_title=" + this.writeReviewPageTitle + ", write_review_header=" + this.writeReviewHeader + ", write_review_placeholder=" + this.writeReviewPlaceholder + ", write_review_terms_policy=" + this.writeReviewTermsPolicy + ", write_review_submit_button_text=" + this.writeReviewSubmitButtonText + ')';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list writes only a 0 marker and no count, which the reader checks before it reads
        // a size.
        ArrayList<OrderFilter> filters = this.filters;
        if (filters == null) {
            parcel.writeInt(0);
        } else {
            // The reader expects the marker, then the element count, then each OrderFilter body in
            // list order.
            Iterator iterator = a_2.d(parcel, 1, filters);
            while (iterator.hasNext()) {
                ((OrderFilter) iterator.next()).writeToParcel(parcel, flags);
            }
        }
        // 0 marks null; 1 is followed by the OngoingOrders body, which its creator must consume in
        // full before the next string is read.
        OngoingOrders ongoingOrders = this.ongoingOrders;
        if (ongoingOrders == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            ongoingOrders.writeToParcel(parcel, flags);
        }
        // Strings carry no marker because Parcel.writeString encodes null itself and readString
        // gives it back.
        parcel.writeString(this.ongoingOrdersTitle);
        ArrayList<OrderStatusColorCode> colorCodes = this.orderStatusColorCode;
        if (colorCodes == null) {
            parcel.writeInt(0);
        } else {
            // This uses the same marker, count and bodies layout as the filters list above.
            Iterator colorCodeIterator = a_2.d(parcel, 1, colorCodes);
            while (colorCodeIterator.hasNext()) {
                ((OrderStatusColorCode) colorCodeIterator.next()).writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.pageTitle);
        PastOrderModel pastOrderModel = this.pastOrders;
        if (pastOrderModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            pastOrderModel.writeToParcel(parcel, flags);
        }
        // These nine strings must stay in this exact order, because the creator reads them as nine
        // positional constructor arguments.
        parcel.writeString(this.pastOrdersTitle);
        parcel.writeString(this.reorderText);
        parcel.writeString(this.returnWindowText);
        parcel.writeString(this.deliveryAddressText);
        parcel.writeString(this.writeReviewPageTitle);
        parcel.writeString(this.writeReviewHeader);
        parcel.writeString(this.writeReviewPlaceholder);
        parcel.writeString(this.writeReviewTermsPolicy);
        parcel.writeString(this.writeReviewSubmitButtonText);
    }

    /**
     * Registered as CREATOR so Android can rebuild instances. It must consume exactly the values
     * writeToParcel produced, in the same order, or every later read shifts.
     */
    public static final class MyOrderMainCreator implements Parcelable.Creator<MyOrderMainModel> {
        @Override
        public MyOrderMainModel createFromParcel(Parcel parcel) {
            ArrayList<OrderFilter> filters;
            // Any nonzero marker means a list follows; the writer emits 1 for that.
            if (parcel.readInt() == 0) {
                filters = null;
            } else {
                // This is the element count written after the marker, and it also sets the list's
                // starting capacity.
                int size = parcel.readInt();
                filters = new ArrayList<>(size);
                // each step reads the next element into the list and returns the advanced index
                for (int i = 0; i != size; i = u.a(OrderFilter.CREATOR, parcel, filters, i, 1)) {
                }
            }
            // The ternary reads the marker first and only then the body, which keeps the parcel
            // position aligned with the writer.
            OngoingOrders ongoingOrders = parcel.readInt() == 0 ? null : OngoingOrders.CREATOR.createFromParcel(parcel);
            String ongoingOrdersTitle = parcel.readString();
            // Starting as null means a 0 marker restores the color list as absent rather than
            // empty, just as the writer saw it.
            ArrayList<OrderStatusColorCode> colorCodes = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // A count of 0 yields an empty, non-null list, which is different from the null
                // produced by a 0 marker.
                colorCodes = new ArrayList<>(size);
                for (int i2 = 0; i2 != size; i2 = u.a(OrderStatusColorCode.CREATOR, parcel, colorCodes, i2, 1)) {
                }
            }
            String pageTitle = parcel.readString();
            // Past orders are the last marked value; everything after this is plain strings.
            PastOrderModel pastOrders = parcel.readInt() == 0 ? null : PastOrderModel.CREATOR.createFromParcel(parcel);
            // Java evaluates these nine readString calls left to right, which matches the write
            // order from pastOrdersTitle through writeReviewSubmitButtonText.
            return new MyOrderMainModel(filters, ongoingOrders, ongoingOrdersTitle, colorCodes, pageTitle, pastOrders, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public MyOrderMainModel[] newArray(int size) {
            return new MyOrderMainModel[size];
        }
    }
}
