/*
 * Groups a deal section's banner images and product blocks, each list mapped by Gson from its own
 * JSON key, and exposes them as a ClipItem. Both lists stay null until set. Equality and hashing
 * come from the two lists' contents, so they also depend on the element classes' own equals and
 * hashCode.
 */
package com.app.pepperfry.clip.models;

import com.google.gson.annotations.SerializedName;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;

public final class DealDataModel implements ClipItem {
    @SerializedName("vg_homeapp_deal_image")
    private final ArrayList<HomeAppDealImageModel> vgHomeAppDealImage;

    @SerializedName("deal_blocks")
    private final ArrayList<DealBlocksModel> dealBlocks;

    public DealDataModel() {
        // Both lists stay null when their keys are absent, so callers of the getters must handle
        // null.
        this.vgHomeAppDealImage = null;
        this.dealBlocks = null;
    }

    @Override
    public final int getItemType() {
        return hashCode();
    }

    @Override
    public final int getSpanSize() {
        return hashCode();
    }

    public final ArrayList<DealBlocksModel> getDealBlocks() {
        // Returns the stored list itself, so changes a caller makes show up in this object and
        // alter its hashCode.
        return this.dealBlocks;
    }

    public final ArrayList<HomeAppDealImageModel> getVgHomeAppDealImage() {
        return this.vgHomeAppDealImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealDataModel)) {
            return false;
        }
        DealDataModel dealDataModel = (DealDataModel) obj;
        if (!b.f(this.vgHomeAppDealImage, dealDataModel.vgHomeAppDealImage)) {
            return false;
        }
        if (!b.f(this.dealBlocks, dealDataModel.dealBlocks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList<HomeAppDealImageModel> vgHomeAppDealImage = this.vgHomeAppDealImage;
        int dealBlocksHash = 0;
        // A null list counts as 0; ArrayList.hashCode combines the element hashes in list order.
        int result = (vgHomeAppDealImage == null ? 0 : vgHomeAppDealImage.hashCode()) * 31;
        ArrayList<DealBlocksModel> dealBlocks = this.dealBlocks;
        if (dealBlocks != null) {
            dealBlocksHash = dealBlocks.hashCode();
        }
        return result + dealBlocksHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DealDataModel(vgHomeAppDealImage=");
        sb.append(this.vgHomeAppDealImage);
        sb.append(", dealBlocks=");
        return sb.append(this.dealBlocks).append(')').toString();
    }
}
