/*
 * Holds the settings, user, rating, cart and wishlist state that Gson reads from the app-config
 * JSON, with each field bound to its key through SerializedName. There are no setters, so values
 * arrive only by deserialization, and the getters hand them out. equals, hashCode and toString
 * cover all eleven fields in the same order, which gives the model value semantics.
 */
package com.app.pepperfry.main.model;

import com.app.pepperfry.chatbot.ChatbotModel;
import com.app.pepperfry.data.models.ProductDetailsModel;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.home.main.model.PageConfigModel;
import com.app.pepperfry.home.main.model.PincodeHeader;
import com.app.pepperfry.user.login.UserModel;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public final class DynamicConfigModel {
    @SerializedName("settings")
    private ProductDetailsModel appSettings;
    @SerializedName("customer_info")
    private UserModel user;
    @SerializedName("rating")
    private PageConfigModel ratingConfigModel;
    @SerializedName("bucket_id")
    private String bucketId;
    @SerializedName("pincode_header")
    private PincodeHeader pincodeHeader;
    @SerializedName("chatbot")
    private ChatbotModel chatbot;

    /**
     * This count is a primitive, so a missing key leaves 0, which cannot be told apart from an
     * empty wishlist. It has no getter and is read only by equals, hashCode and toString.
     */
    @SerializedName("total_items_in_wishlist")
    private int totalItemsInWishlist;
    /**
     * Boxed, unlike the wishlist count, so an absent key stays null rather than 0, and toString
     * prints it as null. It has no getter either.
     */
    @SerializedName("total_items_in_cart")
    private Integer totalItemsInCart;
    /**
     * The JSON key contains a hyphen, so it can only be bound through SerializedName. Like the two
     * counts, it has no getter.
     */
    @SerializedName("fet-id")
    private String fetId;

    @SerializedName("wishlist_items")
    private List<String> wishlistItems;

    @SerializedName("cart_items")
    private HashMap<String, CartItem> cartItems;



    public final ProductDetailsModel getAppSettings() {
        return this.appSettings;
    }

    public final UserModel getUser() {
        return this.user;
    }

    public final PageConfigModel getRatingConfigModel() {
        return this.ratingConfigModel;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final PincodeHeader getPincodeHeader() {
        return this.pincodeHeader;
    }

    public final ChatbotModel getChatbot() {
        return this.chatbot;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object and in its hashCode.
     */
    public final List<String> getWishlistItems() {
        return wishlistItems;
    }

    /**
     * Also returns the live map, so editing it changes this model's equality and hash.
     */
    public final HashMap<String, CartItem> getCartItems() {
        return cartItems;
    }

    /**
     * Fields are checked in declaration order, and the first failing check returns false. The int
     * count is compared with !=, while the other ten go through the helper check. Any field added
     * or removed here must be matched in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DynamicConfigModel)) {
            return false;
        } else {
            DynamicConfigModel that = (DynamicConfigModel)other;
            if (!ch.qos.logback.core.net.ssl.b.f(this.appSettings, that.appSettings)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(this.user, that.user)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(this.ratingConfigModel, that.ratingConfigModel)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(this.bucketId, that.bucketId)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(this.pincodeHeader, that.pincodeHeader)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(this.chatbot, that.chatbot)) {
                return false;
            } else if (totalItemsInWishlist != that.totalItemsInWishlist) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(totalItemsInCart, that.totalItemsInCart)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(fetId, that.fetId)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(wishlistItems, that.wishlistItems)) {
                return false;
            } else if (!ch.qos.logback.core.net.ssl.b.f(cartItems, that.cartItems)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields in equals order as hash = hash * 31 + fieldHash, with null fields adding 0
     * and int overflow wrapping silently. Take every reference field null and totalItemsInWishlist
     * 2: the hash stays 0 through chatbot, then becomes 2, 62, 1922 and 59582, and ends at 1847042
     * after the last multiply.
     */
    @Override
    public final int hashCode() {
        ProductDetailsModel settings = this.appSettings;
        int chatbotHash = 0;
        int settingsHash;
        if (settings == null) {
            settingsHash = 0;
        } else {
            settingsHash = settings.hashCode();
        }

        int hash = settingsHash * 31;
        UserModel userModel = this.user;
        int userHash;
        if (userModel == null) {
            userHash = 0;
        } else {
            userHash = userModel.hashCode();
        }

        hash = (hash + userHash) * 31;
        PageConfigModel ratingModel = this.ratingConfigModel;
        int ratingHash;
        if (ratingModel == null) {
            ratingHash = 0;
        } else {
            ratingHash = ratingModel.hashCode();
        }

        hash = (hash + ratingHash) * 31;
        String bucket = this.bucketId;
        int bucketHash;
        if (bucket == null) {
            bucketHash = 0;
        } else {
            bucketHash = bucket.hashCode();
        }

        hash = (hash + bucketHash) * 31;
        PincodeHeader header = this.pincodeHeader;
        int headerHash;
        if (header == null) {
            headerHash = 0;
        } else {
            headerHash = header.hashCode();
        }

        hash = (hash + headerHash) * 31;
        ChatbotModel chatbotModel = this.chatbot;
        if (chatbotModel != null) {
            chatbotHash = chatbotModel.hashCode();
        }

        int result = (hash + chatbotHash) * 31;
        // The primitive count is added directly as its own hash value.
        result += totalItemsInWishlist;

        result *= 31;

        if (totalItemsInCart == null) {
            result += 0;
        } else result += totalItemsInCart.hashCode();

        result *= 31;

        if (fetId == null) {
            result += 0;
        } else result += fetId.hashCode();

        result *= 31;

        if (wishlistItems == null) {
            result += 0;
        } else result += wishlistItems.hashCode();

        result *= 31;

        if (cartItems == null) {
            result += 0;
        } else result += cartItems.hashCode();

        return result;
    }

    /**
     * Prints every field in declaration order as name=value inside DynamicConfigModel(...). Nested
     * models use their own toString, and null fields print as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("DynamicConfigModel(appSettings=").append(this.appSettings).append(", user=").append(this.user).append(", ratingConfigModel=").append(this.ratingConfigModel).append(", bucketId=");
        String bucket = this.bucketId;
        return builder.append(bucket).append(", pincodeHeader=").append(this.pincodeHeader).append(", chatbot=").append(this.chatbot).append(", totalItemsInWishlist=").append(totalItemsInWishlist).append(", totalItemsInCart=").append(totalItemsInCart).append(", fetId=").append(fetId).append(", wishlistItems=").append(wishlistItems).append(", cartItems=").append(cartItems).append(')').toString();
    }
}
