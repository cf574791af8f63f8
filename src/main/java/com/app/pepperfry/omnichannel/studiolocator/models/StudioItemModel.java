/*
 * Holds one studio entry read from JSON through Gson's SerializedName keys, and lets it move
 * between Android components as a Parcelable. writeToParcel and
 * StudioItemModelCreator.createFromParcel are a matched pair that must handle the fields in the
 * same order: eight strings, a presence flag with an optional Directions, four more strings, then
 * a flag with an optional PincodeHeader. The nested Directions type follows the same
 * flag-then-object pattern for its two coordinate objects, and the outer creator calls its
 * creator. equals and hashCode both walk all fourteen fields in declaration order.
 */
package com.app.pepperfry.omnichannel.studiolocator.models;

import android.os.Parcel;
import android.os.Parcelable;



import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.home.main.model.PincodeHeader;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel;
import com.google.gson.annotations.SerializedName;

public final class StudioItemModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel, so its read order must stay in step
     * with writeToParcel.
     */
    public static final Parcelable.Creator<StudioItemModel> CREATOR = new StudioItemModelCreator();

    @SerializedName("studio_id")
    private String studioId;

    @SerializedName("location")
    private String location;

    @SerializedName("address")
    private String address;

    @SerializedName("time")
    private String time;

    @SerializedName("status")
    private String status;

    @SerializedName("status_color")
    private String statusColor;

    @SerializedName("distance")
    private String distance;

    @SerializedName("contact_no")
    private String contactNo;

    /**
     * Parcelled as an int flag followed by the object; when the field is null only the flag 0 is
     * written.
     */
    @SerializedName("directions")
    private Directions directions;

    @SerializedName("share_content")
    private String shareContent;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("studio_name")
    private String studioName;

    @SerializedName("studio_address")
    private String studioAddress;

    /**
     * Parcelled last, with the same flag-then-object layout as directions.
     */
    @SerializedName("pincode_header")
    private PincodeHeader pincodeHeader;

    /**
     * Returned through CREATOR; both methods return Object because the interface is used without a
     * type argument.
     */
    public static final class StudioItemModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in constructor-parameter
            // order, and that order must match the write order in writeToParcel. Reordering either
            // side shifts every later value into the wrong field. A flag of 0 yields null without
            // reading a nested record; any other value reads one through that type's CREATOR.
            StudioItemModel studioItemModel = new StudioItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Directions.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : PincodeHeader.CREATOR.createFromParcel(parcel));
            return (Object) studioItemModel;
        }

        @Override
        public final Object[] newArray(int i) {
            // A new array holds only nulls, sized as requested, which is what the Creator contract
            // expects.
            return (Object[]) new StudioItemModel[i];
        }
    }

    /**
     * Each argument goes to the field in the same position; this parameter order is also the order
     * createFromParcel reads values from the parcel.
     */
    public StudioItemModel(String studioId, String location, String address, String time, String status, String statusColor, String distance, String contactNo, Directions directions, String shareContent, String imageUrl, String studioName, String studioAddress, PincodeHeader pincodeHeader) {
        this.studioId = studioId;
        this.location = location;
        this.address = address;
        this.time = time;
        this.status = status;
        this.statusColor = statusColor;
        this.distance = distance;
        this.contactNo = contactNo;
        this.directions = directions;
        this.shareContent = shareContent;
        this.imageUrl = imageUrl;
        this.studioName = studioName;
        this.studioAddress = studioAddress;
        this.pincodeHeader = pincodeHeader;
    }

    /**
     * Leaves every field null.
     */
    public StudioItemModel() {
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final Directions getDirections() {
        return this.directions;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getStudioId() {
        return this.studioId;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getShareContent() {
        return this.shareContent;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusColor() {
        return this.statusColor;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written to the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudioItemModel)) {
            return false;
        }
        StudioItemModel studioItemModel = (StudioItemModel) obj;
        // Fields are checked in declaration order, and the method returns false at the first field
        // whose b.f check fails.
        if (!b.f(this.studioId, studioItemModel.studioId)) {
            return false;
        }
        if (!b.f(this.location, studioItemModel.location)) {
            return false;
        }
        if (!b.f(this.address, studioItemModel.address)) {
            return false;
        }
        if (!b.f(this.time, studioItemModel.time)) {
            return false;
        }
        if (!b.f(this.status, studioItemModel.status)) {
            return false;
        }
        if (!b.f(this.statusColor, studioItemModel.statusColor)) {
            return false;
        }
        if (!b.f(this.distance, studioItemModel.distance)) {
            return false;
        }
        if (!b.f(this.contactNo, studioItemModel.contactNo)) {
            return false;
        }
        if (!b.f(this.directions, studioItemModel.directions)) {
            return false;
        }
        if (!b.f(this.shareContent, studioItemModel.shareContent)) {
            return false;
        }
        if (!b.f(this.imageUrl, studioItemModel.imageUrl)) {
            return false;
        }
        if (!b.f(this.studioName, studioItemModel.studioName)) {
            return false;
        }
        // The last two fields are combined: the result is true only when both studioAddress and
        // pincodeHeader pass b.f.
        if (b.f(this.studioAddress, studioItemModel.studioAddress)) {
            return b.f(this.pincodeHeader, studioItemModel.pincodeHeader);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash (0 for null) to the running value and multiplies by 31, so
        // earlier fields carry higher powers of 31 and int overflow wraps silently. With every
        // field null the result is 0. With only pincodeHeader set, the result is exactly
        // pincodeHeader.hashCode(), because the last field is added without a final multiply.
        String str = this.studioId;
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.location;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.address;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.time;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.status;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.statusColor;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.distance;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.contactNo;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        Directions directions = this.directions;
        int iHashCode9 = (iHashCode8 + (directions == null ? 0 : directions.hashCode())) * 31;
        String str9 = this.shareContent;
        int iHashCode10 = (iHashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.imageUrl;
        int iHashCode11 = (iHashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.studioName;
        int iHashCode12 = (iHashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.studioAddress;
        int iHashCode13 = (iHashCode12 + (str12 == null ? 0 : str12.hashCode())) * 31;
        PincodeHeader pincodeHeader = this.pincodeHeader;
        if (pincodeHeader != null) {
            i = pincodeHeader.hashCode();
        }
        return iHashCode13 + i;
    }

    @Override
    public final String toString() {
        // The text labels studioId as id and covers fields only through shareContent; imageUrl,
        // studioName, studioAddress and pincodeHeader do not appear. A null field appends as the
        // word null.
        StringBuilder sb = new StringBuilder("StudioItemModel(id=");
        String str = this.studioId;
        String str2 = this.location;
        String str3 = this.address;
        String str4 = this.time;
        String str5 = this.status;
        String str6 = this.statusColor;
        String str7 = this.distance;
        String str8 = this.contactNo;
        Directions directions = this.directions;
        String str9 = this.shareContent;
        sb.append(str);
        sb.append(", location=");
        sb.append(str2);
        sb.append(", address=");
        sb.append(str3);
        sb.append(", time=");
        sb.append(str4);
        sb.append(", status=");
        sb.append(str5);
        sb.append(", statusColor=");
        sb.append(str6);
        sb.append(", distance=");
        sb.append(str7);
        sb.append(", contactNo=");
        sb.append(str8);
        sb.append(", directions=");
        sb.append(directions);
        sb.append(", shareContent=");
        return sb.append(str9).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        b.j(parcel, "out");
        // The eight strings come first, in the same order createFromParcel reads them.
        parcel.writeString(this.studioId);
        parcel.writeString(this.location);
        parcel.writeString(this.address);
        parcel.writeString(this.time);
        parcel.writeString(this.status);
        parcel.writeString(this.statusColor);
        parcel.writeString(this.distance);
        parcel.writeString(this.contactNo);
        // Flag 1 marks a present object. The reader treats any nonzero flag that way, and treats 0
        // as null with no nested record following.
        Directions directions = this.directions;
        if (directions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            directions.writeToParcel(parcel, i);
        }
        // Four strings follow the Directions block, and the PincodeHeader flag and object come
        // last.
        parcel.writeString(this.shareContent);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.studioName);
        parcel.writeString(this.studioAddress);
        PincodeHeader pincodeHeader = this.pincodeHeader;
        if (pincodeHeader == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            pincodeHeader.writeToParcel(parcel, i);
        }
    }

    /**
     * Holds destination data for a studio: a target string and two coordinate objects, each filled
     * from its own JSON key, geo_coordinate or geoCoordinate. Only the geo_coordinate one has a
     * getter here, but both survive parcelling.
     */
    public static final class Directions implements Parcelable {

        public static final Parcelable.Creator<Directions> CREATOR = new DirectionsCreator();

        @SerializedName("target")
        private String target;

        @SerializedName("geo_coordinate")
        private StudioDetailsModel.CoordinatesModel geoCoordinate;

        @SerializedName("geoCoordinate")
        private StudioDetailsModel.CoordinatesModel geoCoordinateAlt;

        public static final class DirectionsCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                b.j(parcel, "parcel");
                // Reads target, then the geoCoordinate flag and object, then the geoCoordinateAlt
                // flag and object, matching writeToParcel. Left-to-right argument evaluation keeps
                // the two coordinate reads from swapping.
                Directions directions = new Directions(parcel.readString(), parcel.readInt() == 0 ? null : StudioDetailsModel.CoordinatesModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : StudioDetailsModel.CoordinatesModel.CREATOR.createFromParcel(parcel));
                return (Object) directions;
            }

            @Override
            public final Object[] newArray(int i) {
                return (Object[]) new Directions[i];
            }
        }

        public Directions(String target, StudioDetailsModel.CoordinatesModel geoCoordinate, StudioDetailsModel.CoordinatesModel geoCoordinateAlt) {
            this.target = target;
            this.geoCoordinate = geoCoordinate;
            this.geoCoordinateAlt = geoCoordinateAlt;
        }

        /**
         * Sets all three fields to null explicitly, the same values the field defaults would give.
         */
        public Directions() {
            this.target = null;
            this.geoCoordinate = null;
            this.geoCoordinateAlt = null;
        }

        public final StudioDetailsModel.CoordinatesModel getGeoCoordinate() {
            return this.geoCoordinate;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            b.j(parcel, "out");
            parcel.writeString(this.target);
            // Each coordinate is written as a flag then an object, with geoCoordinate before
            // geoCoordinateAlt; the creator relies on that order.
            StudioDetailsModel.CoordinatesModel coordinatesModel = this.geoCoordinate;
            if (coordinatesModel == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                coordinatesModel.writeToParcel(parcel, i);
            }
            StudioDetailsModel.CoordinatesModel coordinatesModel2 = this.geoCoordinateAlt;
            if (coordinatesModel2 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                coordinatesModel2.writeToParcel(parcel, i);
            }
        }
    }
}
