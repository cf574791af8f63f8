/*
 * Holds one home-screen section as Gson reads it from JSON, including its list of HomeSubSection
 * rows, and exposes it through the HomeSection interface as a type id and a block key. The block
 * key is the content hash, so equals, hashCode and getBlockKey must cover the same fields for two
 * sections with equal content to share a key. The no-argument constructor goes through the mask
 * constructor, which leaves sectionTypeId null, and deserialization then fills the fields.
 */
package com.app.pepperfry.homeRd.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class HomeAppSection implements HomeSection {

    @Override
    public int getSectionTypeId() {
        // Unboxing a null Integer would throw, so a missing or null section_type_id maps to section
        // type -1 instead.
        return sectionTypeId == null ? -1 : sectionTypeId;
    }

    @Override
    public int getBlockKey() {
        // The block key is the content hash. It changes whenever any compared field changes, and
        // every section with all fields null gets key 0.
        return hashCode();
    }

    @SerializedName("id")
    private String sectionId = null;

    @SerializedName("additiondata")
    private String additionData = null;

    @SerializedName("section_type_id")
    private Integer sectionTypeId = null;

    /**
     * Returns the raw boxed value, which stays null when the JSON had no section_type_id;
     * getSectionTypeId is the variant that maps that case to -1.
     */
    public final Integer getSectionTypeId2() {
        return sectionTypeId;
    }

    /**
     * The list hash folds in each element's hashCode in order, so the contents of every
     * sub-section and their order both feed this section's block key.
     */
    @SerializedName("vg_homeapp_item")
    private ArrayList<HomeSubSection> homeSubItems = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("display_name")
    private String displayName = null;

    @SerializedName("sub_heading")
    private String subHeading = null;

    @SerializedName("background_color")
    private String backgroundColor = null;

    @SerializedName("redirect_text")
    private String redirectText = null;

    @SerializedName("redirect_url")
    private String redirectUrl = null;

    /**
     * Kept boxed so an absent order stays null rather than 0; a caller that unboxes getOrder must
     * check for null first.
     */
    @SerializedName("order")
    private Integer order = null;

    public final Integer getOrder() {
        return order;
    }

    /**
     * Boxed like order, so getIsEnabled can return null, which is neither true nor false.
     */
    @SerializedName("is_enabled")
    private Boolean isEnabled = null;

    public final Boolean getIsEnabled() {
        return isEnabled;
    }

    @SerializedName("platform")
    private String platform = null;

    @SerializedName("screen_id")
    private String screenId = null;

    @SerializedName("screen_mapping_id")
    private String screenMappingId = null;

    public final String getName() {
        return name;
    }

    public final ArrayList<HomeSubSection> getHomeSubItems() {
        return homeSubItems;
    }

    @Override
    public String toString() {
        // Labels mostly follow the JSON keys rather than the field names, and the prefix reads
        // HomeSection rather than the class name.
        return "HomeSection(" +
                "id=" + sectionId +
                ", additiondata=" + additionData +
                ", sectionTypeId=" + sectionTypeId +
                ", homeSubItem=" + homeSubItems +
                ", name=" + name +
                ", displayName=" + displayName +
                ", subHeading=" + subHeading +
                ", backgroundColor=" + backgroundColor +
                ", redirectText=" + redirectText +
                ", redirectUrl=" + redirectUrl +
                ", order=" + order +
                ", isEnabled=" + isEnabled +
                ", platform=" + platform +
                ", screenId=" + screenId +
                ", screenMappingId=" + screenMappingId + ')';
    }

    // When bit 4 of the mask is set, sectionTypeId falls back to its default (null).
    public HomeAppSection(Integer sectionTypeId, int defaultsMask) {
        // The no-argument constructor passes 32767, which has the 4 bit set, so that path stores
        // null here; a mask without that bit keeps the given id, for example mask 0 with id 5
        // stores 5.
        this.sectionTypeId = (defaultsMask & 4) != 0 ? null : sectionTypeId;
    }

    /**
     * This compares the same 15 fields that hashCode combines. A field added to one must also go
     * into the other, since getBlockKey rests on hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof HomeAppSection))
            return false;

        HomeAppSection o = (HomeAppSection) other;
        // Fields are checked in declaration order and the method returns false at the first pair
        // that b.f rejects, so later fields are not examined.
        if (!ch.qos.logback.core.net.ssl.b.f(sectionId, o.sectionId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(additionData, o.additionData))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(sectionTypeId, o.sectionTypeId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(homeSubItems, o.homeSubItems))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(name, o.name))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(displayName, o.displayName))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(subHeading, o.subHeading))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(backgroundColor, o.backgroundColor))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(redirectText, o.redirectText))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(redirectUrl, o.redirectUrl))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(order, o.order))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(isEnabled, o.isEnabled))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(platform, o.platform))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(screenId, o.screenId))
            return false;
        return ch.qos.logback.core.net.ssl.b.f(screenMappingId, o.screenMappingId);
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme, with each null field adding 0, in the same field order as
        // equals. Example: with only sectionTypeId set to 3, the result is 0 after the first two
        // steps, becomes 3 at the sectionTypeId step, then is multiplied by 31 twelve more times,
        // wrapping on int overflow.
        int result = (sectionId != null ? sectionId.hashCode() : 0);
        result = result * 31 + (additionData != null ? additionData.hashCode() : 0);
        result = result * 31 + (sectionTypeId != null ? sectionTypeId : 0);
        result = result * 31 + (homeSubItems != null ? homeSubItems.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (displayName != null ? displayName.hashCode() : 0);
        result = result * 31 + (subHeading != null ? subHeading.hashCode() : 0);
        result = result * 31 + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = result * 31 + (redirectText != null ? redirectText.hashCode() : 0);
        result = result * 31 + (redirectUrl != null ? redirectUrl.hashCode() : 0);
        result = result * 31 + (order != null ? order : 0);
        result = result * 31 + (isEnabled != null ? isEnabled.hashCode() : 0);
        result = result * 31 + (platform != null ? platform.hashCode() : 0);
        result = result * 31 + (screenId != null ? screenId.hashCode() : 0);
        result = result * 31 + (screenMappingId != null ? screenMappingId.hashCode() : 0);
        return result;
    }

    public HomeAppSection() {
        // Mask 32767 sets every low bit, including the 4 bit, so sectionTypeId starts null; Gson
        // calls this constructor before it sets fields from the JSON.
        this(null, 32767);
    }
}
