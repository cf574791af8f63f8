/*
 * Gson-mapped record for one BIN entry: thirteen String fields, each bound to its JSON key and
 * marked @Expose. Getters exist only for the channel code and the issuing bank code. BinInfo
 * defines no equals or hashCode, so instances keep Object's identity-based versions, and two
 * separately parsed BinInfo objects hash differently inside BinDetailsBody.
 */
package com.app.pepperfry.repository.models.paytm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import net.calnero.paytm.nativesdk.common.model.BaseDataModel;

/**
 * {@link BinInfo} contains all the information related to a bin
 */
public final class BinInfo implements BaseDataModel {

    @SerializedName("bin")
    @Expose
    private String bin;

    @SerializedName("issuingBank")
    @Expose
    private String issuingBank;

    @SerializedName("issuingBankCode")
    @Expose
    private String issuingBankCode;

    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;

    @SerializedName("channelName")
    @Expose
    private String channelName;

    @SerializedName("channelCode")
    @Expose
    private String channelCode;

    /**
     * Holds text, not a boolean, so callers compare strings instead of testing a flag.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    @SerializedName("cnMin")
    @Expose
    private String cnMin;

    @SerializedName("cnMax")
    @Expose
    private String cnMax;

    @SerializedName("cvvR")
    @Expose
    private String cvvR;

    @SerializedName("cvvL")
    @Expose
    private String cvvL;

    @SerializedName("expR")
    @Expose
    private String expR;

    /**
     * Returns null if channelCode was missing from the JSON.
     */
    public final String getChannelCode() {
        return channelCode;
    }

    public final String getIssuingBankCode() {
        return issuingBankCode;
    }
}
