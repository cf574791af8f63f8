/*
 * Models the body of a BIN details reply as Gson parses it from the JSON keys named in each
 * @SerializedName. It gives value-style equals, hashCode and toString over all ten fields. Only
 * binDetail has a getter. FetchBinDetailsResponse holds this class as its body, so that response's
 * equality and hash depend on the methods here.
 */
package com.app.pepperfry.repository.models.paytm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ResultInfo;

public final class BinDetailsBody {

    /**
     * Filled from the JSON array under authModes. Gson leaves the field null when the key is
     * absent, as it does for every reference field here.
     */
    @SerializedName("authModes")
    private List<String> authModes;

    @SerializedName("binDetail")
    private BinInfo binDetail;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("hasLowSuccessRate")
    private HasLowSuccessRate hasLowSuccessRate;

    @SerializedName("iconUrl")
    private String iconUrl;

    /**
     * A missing key leaves a primitive boolean false, so an absent key can't be told apart from an
     * explicit false. The same holds for isHybridDisabled and oneClickSupported.
     */
    @SerializedName("isEmiAvailable")
    private boolean isEmiAvailable;

    @SerializedName("isHybridDisabled")
    private boolean isHybridDisabled;

    /**
     * Kept as a String and never converted to a number in this class.
     */
    @SerializedName("oneClickMaxAmount")
    private String oneClickMaxAmount;

    @SerializedName("oneClickSupported")
    private boolean oneClickSupported;

    @SerializedName("resultInfo")
    private ResultInfo resultInfo;

    @Override
    public final int hashCode() {
        // Fields are folded with 31 in declaration order, so swapping two lines changes every
        // hash. Reference fields add 0 when null; each boolean adds 1 or 0.
        int hash = authModes == null ? 0 : authModes.hashCode();
        hash = 31 * hash + (binDetail == null ? 0 : binDetail.hashCode());
        hash = 31 * hash + (errorMessage == null ? 0 : errorMessage.hashCode());
        hash = 31 * hash + (hasLowSuccessRate == null ? 0 : hasLowSuccessRate.hashCode());
        hash = 31 * hash + (iconUrl == null ? 0 : iconUrl.hashCode());
        hash = 31 * hash + (isEmiAvailable ? 1 : 0);
        hash = 31 * hash + (isHybridDisabled ? 1 : 0);
        hash = 31 * hash + (oneClickMaxAmount == null ? 0 : oneClickMaxAmount.hashCode());
        hash = 31 * hash + (oneClickSupported ? 1 : 0);
        hash = 31 * hash + (resultInfo == null ? 0 : resultInfo.hashCode());
        // Worked example: with every reference field null and only oneClickSupported true, that
        // step gives 31*0+1 = 1, and resultInfo then gives 31*1+0 = 31.
        return hash;
    }

    @Override
    public final String toString() {
        // Labels the output Body rather than the class name. The nested objects appear through
        // their own toString.
        return "Body(authModes="
                + authModes
                + ", binDetail="
                + binDetail
                + ", errorMessage="
                + errorMessage
                + ", hasLowSuccessRate="
                + hasLowSuccessRate
                + ", iconUrl="
                + iconUrl
                + ", isEmiAvailable="
                + isEmiAvailable
                + ", isHybridDisabled="
                + isHybridDisabled
                + ", oneClickMaxAmount="
                + oneClickMaxAmount
                + ", oneClickSupported="
                + oneClickSupported
                + ", resultInfo="
                + resultInfo
                + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early. The instanceof test also rejects null. The fields are
        // then checked in the same order hashCode uses, returning false at the first boolean that
        // differs or the first field for which b.f returns false.
        if (this == other) return true;
        if (!(other instanceof BinDetailsBody)) return false;
        BinDetailsBody obj = (BinDetailsBody) other;
        if (!ch.qos.logback.core.net.ssl.b.f(authModes, obj.authModes)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(binDetail, obj.binDetail)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(errorMessage, obj.errorMessage)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(hasLowSuccessRate, obj.hasLowSuccessRate)) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(iconUrl, obj.iconUrl)) {
            return false;
        } else if (isEmiAvailable != obj.isEmiAvailable) {
            return false;
        } else if (isHybridDisabled != obj.isHybridDisabled) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(oneClickMaxAmount, obj.oneClickMaxAmount)) {
            return false;
        } else if (oneClickSupported != obj.oneClickSupported) {
            return false;
        } else if (!ch.qos.logback.core.net.ssl.b.f(resultInfo, obj.resultInfo)) {
            return false;
        }
        return true;
    }

    /**
     * This is the one accessor. It returns null when the reply had no binDetail key, so callers
     * must check before reading the channel or bank code.
     */
    public final BinInfo getBinDetail() {
        return binDetail;
    }
}
