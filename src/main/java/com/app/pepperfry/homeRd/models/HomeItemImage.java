/*
 * Describes one image entry of a home section as parsed from JSON: audit fields, per-screen image
 * strings, ordering, a validity window and the links to open. Getters expose only the mobile
 * image, the title, the subtitle and the link. equals, hashCode and toString each walk the same 25
 * fields in the same order. getUrl is the one derived value, choosing between the app link and the
 * redirect link.
 */
package com.app.pepperfry.homeRd.models;

import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.google.gson.annotations.SerializedName;


public final class HomeItemImage {
    /**
     * Audit fields are kept as raw strings with no date or flag parsing. They count in equals and
     * hashCode like any other field.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("updated_by")
    private String updatedBy;
    /**
     * deleted is typed String, not Boolean, so its value is kept as text.
     */
    @SerializedName("deleted")
    private String deleted;
    @SerializedName("deleted_by")
    private String deletedBy;
    @SerializedName("deleted_on")
    private String deletedOn;
    /**
     * id and itemId are separate strings, and both take part in equality.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("alt")
    private String alt;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Per-screen image strings are kept side by side, and this class applies no fallback between
     * them.
     */
    @SerializedName("large_screen")
    private String largeScreen;
    @SerializedName("desktop")
    private String desktop;
    @SerializedName("tablet")
    private String tablet;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Boxed, so a missing order stays null rather than becoming 0.
     */
    @SerializedName("order")
    private Integer order;
    /**
     * Boxed Boolean: null is a distinct state from false, and equals and hashCode treat it that
     * way.
     */
    @SerializedName("is_enabled")
    private Boolean isEnabled;
    /**
     * The only final field. The constructor sets it to null, and getUrl prefers it over
     * redirectUrl.
     */
    @SerializedName("app_url")
    private final String _appUrl;
    /**
     * Fallback link returned by getUrl when _appUrl is not accepted.
     */
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("default_image")
    private String defaultImage;
    /**
     * Validity bounds stay as unparsed strings; this class never compares them with the current
     * time.
     */
    @SerializedName("valid_from")
    private String validFrom;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("valid_to")
    private String validTo;
    /**
     * additiondata is held as one raw string, and its content is not parsed here.
     */
    @SerializedName("additiondata")
    private String additiondata;
    /**
     * Another tri-state Boolean. As the last field, it is added to the hash without a trailing
     * multiply.
     */
    @SerializedName("validity_status")
    private Boolean validityStatus;

    /**
     * Sets every field to null explicitly. Non-null values can only come from reflective filling
     * such as Gson's, since the class has no setters or other constructors.
     */
    public HomeItemImage() {
        this.id = null;
        this.title = null;
        this.alt = null;
        this.subTitle = null;
        this.largeScreen = null;
        this.desktop = null;
        this.tablet = null;
        this.mobile = null;
        this.order = null;
        this.isEnabled = null;
        this._appUrl = null;
        this.redirectUrl = null;
        this.defaultImage = null;
        this.validFrom = null;
        this.itemId = null;
        this.validTo = null;
        this.additiondata = null;
        this.validityStatus = null;
        this.createdAt = null;
        this.updatedAt = null;
        this.createdBy = null;
        this.updatedBy = null;
        this.deleted = null;
        this.deletedBy = null;
        this.deletedOn = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeItemImage)) {
            return false;
        }
        HomeItemImage homeItemImage = (HomeItemImage) obj;
        // Checks the fields in the same order hashCode folds them and returns false at the first
        // mismatch. A difference in an audit field alone therefore makes two images unequal.
        if (!ch.qos.logback.core.net.ssl.b.f(createdAt, homeItemImage.createdAt)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(updatedAt, homeItemImage.updatedAt)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(createdBy, homeItemImage.createdBy)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(updatedBy, homeItemImage.updatedBy)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(deleted, homeItemImage.deleted)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(deletedBy, homeItemImage.deletedBy)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(deletedOn, homeItemImage.deletedOn)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(id, homeItemImage.id)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(title, homeItemImage.title)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(alt, homeItemImage.alt)) {
            return false;
        }
         if (!ch.qos.logback.core.net.ssl.b.f(subTitle, homeItemImage.subTitle)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(largeScreen, homeItemImage.largeScreen)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(desktop, homeItemImage.desktop)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(tablet, homeItemImage.tablet)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(mobile, homeItemImage.mobile)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(order, homeItemImage.order)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(isEnabled, homeItemImage.isEnabled)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(_appUrl, homeItemImage._appUrl)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(redirectUrl, homeItemImage.redirectUrl)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(defaultImage, homeItemImage.defaultImage)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(validFrom, homeItemImage.validFrom)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(itemId, homeItemImage.itemId)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(validTo, homeItemImage.validTo)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(additiondata, homeItemImage.additiondata)) {
             return false;
         }
         if (!ch.qos.logback.core.net.ssl.b.f(validityStatus, homeItemImage.validityStatus)) {
             return false;
         }
         return true;
    }

    /**
     * Only the mobile variant is exposed; largeScreen, desktop, tablet and defaultImage have no
     * getter.
     */
    public final String getMobile() {
        return mobile;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Picks the link to open: _appUrl when KBaseExtensions.hasText accepts it, otherwise
     * redirectUrl, returned as is. For example, an _appUrl that hasText rejects paired with a null
     * redirectUrl makes this return null, so callers must handle a missing link.
     */
    public final String getUrl() {
        String urlToBeUsed;
        String str = _appUrl;
        if (KBaseExtensions.hasText(str)) {
            urlToBeUsed = str;
        } else {
            urlToBeUsed = redirectUrl;
        }
        return urlToBeUsed;
    }

    @Override
    public final int hashCode() {
        // i stays 0 unless validityStatus is non-null.
        int i = 0;
        // Each step adds a field's hash (0 for null) and multiplies by 31, so field order matters.
        // An instance with every field null hashes to 0, and swapping values between two fields
        // generally changes the result.
        int result = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        result = (result + (createdBy == null ? 0 : createdBy.hashCode())) * 31;
        result = (result + (updatedBy == null ? 0 : updatedBy.hashCode())) * 31;
        result = (result + (deleted == null ? 0 : deleted.hashCode())) * 31;
        result = (result + (deletedBy == null ? 0 : deletedBy.hashCode())) * 31;
        result = (result + (deletedOn == null ? 0 : deletedOn.hashCode())) * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        result = (result + (alt == null ? 0 : alt.hashCode())) * 31;
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        result = (result + (largeScreen == null ? 0 : largeScreen.hashCode())) * 31;
        result = (result + (desktop == null ? 0 : desktop.hashCode())) * 31;
        result = (result + (tablet == null ? 0 : tablet.hashCode())) * 31;
        result = (result + (mobile == null ? 0 : mobile.hashCode())) * 31;
        result = (result + (order == null ? 0 : order.hashCode())) * 31;
        result = (result + (isEnabled == null ? 0 : isEnabled.hashCode())) * 31;
        result = (result + (_appUrl == null ? 0 : _appUrl.hashCode())) * 31;
        result = (result + (redirectUrl == null ? 0 : redirectUrl.hashCode())) * 31;
        result = (result + (defaultImage == null ? 0 : defaultImage.hashCode())) * 31;
        result = (result + (validFrom == null ? 0 : validFrom.hashCode())) * 31;
        result = (result + (itemId == null ? 0 : itemId.hashCode())) * 31;
        result = (result + (validTo == null ? 0 : validTo.hashCode())) * 31;
        result = (result + (additiondata == null ? 0 : additiondata.hashCode())) * 31;
        Boolean bool = validityStatus;
        if (bool != null) {
            i = bool.hashCode();
        }
        return result + i;
    }

    /**
     * Prints every field in the same order as equals and hashCode, showing null fields as the text
     * null.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeItemImage(createdAt=");
        builder.append((Object) createdAt);
        builder.append(", updatedAt=");
        builder.append((Object) updatedAt);
        builder.append(", createdBy=");
        builder.append((Object) createdBy);
        builder.append(", updatedBy=");
        builder.append((Object) updatedBy);
        builder.append(", deleted=");
        builder.append((Object) deleted);
        builder.append(", deletedBy=");
        builder.append((Object) deletedBy);
        builder.append(", deletedOn=");
        builder.append((Object) deletedOn);
        builder.append(", id=");
        builder.append((Object) id);
        builder.append(", title=");
        builder.append((Object) title);
        builder.append(", alt=");
        builder.append((Object) alt);
        builder.append(", subTitle=");
        builder.append((Object) subTitle);
        builder.append(", largeScreen=");
        builder.append((Object) largeScreen);
        builder.append(", desktop=");
        builder.append((Object) desktop);
        builder.append(", tablet=");
        builder.append((Object) tablet);
        builder.append(", mobile=");
        builder.append((Object) mobile);
        builder.append(", order=");
        builder.append(order);
        builder.append(", isEnabled=");
        builder.append(isEnabled);
        builder.append(", _appUrl=");
        builder.append((Object) _appUrl);
        builder.append(", redirectUrl=");
        builder.append((Object) redirectUrl);
        builder.append(", defaultImage=");
        builder.append((Object) defaultImage);
        builder.append(", validFrom=");
        builder.append((Object) validFrom);
        builder.append(", itemId=");
        builder.append((Object) itemId);
        builder.append(", validTo=");
        builder.append((Object) validTo);
        builder.append(", additiondata=");
        builder.append((Object) additiondata);
        builder.append(", validityStatus=");
        builder.append(validityStatus);
        builder.append(')');
        return builder.toString();
    }
}
