/*
 * Groups standard EMI plans under one bank for display, in the same shape as
 * NoCostEmiModifiedModel. image and bankName label the group, and subList holds StandardEmiCost
 * entries. type and isExpanded are mutable view state that start at 0 and false. equals, hashCode
 * and toString cover all five fields.
 */
package com.app.pepperfry.vip.models.emi;

import java.util.ArrayList;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class StandardEmiModifiedModel {
    public final String image;
    public final String bankName;
    public int type;
    public List<StandardEmiCost> subList;
    public boolean isExpanded;

    public StandardEmiModifiedModel() {
        // 31 sets bits 1, 2 and 8, so the defaults give a null image, a null bankName and a new
        // empty list.
        this(null, null, null, 31);
    }

    // Each set bit of mask replaces an argument with its default: 1 image, 2 bankName, 8 subList.
    public StandardEmiModifiedModel(String image, String bankName, List subList, int mask) {
        // The parameters are rewritten with their defaults before any field is assigned, so b.j
        // and the field stores both see the resolved values.
        image = (mask & 1) != 0 ? null : image;
        bankName = (mask & 2) != 0 ? null : bankName;
        subList = (mask & 8) != 0 ? new ArrayList<StandardEmiCost>() : subList;
        b.j(subList, "subList");
        this.image = image;
        this.bankName = bankName;
        this.type = 0;
        this.subList = subList;
        this.isExpanded = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StandardEmiModifiedModel)) return false;
        StandardEmiModifiedModel that = (StandardEmiModifiedModel) obj;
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
        // subList is hashed directly, so it must be non-null. Mutating type, subList or isExpanded
        // changes the hash of an instance already used as a hash key.
        result = (result + subList.hashCode()) * 31;
        result = (result + (isExpanded ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("StandardEmiModifiedModel(image=").append(image)
                .append(", bankName=").append(bankName).append(", type=").append(type)
                .append(", subList=").append(subList).append(", isExpanded=").append(isExpanded).append(')').toString();
    }
}
