package com.app.pepperfry.util;


import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ids of the products in the customer's wishlist, as this session knows them: the product
 * pages mark their wishlist icons from it, and the wishlist toggles keep it up to date.
 */
public final class WishlistHelper {
    private static final WishlistHelper INSTANCE = new WishlistHelper();

    private final Set<String> productIds = new LinkedHashSet<>();

    public static WishlistHelper getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isWishlisted(String productId) {
        return productIds.contains(productId);
    }

    public synchronized void add(String productId) {
        productIds.add(productId);
    }

    public synchronized void remove(String productId) {
        productIds.remove(productId);
    }

}
