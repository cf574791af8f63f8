/*
 * Wraps the share-love feed list and presents it as a home section whose type id the constructor
 * fixes at 106. Its block key is its hash, built from that constant and the hash of the item list,
 * so the contents of every item feed into the key.
 */
package com.app.pepperfry.homeRd.models;

import com.app.pepperfry.kbase.networking.parse.JsonFieldName;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/* Share-love feed response, shown among the home sections with a fixed section type. */
public final class HomeShareLoveResponseModel implements HomeSection {
    /**
     * The section type is responseCode, which the constructor sets to 106.
     */
    @Override
    public int getSectionTypeId() {
        return responseCode;
    }

    @Override
    public int getBlockKey() {
        // With responseData null the key is 106 times 31, which is 3286; a non-null list adds its
        // hash on top.
        return hashCode();
    }
    @SerializedName("responseData")
    private final List<HomeShareLoveItem> responseData = null;

    @JsonFieldName()
    public final int responseCode;

    public HomeShareLoveResponseModel() {
        responseCode = 106;
    }

    public final List<HomeShareLoveItem> getResponseData() {
        return responseData;
    }

    @Override
    public String toString() {
        // The constant responseCode is printed under the label id.
        return "HomeShareLoveResponseModel(id=" + responseCode + ", "
                + "responseData=" + responseData + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HomeShareLoveResponseModel))
            return false;

        HomeShareLoveResponseModel o = (HomeShareLoveResponseModel) other;
        // This check passes whenever both instances kept the value 106 from the constructor,
        // leaving the list comparison to decide.
        if (responseCode != o.responseCode)
            return false;
        return ch.qos.logback.core.net.ssl.b.f(responseData, o.responseData);
    }

    @Override
    public int hashCode() {
        int result = responseCode;
        result = result * 31 + (responseData != null ? responseData.hashCode() : 0);
        return result;
    }
}
