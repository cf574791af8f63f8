/*
 * Gson-mapped buy section with a heading, a sub-heading, a footer, and a virtual and a physical
 * card block that share the VirtualModel type. equals and hashCode cover all five fields, so two
 * instances match only when their nested VirtualModel and FooterModel values match too.
 */
package com.app.pepperfry.giftcard.model;

import com.google.gson.annotations.SerializedName;

public final class BuyModel {
    @SerializedName("heading")
    private String heading;
    @SerializedName("sub_heading")
    private String subHeading;
    /**
     * virtual and physical are both VirtualModel, so each card block has the same heading, icon,
     * image, sub-heading and button shape.
     */
    @SerializedName("virtual")
    private VirtualModel virtual;
    @SerializedName("physical")
    private VirtualModel physical;
    @SerializedName("footer")
    private FooterModel footer;

    public String toString() {
        return "BuyModel(heading=" + heading + ", subHeading=" + subHeading + ", virtual=" + virtual + ", physical=" + physical + ", footer=" + footer + ')';
    }

    public final FooterModel getFooter() {
        return footer;
    }

    public final String getHeading() {
        return heading;
    }

    public final VirtualModel getPhysical() {
        return physical;
    }

    public final String getSubHeading() {
        return subHeading;
    }

    public final VirtualModel getVirtual() {
        return virtual;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyModel)) {
            return false;
        }
        // Fields are compared through the helper in declaration order, and the method returns
        // false at the first one that does not match.
        BuyModel buyModel = (BuyModel) obj;
        if (!ch.qos.logback.core.net.ssl.b.f(heading, buyModel.heading)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(subHeading, buyModel.subHeading)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(virtual, buyModel.virtual)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(physical, buyModel.physical)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(footer, buyModel.footer)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = heading;
        int i2 = 0;
        // Null fields count as 0 and each step multiplies by 31: only heading "a" gives 97 * 31^4
        // = 89581537, and the nested blocks contribute their own hashCode.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = subHeading;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        VirtualModel virtualModel = virtual;
        int hashCode3 = (hashCode2 + (virtualModel == null ? 0 : virtualModel.hashCode())) * 31;
        VirtualModel virtualModel2 = physical;
        if (virtualModel2 != null) {
            i2 = virtualModel2.hashCode();
        }
        return ((hashCode3 + i2) * 31) + (footer == null ? 0 : footer.hashCode());
    }
}
