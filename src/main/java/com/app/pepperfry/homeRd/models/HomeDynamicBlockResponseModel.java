/*
 * Holds a home section carrying a list of deal blocks plus the response_source and X-Request-Id
 * strings from the JSON. All four fields are final, and the sole constructor sets them to fixed
 * defaults. Other values can therefore only be set reflectively, as Gson does for @SerializedName
 * fields. equals, hashCode and toString cover the same four fields, and getBlockKey reuses the
 * hash.
 */
package com.app.pepperfry.homeRd.models;


import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class HomeDynamicBlockResponseModel implements HomeSection {
    @JsonFieldName
    public final int sectionTypeId;
    @SerializedName("response_data")
    private final List<DealBlocksModel> responseData;
    @SerializedName("response_source")
    private final String responseSource;
    /**
     * The JSON key is X-Request-Id, while the field and its getter use the name unbxdRequestId.
     */
    @SerializedName("X-Request-Id")
    private final String unbxdRequestId;

    public HomeDynamicBlockResponseModel() {
        // Every instance created through this constructor starts with section type id 107 and null
        // for the other three fields.
        this.sectionTypeId = 107;
        this.responseData = null;
        this.responseSource = null;
        this.unbxdRequestId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDynamicBlockResponseModel)) {
            return false;
        }
        HomeDynamicBlockResponseModel homeDynamicBlockResponseModel =
                (HomeDynamicBlockResponseModel) obj;
        if (sectionTypeId != homeDynamicBlockResponseModel.sectionTypeId) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(responseData, homeDynamicBlockResponseModel.responseData)) {
            return false;
        }
        if (
                !ch.qos.logback.core.net.ssl.b.f(responseSource, homeDynamicBlockResponseModel.responseSource)
        ) {
            return false;
        }
        if (
                !ch.qos.logback.core.net.ssl.b.f(unbxdRequestId, homeDynamicBlockResponseModel.unbxdRequestId)
        ) {
            return false;
        }
        return true;
    }

    @Override 
    public final int getBlockKey() {
        // Because the key is the content hash, two responses with identical data, source and
        // request id share one key.
        return hashCode();
    }

    public final List<DealBlocksModel> getResponseData() {
        return responseData;
    }

    public final String getResponseSource() {
        return responseSource;
    }

    @Override 
    public final int getSectionTypeId() {
        return sectionTypeId;
    }

    public final String getUnbxdRequestId() {
        return unbxdRequestId;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31, counting nulls as 0. A freshly constructed
        // instance gives 107 * 31 = 3317, then 3317 * 31 = 102827, then 102827 * 31 = 3187637.
        int i = sectionTypeId * 31;
        List<DealBlocksModel> list = responseData;
        int hashCode = (i + (list == null ? 0 : list.hashCode())) * 31;
        String str = responseSource;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = unbxdRequestId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeDynamicBlockResponseModel(sectionTypeId=");
        builder.append(sectionTypeId);
        builder.append(", responseData=");
        builder.append(responseData);
        builder.append(", responseSource=");
        builder.append((Object) responseSource);
        builder.append(", unbxdRequestId=");
        return builder.append(unbxdRequestId).append(')').toString();
    }
}
