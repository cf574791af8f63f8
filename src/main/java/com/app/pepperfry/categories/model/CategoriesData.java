package com.app.pepperfry.categories.model;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The `CategoriesData` class represents a collection of categories.
 * It has one member: `categories`,
 * which is an array list of `HamburgerCategory` objects representing different product categories.
 * Gson maps the member through its `@SerializedName` annotation.
 */
public final class CategoriesData {

    @SerializedName("categories")
    private ArrayList<HamburgerCategory> categories;

    /**
     * Starts with an empty list, so a response without a "categories" key still gives
     * getCategories a non-null list.
     */
    public CategoriesData() {
        this.categories = new ArrayList<>();
    }


    public final ArrayList<HamburgerCategory> getCategories() {
        return categories;
    }


    @Override
    public String toString() {
        return "CategoriesData(categories=" + this.categories + ')';
    }

    @Override
    public int hashCode() {
        // Dereferences the list directly, so it relies on categories never being null.
        return this.categories.hashCode();
    }

    @Override
    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (!(o2 instanceof CategoriesData)) {
            return false;
        }

        CategoriesData other = (CategoriesData) o2;
        return b.f(this.categories, other.categories);
    }
}
