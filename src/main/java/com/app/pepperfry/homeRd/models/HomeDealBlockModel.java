/*
 * Holds one home section of deal blocks parsed from JSON, with value-style equality. equals,
 * hashCode and toString all cover the same four fields, and getBlockKey returns the hash. As a
 * result, two models with equal content report the same block key.
 */
package com.app.pepperfry.homeRd.models;

import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class HomeDealBlockModel implements HomeSection {
    /**
     * The three annotated fields are public and mutable. Changing any of them after the model is
     * stored changes its hashCode and therefore its block key.
     */
    @JsonFieldName
    public int sectionTypeId;
    @JsonFieldName
    public String name;
    @JsonFieldName
    public int type;
    @SerializedName("deal_blocks")
    private List<DealBlocksModel> dealBlocks;

    /**
     * Defaults use -1 for both int fields and null for the name and the deal block list.
     */
    public HomeDealBlockModel() {
        this(-1, null, -1, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDealBlockModel)) {
            return false;
        }
        HomeDealBlockModel homeDealBlockModel = (HomeDealBlockModel) obj;
        if (sectionTypeId != homeDealBlockModel.sectionTypeId) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(name, homeDealBlockModel.name)) {
            return false;
        }
        if (type != homeDealBlockModel.type) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(dealBlocks, homeDealBlockModel.dealBlocks)) {
            return false;
        }
        return true;
    }

    @Override // com.app.pepperfry.homeRd.models.HomeSection
    public final int getBlockKey() {
        return hashCode();
    }

    /**
     * Returns the stored reference itself, which is null for a default-constructed model.
     */
    public final List<DealBlocksModel> getDealBlocks() {
        return dealBlocks;
    }

    @Override // com.app.pepperfry.homeRd.models.HomeSection
    public final int getSectionTypeId() {
        return sectionTypeId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31, counting nulls as 0. For example,
        // sectionTypeId 1, name null, type 2 and no deal blocks give ((31 + 0) * 31 + 2) * 31 =
        // 29853.
        int i = sectionTypeId * 31;
        String str = name;
        int result = ((i + (str == null ? 0 : str.hashCode())) * 31 + type) * 31;
        List<DealBlocksModel> list = dealBlocks;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeDealBlockModel(sectionTypeId=");
        builder.append(sectionTypeId);
        builder.append(", name=");
        builder.append((Object) name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", dealBlocks=");
        return builder.append(dealBlocks).append(')').toString();
    }

    public HomeDealBlockModel(int sectionTypeId, String name, int type, List<DealBlocksModel> dealBlocks) {
        this.sectionTypeId = sectionTypeId;
        this.name = name;
        this.type = type;
        this.dealBlocks = dealBlocks;
    }
}
