/*
 * Mutable ClipItem holding two filter groups, the list of filters the user applied and a
 * shouldRefresh flag. The three-argument constructor sets shouldRefresh to true. The no-argument
 * one starts with null filters, an empty list and false. getSpanSize, and getItemType through it,
 * return a new random number from 0 to 999 on each call. equals and hashCode read all four public
 * fields, so changing a field changes the object's hash.
 */
package com.app.pepperfry.clip.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;


public final class PopularFilterModel implements ClipItem {

    public FilterMainModel filterOne;
    public FilterMainModel filterTwo;
    public List<FilterRequestModel> appliedFilterList;
    public boolean shouldRefresh;

    /**
     * hashCode calls appliedFilterList.hashCode() without a null check, so this constructor needs
     * a non-null list.
     */
    public PopularFilterModel(FilterMainModel filterOne, FilterMainModel filterTwo, List<FilterRequestModel> appliedFilterList) {
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.appliedFilterList = appliedFilterList;
        this.shouldRefresh = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PopularFilterModel(filterOne=");
        sb.append(this.filterOne);
        sb.append(", filterTwo=");
        sb.append(this.filterTwo);
        sb.append(", appliedFilterList=");
        sb.append(this.appliedFilterList);
        sb.append(", shouldRefresh=");
        sb.append(this.shouldRefresh);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int getItemType() {
        return getSpanSize();
    }

    @Override
    public final int getSpanSize() {
        // A new Random is made on each call, and nextInt(1000) gives 0 to 999 inclusive.
        return new Random().nextInt(1000);
    }

    public PopularFilterModel() {
        ArrayList list = new ArrayList();
        this.filterOne = null;
        this.filterTwo = null;
        this.appliedFilterList = list;
        this.shouldRefresh = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularFilterModel)) {
            return false;
        }
        // Both filters and the list are compared through b.f, and the flag is compared last with
        // ==.
        PopularFilterModel popularFilterModel = (PopularFilterModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(this.filterOne, popularFilterModel.filterOne)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.filterTwo, popularFilterModel.filterTwo)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(this.appliedFilterList, popularFilterModel.appliedFilterList)) {
            return false;
        }
        return this.shouldRefresh == popularFilterModel.shouldRefresh;
    }

    @Override
    public final int hashCode() {
        FilterMainModel filterOne = this.filterOne;
        int i = 0;
        int hashCode = (filterOne == null ? 0 : filterOne.hashCode()) * 31;
        FilterMainModel filterTwo = this.filterTwo;
        if (filterTwo != null) {
            i = filterTwo.hashCode();
        }
        // Unlike the other models, filterTwo is added to filterOne * 31 before any further
        // multiply. Example: both filters null, an empty list (hash 1) and false give (1 + 0) * 31
        // + 0 = 31.
        int hashCode2 = (this.appliedFilterList.hashCode() + ((hashCode + i) * 31)) * 31;
        boolean refresh = this.shouldRefresh;
        if (refresh) {
            refresh = true;
        }
        // The flag adds 1 when true and 0 when false.
        return hashCode2 + (refresh ? 1 : 0);
    }
}
