/*
 * Holds the trending-searches block of a reply: a heading and the list of SearchKeyword entries
 * under search_keywords. Both fields are private and have no constructor or setter here, so they
 * are set only through reflection, such as JSON parsing.
 */
package com.app.pepperfry.search.models;


import com.google.gson.annotations.SerializedName;

import java.util.List;


public final class TrendingSearches {

    @SerializedName("heading")
    private String heading;

    @SerializedName("search_keywords")
    private List<SearchKeyword> searchKeywords;

    public String toString() {
        StringBuilder u = new StringBuilder("TrendingSearches(heading=");
        u.append(this.heading);
        u.append(", search_keywords=");
        return u.append(this.searchKeywords).append(')').toString();
    }

    public final String getHeading() {
        return this.heading;
    }

    public final List<SearchKeyword> getSearchKeywords() {
        return this.searchKeywords;
    }

    /**
     * Dereferences both fields directly, so heading and searchKeywords must both be set before an
     * instance is hashed.
     */
    public int hashCode() {
        return this.searchKeywords.hashCode() + (this.heading.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrendingSearches)) {
            return false;
        }
        TrendingSearches trendingSearches = (TrendingSearches) other;
        return ch.qos.logback.core.net.ssl.b.f(this.heading, trendingSearches.heading) && ch.qos.logback.core.net.ssl.b.f(this.searchKeywords, trendingSearches.searchKeywords);
    }
}
