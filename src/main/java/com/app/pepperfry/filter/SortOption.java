/*
 * Fixed set of sort choices, each carrying the label text that SortAdapter shows in its rows; no
 * two labels are the same.
 */
package com.app.pepperfry.filter;

public enum SortOption {
    RELEVANCE("Relevance"),
    HIGHEST_PRICE_FIRST("Highest Priced First"),
    LOWEST_PRICE_FIRST("Lowest Priced First"),
    FASTEST_SHIPPING("Fastest Shipping"),
    NEWEST("Newest"),
    CUSTOMER_RATING("Customer Rating");


    SortOption(String sort) {
        this.sort = sort;
    }

    private final String sort;

    public final String getSort() {
        return sort;
    }
}
