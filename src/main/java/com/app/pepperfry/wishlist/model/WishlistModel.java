/*
 * Gathers one wishlist page's items and display texts into a single object whose fields, apart
 * from items, are public and reassignable. Items sit in a LinkedHashMap keyed by String, which
 * keeps insertion order for iteration. The remaining fields mirror those of WishlistResponseModel
 * except pageNo. equals, hashCode and toString all cover the same 13 fields.
 */
package com.app.pepperfry.wishlist.model;

import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.search.models.TrendingSearches;

import java.util.LinkedHashMap;

import ch.qos.logback.core.net.ssl.b;

public final class WishlistModel {
    /**
     * The reference is final but the map is not, so entries can be added, removed or replaced in
     * place, and since hashCode reads the map, such changes also change this object's hash. It
     * must not be null, as hashCode calls items.hashCode() directly.
     */
    public final LinkedHashMap<String, WishlistItemModel> items;
    public RecentlyViewedResponseModel recentlyViewed;
    public String addCartButtonText;
    public String emptyWishlistHeading;
    public String emptyWishlistImage;
    public String emptyWishlistSubheading;
    public String inCartButtonText;
    public String pageTitleText;
    /**
     * Set separately from items and not derived from items.size(), so nothing here keeps the two
     * in step.
     */
    public int recordsCount;
    public String shopButtonText;
    public String shopButtonUrl;
    public TrendingSearches trendingSearches;
    public WishlistBannerModel wishlistBanner;

    /**
     * Stores every argument as given, including the caller's map, so later changes to that map
     * show through this object.
     */
    public WishlistModel(int recordsCount, LinkedHashMap<String, WishlistItemModel> items, String pageTitleText, String addCartButtonText, String inCartButtonText, String emptyWishlistHeading, String emptyWishlistSubheading, String emptyWishlistImage, String shopButtonText, String shopButtonUrl, WishlistBannerModel wishlistBanner, TrendingSearches trendingSearches, RecentlyViewedResponseModel recentlyViewed) {
        this.recordsCount = recordsCount;
        this.items = items;
        this.pageTitleText = pageTitleText;
        this.addCartButtonText = addCartButtonText;
        this.inCartButtonText = inCartButtonText;
        this.emptyWishlistHeading = emptyWishlistHeading;
        this.emptyWishlistSubheading = emptyWishlistSubheading;
        this.emptyWishlistImage = emptyWishlistImage;
        this.shopButtonText = shopButtonText;
        this.shopButtonUrl = shopButtonUrl;
        this.wishlistBanner = wishlistBanner;
        this.trendingSearches = trendingSearches;
        this.recentlyViewed = recentlyViewed;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistModel)) {
            return false;
        }
        WishlistModel other = (WishlistModel) obj;
        // Map equality ignores entry order, so two models whose maps hold the same key-value pairs
        // in different insertion orders are equal. Item entries are matched by
        // WishlistItemModel.equals, including its inCart flag.
        return this.recordsCount == other.recordsCount && b.f(this.items, other.items) && b.f(this.pageTitleText, other.pageTitleText) && b.f(this.addCartButtonText, other.addCartButtonText) && b.f(this.inCartButtonText, other.inCartButtonText) && b.f(this.emptyWishlistHeading, other.emptyWishlistHeading) && b.f(this.emptyWishlistSubheading, other.emptyWishlistSubheading) && b.f(this.emptyWishlistImage, other.emptyWishlistImage) && b.f(this.shopButtonText, other.shopButtonText) && b.f(this.shopButtonUrl, other.shopButtonUrl) && b.f(this.wishlistBanner, other.wishlistBanner) && b.f(this.trendingSearches, other.trendingSearches) && b.f(this.recentlyViewed, other.recentlyViewed);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from recordsCount times 31, and items is then added without a null check, unlike
        // every later reference field. Example: recordsCount 2 with an empty map gives (0 + 62) *
        // 31 = 1922 after the items step.
        int result = this.recordsCount * 31;
        result = (this.items.hashCode() + result) * 31;
        String pageTitleText = this.pageTitleText;
        result = (result + (pageTitleText == null ? 0 : pageTitleText.hashCode())) * 31;
        String addCartButtonText = this.addCartButtonText;
        result = (result + (addCartButtonText == null ? 0 : addCartButtonText.hashCode())) * 31;
        String inCartButtonText = this.inCartButtonText;
        result = (result + (inCartButtonText == null ? 0 : inCartButtonText.hashCode())) * 31;
        String emptyWishlistHeading = this.emptyWishlistHeading;
        result = (result + (emptyWishlistHeading == null ? 0 : emptyWishlistHeading.hashCode())) * 31;
        String emptyWishlistSubheading = this.emptyWishlistSubheading;
        result = (result + (emptyWishlistSubheading == null ? 0 : emptyWishlistSubheading.hashCode())) * 31;
        String emptyWishlistImage = this.emptyWishlistImage;
        result = (result + (emptyWishlistImage == null ? 0 : emptyWishlistImage.hashCode())) * 31;
        String shopButtonText = this.shopButtonText;
        result = (result + (shopButtonText == null ? 0 : shopButtonText.hashCode())) * 31;
        String shopButtonUrl = this.shopButtonUrl;
        result = (result + (shopButtonUrl == null ? 0 : shopButtonUrl.hashCode())) * 31;
        WishlistBannerModel wishlistBanner = this.wishlistBanner;
        result = (result + (wishlistBanner == null ? 0 : wishlistBanner.hashCode())) * 31;
        TrendingSearches trendingSearches = this.trendingSearches;
        result = (result + (trendingSearches == null ? 0 : trendingSearches.hashCode())) * 31;
        RecentlyViewedResponseModel recentlyViewed = this.recentlyViewed;
        // The last field is added without a trailing multiply, and int overflow along the chain
        // wraps silently.
        return result + (recentlyViewed != null ? recentlyViewed.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WishlistModel(recordsCount=");
        builder.append(this.recordsCount);
        builder.append(", items=");
        // Appending the map calls its toString, which prints every entry with each
        // WishlistItemModel's full text, so the output grows with the item count.
        builder.append(this.items);
        builder.append(", pageTitleText=");
        builder.append((Object) this.pageTitleText);
        builder.append(", addCartButtonText=");
        builder.append((Object) this.addCartButtonText);
        builder.append(", inCartButtonText=");
        builder.append((Object) this.inCartButtonText);
        builder.append(", emptyWishlistHeading=");
        builder.append((Object) this.emptyWishlistHeading);
        builder.append(", emptyWishlistSubheading=");
        builder.append((Object) this.emptyWishlistSubheading);
        builder.append(", emptyWishlistImage=");
        builder.append((Object) this.emptyWishlistImage);
        builder.append(", shopButtonText=");
        builder.append((Object) this.shopButtonText);
        builder.append(", shopButtonUrl=");
        builder.append((Object) this.shopButtonUrl);
        builder.append(", wishlistBanner=");
        builder.append(this.wishlistBanner);
        builder.append(", trendingSearches=");
        builder.append(this.trendingSearches);
        builder.append(", recentlyViewed=");
        builder.append(this.recentlyViewed);
        builder.append(')');
        return builder.toString();
    }

}
