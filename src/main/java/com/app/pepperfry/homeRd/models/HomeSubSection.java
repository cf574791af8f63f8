/*
 * Holds one item row inside a home section, read by Gson from a vg_homeapp_item entry, with its
 * images as a list of HomeItemImage. HomeAppSection hashes and compares its list of these rows, so
 * the ten fields covered here also decide the parent section's block key. Only order, images, name
 * and sub-heading have getters.
 */
package com.app.pepperfry.homeRd.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class HomeSubSection {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("display_name")
    private String displayName = null;

    @SerializedName("sub_heading")
    private String subHeading = null;

    @SerializedName("background_color")
    private String backgroundColor = null;

    /**
     * Boxed, so the result is null when the JSON had no order; code that unboxes it for sorting
     * must handle that.
     */
    public final Integer getOrder() {
        return order;
    }

    @SerializedName("order")
    private Integer order = null;

    @SerializedName("item_type")
    private String itemType = null;

    @SerializedName("additiondata")
    private String additionData = null;

    @SerializedName("video_url")
    private String videoUrl = null;

    public final ArrayList<HomeItemImage> getHomeItemImages() {
        return homeItemImages;
    }

    /**
     * Each HomeItemImage adds its own hashCode to this list's hash, so image changes reach the
     * parent section's key.
     */
    @SerializedName("vg_homeapp_item_image")
    private ArrayList<HomeItemImage> homeItemImages = null;

    public final String getName() {
        return name;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    /**
     * This covers the same ten fields as hashCode. Keep them in step, because HomeAppSection
     * equality and its stable id take in this list.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof HomeSubSection)) return false;

        HomeSubSection o = (HomeSubSection) other;
        // Returns false at the first pair that b.f rejects, checking id first and the image list
        // last.
        if(!ch.qos.logback.core.net.ssl.b.f(id,o.id)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(name, o.name)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(displayName, o.displayName)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(subHeading, o.subHeading)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(backgroundColor, o.backgroundColor)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(order, o.order)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(itemType, o.itemType)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(additionData, o.additionData)) return false;
        if(!ch.qos.logback.core.net.ssl.b.f(videoUrl, o.videoUrl)) return false;
        return ch.qos.logback.core.net.ssl.b.f(homeItemImages, o.homeItemImages);
    }

    @Override
    public int hashCode() {
        // Example: a row with only order set to 5 gets 5 at the order step, then four more
        // multiplications by 31 give 5 × 923521 = 4617605.
        int result = (id != null ? id.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (displayName != null ? displayName.hashCode() : 0);
        result = result * 31 + (subHeading != null ? subHeading.hashCode() : 0);
        result = result * 31 + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = result * 31 + (order != null ? order : 0);
        result = result * 31 + (itemType != null ? itemType.hashCode() : 0);
        result = result * 31 + (additionData != null ? additionData.hashCode() : 0);
        result = result * 31 + (videoUrl != null ? videoUrl.hashCode() : 0);
        result = result * 31 + (homeItemImages != null ? homeItemImages.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels follow the field names except additiondata, which echoes the JSON key, and
        // homeItemImage, which drops the plural.
        return "HomeSubSection(id=" + id + ", name=" + name + ", displayName=" + displayName + ", "
                + "subHeading=" + subHeading + ", backgroundColor=" + backgroundColor + ", order=" + order + ", "
                + "itemType=" + itemType + ", additiondata=" + additionData + ", "
                + "videoUrl=" + videoUrl + ", homeItemImage=" + homeItemImages + ')';
    }
}
