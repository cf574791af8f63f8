/*
 * Holds one post of the share-love feed as Gson reads it, mostly as strings and boxed integers,
 * with timestamps, tags and rating left unparsed. Only the picture, user-picture and feed-name
 * getters expose fields; the others take part only in equals, hashCode and toString. Equality and
 * hashing walk all thirty fields in the same order, and HomeShareLoveResponseModel hashes a list
 * of these items into its block key, so the fields here feed that key.
 */
package com.app.pepperfry.homeRd.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class HomeShareLoveItem {
    /**
     * Gson calls this constructor when it builds an item, so the field initializers run and
     * childNodes starts as an empty list even when the JSON has no childNode key.
     */
    public HomeShareLoveItem(){}

    @SerializedName("postParent")
    private String postParent = null;

    /**
     * Boxed, so a missing feedId stays null, which hashCode counts as 0, the same contribution as
     * an explicit 0.
     */
    @SerializedName("feedId")
    private Integer feedId = null;

    @SerializedName("feedName")
    private String feedName = null;

    /**
     * The JSON key is id but the field is itemId; toString prints it under the label id again.
     */
    @SerializedName("id")
    private Integer itemId = null;

    @SerializedName("postId")
    private String postId = null;

    public final String getPostPicture() {
        return postPicture;
    }

    @SerializedName("postPicture")
    private String postPicture = null;

    /**
     * Like the other Integer fields, a null here adds 0 to the hash and a number adds its own int
     * value.
     */
    @SerializedName("wallProfanity")
    private Integer wallProfanity = null;

    @SerializedName("networkName")
    private String networkName = null;

    @SerializedName("content")
    private String content = null;

    @SerializedName("postFile")
    private String postFile = null;

    @SerializedName("postMediaFile")
    private String postMediaFile = null;

    /**
     * The rating arrives as a string, not a number, so it is compared and hashed as text.
     */
    @SerializedName("rating")
    private String rating = null;

    @SerializedName("postPin")
    private Integer postPin = null;

    /**
     * Both timestamps stay as raw strings; no parsing or time-zone handling happens in this class.
     */
    @SerializedName("postCreatedAt")
    private String postCreatedAt = null;

    @SerializedName("postUpdatedAt")
    private String postUpdatedAt = null;

    @SerializedName("postTags")
    private String postTags = null;

    @SerializedName("status")
    private Integer status = null;

    @SerializedName("location")
    private String location = null;

    @SerializedName("postLinkUrl")
    private String postLinkUrl = null;

    @SerializedName("postAuthorName")
    private String postAuthorName = null;

    @SerializedName("postUsername")
    private String postUsername = null;

    @SerializedName("postUserPicture")
    private String postUserPicture = null;

    /**
     * Returns the raw string as sent, or null when the key is absent; no URL checking happens
     * here.
     */
    public final String getPostUserPicture() {
        return postUserPicture;
    }

    /**
     * Gson matches keys case-sensitively, so this field only fills from PostType with a capital P,
     * unlike the lower-camel keys around it.
     */
    @SerializedName("PostType")
    private Integer postType = null;

    @SerializedName("postHighlight")
    private Integer postHighlight = null;

    /**
     * The five CTA fields map to keys with an upper-case prefix, so the exact spelling in each
     * SerializedName decides whether the value is read at all.
     */
    @SerializedName("CTAcolor")
    private String ctaColor = null;

    @SerializedName("CTAbackground")
    private String ctaBackground = null;

    @SerializedName("CTAStatus")
    private String ctaStatus = null;

    @SerializedName("CTAurl")
    private String ctaUrl = null;

    @SerializedName("CTAtext")
    private String ctaText = null;

    /**
     * An explicit JSON null sets this field to null; hashCode then counts it as 0.
     */
    @SerializedName("childNode")
    private ArrayList<String> childNodes = new ArrayList<>();

    /**
     * Returns null when the JSON has no feedName key, since the field keeps its initializer value.
     */
    public final String getFeedName() {
        return feedName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof HomeShareLoveItem))
            return false;

        HomeShareLoveItem o = (HomeShareLoveItem) other;
        // Fields are checked in declaration order and the method returns false at the first of the
        // thirty pairs that b.f rejects, ending with childNodes.
        if (!ch.qos.logback.core.net.ssl.b.f(postParent, o.postParent))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(feedId, o.feedId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(feedName, o.feedName))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(itemId, o.itemId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postId, o.postId))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postPicture, o.postPicture))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(wallProfanity, o.wallProfanity))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(networkName, o.networkName))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(content, o.content))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postFile, o.postFile))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postMediaFile, o.postMediaFile))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(rating, o.rating))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postPin, o.postPin))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postCreatedAt, o.postCreatedAt))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postUpdatedAt, o.postUpdatedAt))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postTags, o.postTags))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(status, o.status))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(location, o.location))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postLinkUrl, o.postLinkUrl))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postAuthorName, o.postAuthorName))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postUsername, o.postUsername))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postUserPicture, o.postUserPicture))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postType, o.postType))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(postHighlight, o.postHighlight))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(ctaColor, o.ctaColor))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(ctaBackground, o.ctaBackground))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(ctaStatus, o.ctaStatus))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(ctaUrl, o.ctaUrl))
            return false;
        if (!ch.qos.logback.core.net.ssl.b.f(ctaText, o.ctaText))
            return false;
        return ch.qos.logback.core.net.ssl.b.f(childNodes, o.childNodes);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the other models: each null field adds 0 and each Integer
        // adds its int value. Example: an item whose only non-null field is an empty childNodes
        // list hashes to 1, because an empty list hashes to 1 and every earlier step stays 0,
        // while a null childNodes gives 0.
        int result = (postParent != null ? postParent.hashCode() : 0);
        result = result * 31 + (feedId != null ? feedId : 0);
        result = result * 31 + (feedName != null ? feedName.hashCode() : 0);
        result = result * 31 + (itemId != null ? itemId : 0);
        result = result * 31 + (postId != null ? postId.hashCode() : 0);
        result = result * 31 + (postPicture != null ? postPicture.hashCode() : 0);
        result = result * 31 + (wallProfanity != null ? wallProfanity : 0);
        result = result * 31 + (networkName != null ? networkName.hashCode() : 0);
        result = result * 31 + (content != null ? content.hashCode() : 0);
        result = result * 31 + (postFile != null ? postFile.hashCode() : 0);
        result = result * 31 + (postMediaFile != null ? postMediaFile.hashCode() : 0);
        result = result * 31 + (rating != null ? rating.hashCode() : 0);
        result = result * 31 + (postPin != null ? postPin : 0);
        result = result * 31 + (postCreatedAt != null ? postCreatedAt.hashCode() : 0);
        result = result * 31 + (postUpdatedAt != null ? postUpdatedAt.hashCode() : 0);
        result = result * 31 + (postTags != null ? postTags.hashCode() : 0);
        result = result * 31 + (status != null ? status : 0);
        result = result * 31 + (location != null ? location.hashCode() : 0);
        result = result * 31 + (postLinkUrl != null ? postLinkUrl.hashCode() : 0);
        result = result * 31 + (postAuthorName != null ? postAuthorName.hashCode() : 0);
        result = result * 31 + (postUsername != null ? postUsername.hashCode() : 0);
        result = result * 31 + (postUserPicture != null ? postUserPicture.hashCode() : 0);
        result = result * 31 + (postType != null ? postType : 0);
        result = result * 31 + (postHighlight != null ? postHighlight : 0);
        result = result * 31 + (ctaColor != null ? ctaColor.hashCode() : 0);
        result = result * 31 + (ctaBackground != null ? ctaBackground.hashCode() : 0);
        result = result * 31 + (ctaStatus != null ? ctaStatus.hashCode() : 0);
        result = result * 31 + (ctaUrl != null ? ctaUrl.hashCode() : 0);
        result = result * 31 + (ctaText != null ? ctaText.hashCode() : 0);
        // The list hash combines each string's hash in order, so reordering the child nodes
        // changes the result.
        result = result * 31 + (childNodes != null ? childNodes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the JSON key spelling, such as id, PostType and the CTA keys, so logged
        // output can be matched against the raw feed.
        return "HomeShareLoveItem(postParent=" + postParent + ", "
                + "feedId=" + feedId + ", feedName=" + feedName + ", id=" + itemId + ", "
                + "postId=" + postId + ", postPicture=" + postPicture + ", "
                + "wallProfanity=" + wallProfanity + ", "
                + "networkName=" + networkName + ", "
                + "content=" + content + ", postFile=" + postFile + ", "
                + "postMediaFile=" + postMediaFile + ", rating=" + rating + ", "
                + "postPin=" + postPin + ", "
                + "postCreatedAt=" + postCreatedAt + ", "
                + "postUpdatedAt=" + postUpdatedAt + ", "
                + "postTags=" + postTags + ", status=" + status + ", "
                + "location=" + location + ", "
                + "postLinkUrl=" + postLinkUrl + ", "
                + "postAuthorName=" + postAuthorName + ", "
                + "postUsername=" + postUsername + ", "
                + "postUserPicture=" + postUserPicture + ", "
                + "PostType=" + postType + ", postHighlight=" + postHighlight + ", "
                + "CTAcolor=" + ctaColor + ", CTAbackground=" + ctaBackground + ", "
                + "CTAStatus=" + ctaStatus + ", CTAurl=" + ctaUrl + ", "
                + "CTAtext=" + ctaText + ", childNode=" + childNodes + ")";
    }
}
