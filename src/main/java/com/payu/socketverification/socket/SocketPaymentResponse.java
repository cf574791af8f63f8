/*
 * Carries a payment's push-service settings as strings and moves them between Android components
 * as a Parcelable. SocketHandler builds the socket URL from the push URL and reference id and
 * parses the three timing strings into longs.
 */
package com.payu.socketverification.socket;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketPaymentResponse implements Parcelable {
    public String referenceId;
    public String txnId;
    public String upiPushDisabled; //flag
    public String pushServiceUrl; // Socket URL base
    public String upiServicePollInterval;
    public String sdkUpiVerificationInterval; //Interval
    public String sdkUpiPushExpiry;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other shifts every later value into the wrong field.
     */
    public SocketPaymentResponse(Parcel in) {
        referenceId = in.readString();
        txnId = in.readString();
        upiPushDisabled = in.readString();
        pushServiceUrl = in.readString();
        upiServicePollInterval = in.readString();
        sdkUpiVerificationInterval = in.readString();
        sdkUpiPushExpiry = in.readString();
    }

    public SocketPaymentResponse() {
    }

    /**
     * Lets the platform rebuild single instances and typed arrays from a parcel.
     */
    public final static Creator<SocketPaymentResponse> CREATOR = new Creator() {

        @SuppressWarnings({
                "unchecked"
        })
        public SocketPaymentResponse createFromParcel(Parcel in) {
            return new SocketPaymentResponse(in);
        }

        public SocketPaymentResponse[] newArray(int size) {
            return (new SocketPaymentResponse[size]);
        }

    };

    /**
     * Null fields are written as null strings and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referenceId);
        dest.writeString(txnId);
        dest.writeString(upiPushDisabled);
        dest.writeString(pushServiceUrl);
        dest.writeString(upiServicePollInterval);
        dest.writeString(sdkUpiVerificationInterval);
        dest.writeString(sdkUpiPushExpiry);
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getUpiPushDisabled() {
        return upiPushDisabled;
    }

    public void setUpiPushDisabled(String upiPushDisabled) {
        this.upiPushDisabled = upiPushDisabled;
    }

    /**
     * Used as the socket URL base, and "/upi-response" is appended directly, so a trailing slash
     * here gives a double slash.
     */
    public String getPushServiceUrl() {
        return pushServiceUrl;
    }

    public void setPushServiceUrl(String pushServiceUrl) {
        this.pushServiceUrl = pushServiceUrl;
    }

    /**
     * Parsed with Long.parseLong, so when set it must hold only digits.
     */
    public String getUpiServicePollInterval() {
        return upiServicePollInterval;
    }

    public void setUpiServicePollInterval(String upiServicePollInterval) {
        this.upiServicePollInterval = upiServicePollInterval;
    }

    public String getSdkUpiVerificationInterval() {
        return sdkUpiVerificationInterval;
    }

    public void setSdkUpiVerificationInterval(String sdkUpiVerificationInterval) {
        this.sdkUpiVerificationInterval = sdkUpiVerificationInterval;
    }

    /**
     * Null leaves the verify handler's readTimeout untouched, and any other value must be numeric.
     */
    public String getSdkUpiPushExpiry() {
        return sdkUpiPushExpiry;
    }

    public void setSdkUpiPushExpiry(String sdkUpiPushExpiry) {
        this.sdkUpiPushExpiry = sdkUpiPushExpiry;
    }
}
