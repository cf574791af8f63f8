/*
 * Account verification state plus header, sub-header and screen strings. It is read from JSON
 * through the serialized names and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on one layout: a presence marker, the flag
 * if present, then header, subHeader and screen. equals and hashCode cover the same four fields.
 */
package com.app.pepperfry.user.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import com.google.gson.annotations.SerializedName;

public final class AccountStatus implements Parcelable {

    public static final Parcelable.Creator<AccountStatus> CREATOR = new Creator();

    @SerializedName("header")
    private String header;

    @SerializedName("screen")
    private String screen;

    @SerializedName("sub_header")
    private String subHeader;

    /**
     * Boxed so the flag can be absent. The parcel layout keeps null distinct from false.
     */
    @SerializedName("verified")
    private Boolean isVerified;

    public String getHeader() { return header; }
    public String getScreen() { return screen; }
    public String getSubHeader() { return subHeader; }
    public Boolean getVerified() { return isVerified; }

    public AccountStatus(Boolean isVerified, String header, String subHeader, String screen) {

        this.header = header;
        this.isVerified = isVerified;
        this.screen = screen;
        this.subHeader = subHeader;

    }

    /**
     * Leaves every field null until something such as Gson fills them from JSON.
     */
    public AccountStatus() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountStatusModel(isVerified=");
        sb.append(this.isVerified);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", subHeader=");
        sb.append(this.subHeader);
        sb.append(", screen=");
        return sb.append(this.screen).append(')').toString();
    }


    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        Boolean bool = this.isVerified;
        // Writes 0 for null. Otherwise it writes 1 followed by the flag as 1 or 0, so true becomes
        // 1,1, false becomes 1,0 and null becomes a single 0.
        if (bool == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bool.booleanValue() ? 1 : 0);
        }
        // Creator reads these three strings back in exactly this order. Reordering either side
        // would put header text into subHeader or screen on restore.
        out.writeString(this.header);
        out.writeString(this.subHeader);
        out.writeString(this.screen);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountStatus)) {
            return false;
        }
        AccountStatus accountStatusModel = (AccountStatus) obj;
        if (!b.f(this.isVerified, accountStatusModel.isVerified)) {
            return false;
        }
        if (!b.f(this.header, accountStatusModel.header)) {
            return false;
        }
        if (!b.f(this.subHeader, accountStatusModel.subHeader)) {
            return false;
        }
        return b.f(this.screen, accountStatusModel.screen);
    }

    public int hashCode() {
        Boolean bool = this.isVerified;
        int i = 0;
        // Boolean.TRUE hashes to 1231. With verified true and all strings null, the trace is 1231
        // * 31 = 38161, then * 31 twice, giving 36,672,721.
        int i2 = bool == null ? 0 : bool.hashCode() * 31;
        String str = this.header;
        int hashCode = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subHeader;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.screen;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * Java evaluates constructor arguments left to right, so the reads below consume the
         * parcel in the same order writeToParcel wrote it.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // A leading 0 marks a null verified flag; otherwise the flag follows.
            return new AccountStatus(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AccountStatus[size];
        }
    }
}
