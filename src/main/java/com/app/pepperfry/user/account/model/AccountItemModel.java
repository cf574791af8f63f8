/*
 * Holds one account menu entry, read from JSON through its @SerializedName keys, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a
 * pair that must write and read the same values in the same order: seven strings, the int count,
 * then a presence flag and the optional open order count. equals, hashCode and toString each cover
 * the same nine fields in declaration order.
 */
package com.app.pepperfry.user.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class AccountItemModel implements Parcelable {
    /**
     * The JSON key is type, while the field and getter use the name accountType.
     */
    @SerializedName("type")
    private String accountType;
    @SerializedName("label")
    private String label;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("targetUrl")
    private String targetUrl;
    @SerializedName("cms_block_name")
    private String cmsBlockName;
    @SerializedName("sub_heading")
    private String subHeading;
    /**
     * Primitive, so it has no null state and defaults to 0 when never assigned.
     */
    @SerializedName("count")
    private int count;
    /**
     * Boxed so that an absent open order count can stay null; the parcel format spends one extra
     * int to keep null apart from 0.
     */
    @SerializedName("open_order_count")
    private Integer openOrderCount;

    /**
     * Parameters come in the same order that createFromParcel reads them, so the creator can pass
     * parcel reads straight in; blockName fills cmsBlockName, cartCount fills count and orderCount
     * fills openOrderCount.
     */
    public AccountItemModel(String accountType, String label, String identifier, String iconUrl, String targetUrl,
                            String blockName, String subHeading, int cartCount, Integer orderCount) {
        this.accountType = accountType;
        this.label = label;
        this.identifier = identifier;
        this.iconUrl = iconUrl;
        this.targetUrl = targetUrl;
        this.cmsBlockName = blockName;
        this.subHeading = subHeading;
        this.count = cartCount;
        this.openOrderCount = orderCount;
    }

    /**
     * Leaves every reference field null and count at 0.
     */
    public AccountItemModel() {
    }

    public static final Creator<AccountItemModel> CREATOR = new Creator<AccountItemModel>() {
        @Override
        public AccountItemModel createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads happen in exactly the order
            // writeToParcel wrote them. Reordering the writes or the constructor parameters
            // without the other would shift every later value. The last argument reads the
            // presence flag first and reads a count only when the flag is nonzero, so flag 0 gives
            // null, and flag 1 followed by 7 gives 7.
            return new AccountItemModel(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public AccountItemModel[] newArray(int size) {
            return new AccountItemModel[size];
        }
    };

    public final String getCmsBlockName() {
        return this.cmsBlockName;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getOpenOrderCount() {
        return this.openOrderCount;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final String getTargetUrl() {
        return this.targetUrl;
    }

    public final String getAccountType() {
        return this.accountType;
    }

    /**
     * Walks the nine fields in declaration order, using b.f for the references and == for count,
     * and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountItemModel)) {
            return false;
        }
        AccountItemModel account = (AccountItemModel) obj;
        if (!(b.f(this.accountType, account.accountType))) {
            return false;
        }
        if (!(b.f(this.label, account.label))) {
            return false;
        }
        if (!(b.f(this.identifier, account.identifier))) {
            return false;
        }
        if (!(b.f(this.iconUrl, account.iconUrl))) {
            return false;
        }
        if (!(b.f(this.targetUrl, account.targetUrl))) {
            return false;
        }
        if (!(b.f(this.cmsBlockName, account.cmsBlockName))) {
            return false;
        }
        if (!(b.f(this.subHeading, account.subHeading))) {
            return false;
        }
        if (this.count != account.count) {
            return false;
        }
        return b.f(this.openOrderCount, account.openOrderCount);
    }

    /**
     * Folds the fields as h = (h + fieldHash) * 31, with null counting as 0 and count added as its
     * raw value. For example, all strings null, count 2 and no open order count gives ((0 * 31) +
     * 2) * 31 = 62, plus 0 for openOrderCount, so 62. Overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        String accountType = this.accountType;
        int hashCode = ((accountType == null ? 0 : accountType.hashCode()) * 31);
        String label = this.label;
        int hashCode2 = (((label == null ? 0 : label.hashCode()) + hashCode) * 31);
        String identifier = this.identifier;
        int hashCode3 = (((identifier == null ? 0 : identifier.hashCode()) + hashCode2) * 31);
        String iconUrl = this.iconUrl;
        int hashCode4 = (((iconUrl == null ? 0 : iconUrl.hashCode()) + hashCode3) * 31);
        String targetUrl = this.targetUrl;
        int hashCode5 = (((targetUrl == null ? 0 : targetUrl.hashCode()) + hashCode4) * 31);
        String cmsBlockName = this.cmsBlockName;
        int hashCode6 = (((cmsBlockName == null ? 0 : cmsBlockName.hashCode()) + hashCode5) * 31);
        String subHeading = this.subHeading;
        int hashCode7 = (((((subHeading == null ? 0 : subHeading.hashCode()) + hashCode6) * 31) + this.count) * 31);
        Integer openOrderCount = this.openOrderCount;
        return (openOrderCount == null ? 0 : openOrderCount.hashCode()) + hashCode7;
    }

    /**
     * Prints all nine fields, including null ones; the first label is type=, the JSON key, rather
     * than accountType.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccountItemModel(type=");
        sb.append((Object) this.accountType);
        sb.append(", label=");
        sb.append((Object) this.label);
        sb.append(", identifier=");
        sb.append((Object) this.identifier);
        sb.append(", iconUrl=");
        sb.append((Object) this.iconUrl);
        sb.append(", targetUrl=");
        sb.append((Object) this.targetUrl);
        sb.append(", cmsBlockName=");
        sb.append((Object) this.cmsBlockName);
        sb.append(", subHeading=");
        sb.append((Object) this.subHeading);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", openOrderCount=");
        sb.append(this.openOrderCount);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns 0 because the parcel holds only strings and ints and no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        out.writeString(accountType);
        out.writeString(label);
        out.writeString(identifier);
        out.writeString(iconUrl);
        out.writeString(targetUrl);
        out.writeString(cmsBlockName);
        out.writeString(subHeading);
        // Always written as one int, so the flag that follows always sits directly after the
        // subheading string and count.
        out.writeInt(count);
        // A presence flag precedes the nullable open order count
        if (openOrderCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(openOrderCount);
        }
    }
}
