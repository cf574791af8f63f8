/*
 * Groups no-cost EMI plans under one bank for display. image and bankName label the group, and
 * subList holds its NoCostEmi entries. type and isExpanded are mutable view state that start at 0
 * and false. The no-argument constructor routes through the mask constructor, and equals, hashCode
 * and toString cover all five fields.
 */
package com.app.pepperfry.vip.models.emi;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class NoCostEmiModifiedModel {
    public final String image;
    public final String bankName;
    public int type;
    public List<NoCostEmi> subList;
    public boolean isExpanded;

    public NoCostEmiModifiedModel() {
        // 31 has bits 1, 2 and 8 set, so image and bankName become null and subList becomes a new
        // empty ArrayList, whatever the other arguments are.
        this(null, null, null, 31);
    }

    // Each set bit of mask replaces an argument with its default: 1 image, 2 bankName, 8 subList.
    public NoCostEmiModifiedModel(String image, String bankName, List subList, int mask) {
        this.image = (mask & 1) != 0 ? null : image;
        this.bankName = (mask & 2) != 0 ? null : bankName;
        this.type = 0;
        this.subList = (mask & 8) != 0 ? new ArrayList<NoCostEmi>() : subList;
        b.j(this.subList, "subList");
        isExpanded = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoCostEmiModifiedModel)) return false;
        NoCostEmiModifiedModel that = (NoCostEmiModifiedModel) obj;
        if (!b.f(image, that.image)) return false;
        if (!b.f(bankName, that.bankName)) return false;
        if (type != that.type) return false;
        if (!b.f(subList, that.subList)) return false;
        if (isExpanded != that.isExpanded) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = (image == null ? 0 : image.hashCode()) * 31;
        result = (result + (bankName != null ? bankName.hashCode() : 0)) * 31;
        result = (result + type) * 31;
        // subList is hashed without the null check the strings get, so it must be non-null here.
        // type, subList and isExpanded are mutable, so changing any of them alters the hash of an
        // instance already stored in a hash set or map.
        result = (result + subList.hashCode()) * 31;
        result = (result + (isExpanded ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NoCostEmiModifiedModel(image=").append(image)
                .append(", bankName=").append(bankName).append(", type=").append(type)
                .append(", subList=").append(subList).append(", isExpanded=").append(isExpanded).append(')').toString();
    }
}
