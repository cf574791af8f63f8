/*
 * Maps one paged wishlist response from JSON. Each private field is filled through its
 * @SerializedName key, and with no constructor or setters the class is read only through its
 * getters. Items arrive as an ordered list, alongside a record total, a page number, the page's
 * display texts, a banner, trending searches and recently viewed data. equals and hashCode cover
 * the same 14 fields, pageNo included, although pageNo has no getter.
 */
package com.app.pepperfry.wishlist.model;

import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.search.models.TrendingSearches;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class WishlistResponseModel {
    @SerializedName("empty_wishlist_heading")
    private String emptyWishlistHeading;

    @SerializedName("empty_wishlist_subheading")
    private String emptyWishlistSubheading;

    @SerializedName("shop_button_text")
    private String shopButtonText;

    @SerializedName("shop_button_url")
    private String shopButtonUrl;

    @SerializedName("page_title_text")
    private String pageTitleText;

    /**
     * The JSON key in_your_cart_text feeds the field named inCartButtonText, so the key and the
     * field name differ here.
     */
    @SerializedName("in_your_cart_text")
    private String inCartButtonText;

    @SerializedName("add_cart_button_text")
    private String addCartButtonText;

    @SerializedName("empty_wishlist_image")
    private String emptyWishlistImage;

    /**
     * Has no getter, so it is visible only through equals, hashCode and toString.
     */
    @SerializedName("page_no")
    private int pageNo;
    @SerializedName("trending_searches")
    private TrendingSearches trendingSearches;

    @SerializedName("recently_viewed")
    private RecentlyViewedResponseModel recentlyViewed;

    @SerializedName("wishlist_banner")
    private WishlistBannerModel wishlistBanner;

    /**
     * The JSON key items lands in remoteItems. The list is null when the key is missing, which
     * hashCode and toString both allow.
     */
    @SerializedName("items")
    private List<WishlistItemModel> remoteItems;

    /**
     * Uses the camelCase key totalCount, unlike the lower-case keys used elsewhere in this class,
     * so a rename must keep this exact key.
     */
    @SerializedName("totalCount")
    private int recordsCount;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistResponseModel)) {
            return false;
        }
        WishlistResponseModel other = (WishlistResponseModel) obj;
        // List equality is order-sensitive, so the same items in another order make two responses
        // unequal, unlike WishlistModel's map. Items are matched by WishlistItemModel.equals.
        return this.recordsCount == other.recordsCount && this.pageNo == other.pageNo && b.f(this.remoteItems, other.remoteItems) && b.f(this.pageTitleText, other.pageTitleText) && b.f(this.addCartButtonText, other.addCartButtonText) && b.f(this.inCartButtonText, other.inCartButtonText) && b.f(this.emptyWishlistHeading, other.emptyWishlistHeading) && b.f(this.emptyWishlistSubheading, other.emptyWishlistSubheading) && b.f(this.emptyWishlistImage, other.emptyWishlistImage) && b.f(this.shopButtonText, other.shopButtonText) && b.f(this.shopButtonUrl, other.shopButtonUrl) && b.f(this.wishlistBanner, other.wishlistBanner) && b.f(this.trendingSearches, other.trendingSearches) && b.f(this.recentlyViewed, other.recentlyViewed);
    }

    public final String getAddCartButtonText() {
        return this.addCartButtonText;
    }

    public final String getEmptyWishlistHeading() {
        return this.emptyWishlistHeading;
    }

    public final String getEmptyWishlistImage() {
        return this.emptyWishlistImage;
    }

    public final String getEmptyWishlistSubheading() {
        return this.emptyWishlistSubheading;
    }

    public final String getInCartButtonText() {
        return this.inCartButtonText;
    }

    public final String getPageTitleText() {
        return this.pageTitleText;
    }

    public final RecentlyViewedResponseModel getRecentlyViewed() {
        return this.recentlyViewed;
    }

    /**
     * Read from totalCount rather than counted from remoteItems, so it can differ from the list
     * size.
     */
    public final int getRecordsCount() {
        return this.recordsCount;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this
     * response and its hash.
     */
    public final List<WishlistItemModel> getRemoteItems() {
        return this.remoteItems;
    }

    public final String getShopButtonText() {
        return this.shopButtonText;
    }

    public final String getShopButtonUrl() {
        return this.shopButtonUrl;
    }

    public final TrendingSearches getTrendingSearches() {
        return this.trendingSearches;
    }

    public final WishlistBannerModel getWishlistBanner() {
        return this.wishlistBanner;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeds the chain with recordsCount and pageNo. Example: recordsCount 3 and pageNo 1 give
        // (3 * 31 + 1) * 31 = 2914 before remoteItems is added. Every later reference field adds 0
        // when null.
        int result = (this.recordsCount * 31 + this.pageNo) * 31;
        List<WishlistItemModel> remoteItems = this.remoteItems;
        result = (result + (remoteItems == null ? 0 : remoteItems.hashCode())) * 31;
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
        // The final field is added without a trailing multiply, and int overflow wraps silently.
        return result + (recentlyViewed != null ? recentlyViewed.hashCode() : 0);
    }

    /**
     * Prints the fields in the same order as equals. Null references are written as the text null,
     * and the whole item list is expanded through each item's toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WishlistResponseModel(recordsCount=");
        builder.append(this.recordsCount);
        builder.append(", pageNo=");
        builder.append(this.pageNo);
        builder.append(", remoteItems=");
        builder.append(this.remoteItems);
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
