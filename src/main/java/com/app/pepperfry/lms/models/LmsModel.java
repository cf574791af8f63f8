/*
 * Holds one tracking event as an object that Gson maps to JSON, with each annotated field written
 * under its @SerializedName key and listingProducts, which has no annotation, named by its Java
 * field. The constructor fills the fields that it takes as parameters, applies a bitmask that
 * either nulls chosen arguments or puts in a fixed schema, and leaves the rest null. Setters then
 * fill in the session, user, platform and campaign details. ProductItem entries go in productIds
 * and a SysLogData in sysLogData. hashCode, equals and toString each walk every field in the same
 * order, so a new field has to be added to all three.
 */
package com.app.pepperfry.lms.models;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class LmsModel {

    /**
     * schema, subSource and eventType are final and are hashed with no null guard, so hashCode
     * needs all three to be non-null.
     */
    @SerializedName("schema_name")
    private final String schema;

    @SerializedName("sub_source")
    private final String subSource;

    @SerializedName("event_type")
    private final String eventType;

    /**
     * The constructor stores this list as given, so getProductIds returns the same reference. It
     * may be null, and hashCode allows for that.
     */
    @SerializedName("productIds")
    private final List<ProductItem> productIds;

    /**
     * Apart from listingProducts, the fields from here on are non-final, may be null, and are
     * null-guarded in hashCode.
     */
    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("platform")
    private String platform;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("bucket_id")
    private String bucketId;

    /**
     * SysLogData overrides neither hashCode nor equals, so hashCode here uses its identity hash.
     * Two models holding separate SysLogData objects with the same mid therefore hash differently.
     */
    @SerializedName("syslog_data")
    private SysLogData sysLogData;

    @SerializedName("action")
    private String action;

    /**
     * This field is null after construction, and no setter in this class changes it. The same
     * holds for imagePosition, entry, currentBrandId, currentCollectionId, currentMicroSiteId,
     * sortName, the two option counts and currentFilterNameFilterValue.
     */
    @SerializedName("add_to_cart_source")
    private String addToCartSource;

    @SerializedName("cart_id")
    private String cartId;

    @SerializedName("event_source")
    private String eventSource;

    @SerializedName("total_results")
    private Integer totalResults;

    /**
     * The class has no method that adds entries, so this public reference is the only way to put
     * products in the map the constructor creates.
     */
    public final HashMap<String, ProductItem> listingProducts;

    @SerializedName("unique_id")
    private String uniqueId;

    @SerializedName("image_position")
    private Integer imagePosition;

    @SerializedName("entry")
    private String entry ;

    @SerializedName("lms_platform")
    private String lmsPlatform;

    @SerializedName("rating")
    private Integer rating;

    @SerializedName("sharing_text")
    private String sharingText;

    @SerializedName("sharing_method")
    private String sharingMethod;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("utm_source")
    private String utmSource;
    @SerializedName("utm_medium")
    private String utmMedium;
    @SerializedName("utm_campaign")
    private String utmCampaign;
    @SerializedName("external_link")
    private String externalLink;
    @SerializedName("meta")
    private String meta;

    @SerializedName("current_category_id")
    private String currentCategoryId;

    @SerializedName("current_brand_id")
    private String currentBrandId;

    @SerializedName("current_collection_id")
    private String currentCollectionId;

    @SerializedName("current_microsite_id")
    private String currentMicroSiteId;

    @SerializedName("sort_name")
    private String sortName;

    @SerializedName("number_of_options")
    private Integer numberOfOptions;

    @SerializedName("number_of_options_filtered")
    private Integer numberOfOptionsFiltered;

    @SerializedName("current_filter_name_filter_value")
    private String currentFilterNameFilterValue;

    /**
     * Folds every field as hash = hash * 31 + fieldHash, with 0 standing in for a null field. If
     * only the first three fields are set, each later step just multiplies by 31 and adds 0.
     * Setters change hashed fields, so a model changed while it sits in a hash-based set or map
     * key will no longer be found there.
     */
    @Override
    public final int hashCode() {
        // The int arithmetic overflows and wraps around silently on long inputs, which does no
        // harm to a hash value.
        int hash = (this.schema.hashCode()) * 31
                + this.subSource.hashCode();

        hash = hash * 31 + this.eventType.hashCode();
        // A list's hash combines its elements' hashes, and ProductItem does not override hashCode.
        // Lists of separate but identical-looking items therefore hash differently.
        hash = hash * 31 + (this.productIds == null ? 0 : this.productIds.hashCode());
        hash = hash * 31 + (this.appVersion == null ? 0 : this.appVersion.hashCode());
        hash = hash * 31 + (this.platform == null ? 0 : this.platform.hashCode());
        hash = hash * 31 + (this.timestamp == null ? 0 : this.timestamp.hashCode());
        hash = hash * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        hash = hash * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        hash = hash * 31 + (this.bucketId == null ? 0 : this.bucketId.hashCode());
        hash = hash * 31 + (this.sysLogData == null ? 0 : this.sysLogData.hashCode());

        hash = hash * 31 + (this.action == null ? 0 : this.action.hashCode());
        hash = hash * 31 + (this.addToCartSource == null ? 0 : this.addToCartSource.hashCode());

        hash = hash * 31 + (this.cartId == null ? 0 : this.cartId.hashCode());

        hash = hash * 31 + (this.eventSource == null ? 0 : this.eventSource.hashCode());
        hash = hash * 31 + (this.totalResults == null ? 0 : this.totalResults.hashCode());

        // Like the first three fields, this one is hashed with no null guard. The constructor
        // always sets it to a new empty map.
        hash = hash * 31 + this.listingProducts.hashCode();

        hash = hash * 31 + (this.uniqueId == null ? 0 : this.uniqueId.hashCode());

        hash = hash * 31 + (this.imagePosition == null ? 0 : this.imagePosition.hashCode());
        hash = hash * 31 + (this.entry == null ? 0 : this.entry.hashCode());

        hash = hash * 31 + (this.lmsPlatform == null ? 0 : this.lmsPlatform.hashCode());
        hash = hash * 31 + (this.rating == null ? 0 : this.rating.hashCode());
        hash = hash * 31 + (this.sharingText == null ? 0 : this.sharingText.hashCode());
        hash = hash * 31 + (this.sharingMethod == null ? 0 : this.sharingMethod.hashCode());
        hash = hash * 31 + (this.orderId == null ? 0 : this.orderId.hashCode());

        hash = hash * 31 + (this.utmSource == null ? 0 : this.utmSource.hashCode());
        hash = hash * 31 + (this.utmMedium == null ? 0 : this.utmMedium.hashCode());
        hash = hash * 31 + (this.utmCampaign == null ? 0 : this.utmCampaign.hashCode());
        hash = hash * 31 + (this.externalLink == null ? 0 : this.externalLink.hashCode());
        hash = hash * 31 + (this.meta == null ? 0 : this.meta.hashCode());

        hash = hash * 31 + (this.currentCategoryId == null ? 0 : this.currentCategoryId.hashCode());
        hash = hash * 31 + (this.currentBrandId == null ? 0 : this.currentBrandId.hashCode());
        hash = hash * 31 + (this.currentCollectionId == null ? 0 : this.currentCollectionId.hashCode());
        hash = hash * 31 + (this.currentMicroSiteId == null ? 0 : this.currentMicroSiteId.hashCode());

        hash = hash * 31 + (this.sortName == null ? 0 : this.sortName.hashCode());
        hash = hash * 31 + (this.numberOfOptions == null ? 0 : this.numberOfOptions.hashCode());
        hash = hash * 31 + (this.numberOfOptionsFiltered == null ? 0 : this.numberOfOptionsFiltered.hashCode());
        hash = hash * 31 + (this.currentFilterNameFilterValue == null ? 0 : this.currentFilterNameFilterValue.hashCode());

        return hash;
    }

    /**
     * Several labels differ from the field names: productIds prints as products, action as
     * productAction, addToCartSource as productActionSource, numberOfOptions as itemCount and
     * numberOfOptionsFiltered as filteredItemCount. The prefix reads LMSModel, and null fields
     * print as the text null.
     */
    @Override
    public final String toString() {
        return "LMSModel(schema=" + this.schema + ", subSource=" + this.subSource
                + ", eventType=" + this.eventType
                + ", products=" + this.productIds
                + ", appVersion=" + this.appVersion
                + ", platform=" + this.platform
                + ", timestamp=" + this.timestamp
                + ", userId=" + this.userId
                + ", sessionId=" + this.sessionId
                + ", bucketId=" + this.bucketId
                + ", sysLogData=" + this.sysLogData
                + ", productAction=" + this.action
                + ", productActionSource=" + this.addToCartSource
                + ", cartId=" + this.cartId
                + ", eventSource=" + this.eventSource
                + ", totalResults=" + this.totalResults
                + ", listingProducts=" + this.listingProducts
                + ", uniqueId=" + this.uniqueId
                + ", imagePosition=" + this.imagePosition
                + ", entry=" + this.entry
                + ", lmsPlatform=" + this.lmsPlatform
                + ", rating=" + this.rating
                + ", sharingText=" + this.sharingText
                + ", sharingMethod=" + this.sharingMethod
                + ", orderId=" + this.orderId
                + ", utmSource=" + this.utmSource
                + ", utmMedium=" + this.utmMedium
                + ", utmCampaign=" + this.utmCampaign
                + ", externalLink=" + this.externalLink
                + ", meta=" + this.meta
                + ", currentCategoryId=" + this.currentCategoryId
                + ", currentBrandId=" + this.currentBrandId
                + ", currentCollectionId=" + this.currentCollectionId
                + ", currentMicroSiteId=" + this.currentMicroSiteId
                + ", sortName=" + this.sortName
                + ", itemCount=" + this.numberOfOptions
                + ", filteredItemCount=" + this.numberOfOptionsFiltered
                + ", currentFilterNameFilterValue=" + this.currentFilterNameFilterValue
                + ')';
    }

    /**
     * Checks identity first, then type, then passes each field pair to b.f in the same order as
     * hashCode, and returns false at the first pair b.f rejects. Because the class is final,
     * instanceof only admits LmsModel itself, which keeps the test symmetric.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LmsModel))
            return false;
        LmsModel model = (LmsModel) other;
        if (!b.f(this.schema, model.schema))
            return false;
        if (!b.f(this.subSource, model.subSource))
            return false;
        if (!b.f(this.eventType, model.eventType))
            return false;
        if (!b.f(this.productIds, model.productIds))
            return false;
        if (!b.f(this.appVersion, model.appVersion))
            return false;
        if (!b.f(this.platform, model.platform))
            return false;
        if (!b.f(this.timestamp, model.timestamp))
            return false;
        if (!b.f(this.userId, model.userId))
            return false;
        if (!b.f(this.sessionId, model.sessionId))
            return false;
        if (!b.f(this.bucketId, model.bucketId))
            return false;
        if (!b.f(this.sysLogData, model.sysLogData))
            return false;
        if (!b.f(this.action, model.action))
            return false;
        if (!b.f(this.addToCartSource, model.addToCartSource))
            return false;
        if (!b.f(this.cartId, model.cartId))
            return false;
        if (!b.f(this.eventSource, model.eventSource))
            return false;
        if (!b.f(this.totalResults, model.totalResults))
            return false;
        if (!b.f(this.listingProducts, model.listingProducts))
            return false;
        if (!b.f(this.uniqueId, model.uniqueId))
            return false;
        if (!b.f(this.imagePosition, model.imagePosition))
            return false;
        if (!b.f(this.entry, model.entry))
            return false;
        if (!b.f(this.lmsPlatform, model.lmsPlatform))
            return false;
        if (!b.f(this.rating, model.rating))
            return false;
        if (!b.f(this.sharingText, model.sharingText))
            return false;
        if (!b.f(this.sharingMethod, model.sharingMethod))
            return false;
        if (!b.f(this.orderId, model.orderId))
            return false;
        if (!b.f(this.utmSource, model.utmSource))
            return false;
        if (!b.f(this.utmMedium, model.utmMedium))
            return false;
        if (!b.f(this.utmCampaign, model.utmCampaign))
            return false;
        if (!b.f(this.externalLink, model.externalLink))
            return false;
        if (!b.f(this.meta, model.meta))
            return false;
        if (!b.f(this.currentCategoryId, model.currentCategoryId))
            return false;
        if (!b.f(this.currentBrandId, model.currentBrandId))
            return false;
        if (!b.f(this.currentCollectionId, model.currentCollectionId))
            return false;
        if (!b.f(this.currentMicroSiteId, model.currentMicroSiteId))
            return false;
        if (!b.f(this.sortName, model.sortName))
            return false;
        if (!b.f(this.numberOfOptions, model.numberOfOptions))
            return false;
        if (!b.f(this.numberOfOptionsFiltered, model.numberOfOptionsFiltered))
            return false;

        if (!b.f(this.currentFilterNameFilterValue, model.currentFilterNameFilterValue))
            return false;

        return true;
    }

    /**
     * Carries one mid value. The two constructors differ only in whether mid is supplied or left
     * null, and because mid is final it cannot change afterwards.
     */
    public final static class SysLogData {
        @SerializedName("mid")
        private final String mid;

        public SysLogData(String mid) {
            this.mid = mid;
        }

        public SysLogData() {
            this.mid = null;
        }
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public final void setEventSource(String eventSource) {
        this.eventSource = eventSource;
    }

    public final void setCurrentCategoryId(String currentCategoryId) {
        this.currentCategoryId = currentCategoryId;
    }

    public final void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    /**
     * Writes the fixed value app_android instead of taking an argument, and setPlatformAndroid
     * below does the same for platform with android. After construction, no other value for either
     * field can be set through this class.
     */
    public final void setLmsPlatformAndroid() {
        this.lmsPlatform = "app_android";
    }

    public final void setPlatformAndroid() {
        this.platform = "android";
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * This replaces the whole SysLogData object, which changes hashCode through its identity hash
     * even when mid is the same.
     */
    public final void setSysLogData(SysLogData sysLogData) {
        this.sysLogData = sysLogData;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public final void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public final void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    /**
     * Returns null if null was passed to the constructor. Changes made through the returned list
     * also change this model's hashCode.
     */
    public final List<ProductItem> getProductIds(){
        return this.productIds;
    }

    /**
     * This is purchase_completed whenever bit 1 was set in the constructor's mask, whatever schema
     * argument was passed.
     */
    public final String getSchema() {
        return this.schema;
    }

    // Each set bit in defaultMask replaces the matching argument with its default value.
    public LmsModel(String schema, String subSource, String eventType, List<ProductItem> productIds,
                    String appVersion, String platform, String timestamp, String userId,
                    String sessionId, String bucketId, SysLogData sysLogData, String action,
                    String cartId, String eventSource, Integer totalResults,
                    String uniqueId, String lmsPlatform, Integer rating, String sharingText,
                    String sharingMethod, String orderId,String meta, int defaultMask) {

        // Bit 1 is the only bit that puts in a non-null default, and subSource, eventType and
        // productIds have no bit, so they are always taken as passed. For example, defaultMask
        // 0x11 gives schema purchase_completed and appVersion null and keeps every other argument.
        schema = (defaultMask & 1) != 0 ? "purchase_completed" : schema;
        // A new empty map is always made. There is no argument for this field.
        HashMap<String, ProductItem> listingProducts = new HashMap<>();

        // Each remaining bit nulls one argument: 0x2000 nulls cartId and 0x20000000 nulls meta,
        // while a mask of 0 keeps every argument.
        appVersion =  (defaultMask & 0x10) != 0 ? null : appVersion;
        platform =  (defaultMask & 0x20) != 0 ? null : platform;
        timestamp =  (defaultMask & 0x40) != 0 ? null : timestamp;
        userId =  (defaultMask & 0x80) != 0 ? null : userId;
        sessionId =  (defaultMask & 0x100) != 0 ? null : sessionId;
        bucketId =  (defaultMask & 0x200) != 0 ? null : bucketId;
        sysLogData =  (defaultMask & 0x400) != 0 ? null : sysLogData;
        action =  (defaultMask & 0x800) != 0 ? null : action;
        cartId =  (defaultMask & 0x2000) != 0 ? null : cartId;
        eventSource =  (defaultMask & 0x4000) != 0 ? null : eventSource;
        totalResults =  (defaultMask & 0x8000) != 0 ? null : totalResults;
        uniqueId =  (defaultMask & 0x20000) != 0 ? null : uniqueId;
        lmsPlatform =  (defaultMask & 0x100000) != 0 ? null : lmsPlatform;
        rating =  (defaultMask & 0x200000) != 0 ? null : rating;
        sharingText =  (defaultMask & 0x400000) != 0 ? null : sharingText;
        sharingMethod =  (defaultMask & 0x800000) != 0 ? null : sharingMethod;
        orderId =  (defaultMask & 0x1000000) != 0 ? null : orderId;
        meta =  (defaultMask & 0x20000000) != 0 ? null : meta;

        // b.j receives these values after the mask step, so when bit 1 is set schema arrives
        // already replaced. listingProducts was created just above and is never null here.
        b.j(schema, "schema");
        b.j(subSource, "subSource");
        b.j(eventType, "eventType");
        b.j(listingProducts, "listingProducts");

        this.schema = schema;
        this.subSource = subSource;
        this.eventType = eventType;
        this.productIds = productIds;
        this.appVersion = appVersion;
        this.platform = platform;
        this.timestamp = timestamp;
        this.userId = userId;
        this.sessionId = sessionId;
        this.bucketId = bucketId;
        this.sysLogData = sysLogData;
        this.action = action;
        // This field and the later ones that are set to null have no constructor parameter. Of
        // them, only the utm fields, externalLink and currentCategoryId have setters.
        this.addToCartSource = null;
        this.cartId = cartId;
        this.eventSource = eventSource;
        this.totalResults = totalResults;
        this.listingProducts = listingProducts;
        this.uniqueId = uniqueId;
        this.imagePosition = null;
        this.entry = null;
        this.lmsPlatform = lmsPlatform;
        this.rating = rating;
        this.sharingText = sharingText;
        this.sharingMethod = sharingMethod;
        this.orderId = orderId;
        this.utmSource = null;
        this.utmMedium = null;
        this.utmCampaign = null;
        this.externalLink = null;
        this.meta = meta;
        this.currentCategoryId = null;
        this.currentBrandId = null;
        this.currentCollectionId = null;
        this.currentMicroSiteId = null;
        this.sortName = null;
        this.numberOfOptions = null;
        this.numberOfOptionsFiltered = null;
        this.currentFilterNameFilterValue = null;
    }

    /**
     * Each constant is paired with a lowercase string, added or removed, which getValue returns.
     * name() still gives the uppercase constant, so code that needs the lowercase form should call
     * getValue.
     */
    public enum ChangeType {
        ADDED("added"),
        REMOVED("removed");

        private final String value;

        ChangeType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }


}
