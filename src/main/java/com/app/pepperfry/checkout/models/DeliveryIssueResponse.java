/*
 * Parcelable, Gson-mapped answer about delivery serviceability: a header, an optional alert text
 * and the list of affected DeliveryIssueItem products, plus a public available flag. It is rebuilt
 * from a Parcel through CREATOR and the Parcel constructor.
 */
package com.app.pepperfry.checkout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DeliveryIssueResponse implements Parcelable {

    @SerializedName("serviceability_alert")
    private String serviceabilityAlert;

    @SerializedName("header")
    private String header;
    @SerializedName("products")
    private ArrayList<DeliveryIssueItem> products;

    public boolean available;


    public DeliveryIssueResponse() {
    }


    public String getServiceabilityAlert() {
        return this.serviceabilityAlert;
    }

    public String getHeader() {
        return this.header;
    }

    public ArrayList<DeliveryIssueItem> getProducts() {
        return this.products;
    }

    public void setServiceabilityAlert(String in) {
        this.serviceabilityAlert = in;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes header, products, available, then the serviceability alert. The Parcel constructor reads them back in this
     * order, so the two must change together.
     */
    public void writeToParcel(Parcel out, int flags) {


        out.writeString(this.header);
        out.writeList(this.products);
        out.writeInt((this.available) ? 1 : 0);
        out.writeString(this.serviceabilityAlert);

    }


    public DeliveryIssueResponse(Parcel in) {
        this.header = in.readString();
        // readList adds into an existing list, so the list is created first. The item class loader
        // lets it rebuild the DeliveryIssueItem entries.
        this.products = new ArrayList<DeliveryIssueItem>();
        in.readList(this.products, DeliveryIssueItem.class.getClassLoader());
        // Any stored value other than 1 reads back as false.
        this.available = in.readInt() == 1;
        this.serviceabilityAlert = in.readString();

    }


    public static final Creator<DeliveryIssueResponse> CREATOR = new Creator() {

        public Object createFromParcel(Parcel in) {
            return new DeliveryIssueResponse(in);
        }

        public Object[] newArray(int size) {
            return new DeliveryIssueResponse[size];
        }
    };

}
