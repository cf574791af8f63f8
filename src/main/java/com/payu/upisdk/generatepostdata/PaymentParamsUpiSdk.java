/*
 * Parcelable payment parameters for the UPI SDK that add no fields of their own. They reuse the
 * parent's parcel format but come back as this subclass when restored from an Intent or Bundle.
 */
package com.payu.upisdk.generatepostdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.paymentparamhelper.PaymentParams;

public class PaymentParamsUpiSdk extends PaymentParams {

    public PaymentParamsUpiSdk() {
    }

    /**
     * Reads the parent's fields in the same order that the parent's writeToParcel writes them.
     */
    public PaymentParamsUpiSdk(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PaymentParamsUpiSdk> CREATOR = new Parcelable.Creator<PaymentParamsUpiSdk>() {
        @Override
        public PaymentParamsUpiSdk createFromParcel(Parcel in) {
            return new PaymentParamsUpiSdk(in);
        }

        @Override
        public PaymentParamsUpiSdk[] newArray(int size) {
            return new PaymentParamsUpiSdk[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
