/*
 * Represents a search-text row in the clip item list, carrying the text the user typed and its
 * spellcheck correction. It is built through its constructor rather than filled from JSON. Its
 * layout type is the same fixed string for every instance.
 */
package com.app.pepperfry.clip.models;


public final class SearchTextModel implements ClipItem {
    /**
     * Holds the same constant in every instance, so it never separates two SearchTextModels in
     * equals, but it does seed the hash.
     */
    public final String layoutType = "search";
    public final String originalSearchText;
    public final String spellcheckSearchText;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchTextModel(layoutType=");
        sb.append(this.layoutType);
        sb.append(", originalSearchText=");
        sb.append(this.originalSearchText);
        sb.append(", spellcheckSearchText=");
        return sb.append(this.spellcheckSearchText).append(')').toString();
    }

    @Override
    public final int getItemType() {
        return hashCode();
    }

    @Override
    public final int getSpanSize() {
        return hashCode();
    }

    /**
     * Either text may be null, and hashing treats a null text as 0.
     */
    public SearchTextModel(String originalSearchText, String spellcheckSearchText) {
        this.originalSearchText = originalSearchText;
        this.spellcheckSearchText = spellcheckSearchText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTextModel)) {
            return false;
        }
        SearchTextModel searchTextModel = (SearchTextModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.layoutType, searchTextModel.layoutType)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.originalSearchText, searchTextModel.originalSearchText)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.spellcheckSearchText, searchTextModel.spellcheckSearchText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.layoutType.hashCode() * 31;
        String str = this.originalSearchText;
        int i = 0;
        // Each null text adds 0, so with both null the result is "search".hashCode() * 31 * 31.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.spellcheckSearchText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }
}
