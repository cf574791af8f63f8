/*
 * Models studio data for a landing card: map details (country and per-studio coordinates plus a
 * search button) and city details (a header, sub-header and city list). Gson fills all of it from
 * JSON; the outer class and the map holder are not Parcelable, while the coordinate, city-list and
 * city-item classes are, so those can travel between Android components on their own. Nested
 * values are parceled inline: a parent writes a 0 or 1 presence flag, then for a list its size,
 * then each child's fields, and the matching creator reads that same sequence back.
 */
package com.app.pepperfry.omnichannel.landing.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class StudioDetailsModel {

    @SerializedName("map_details")
    private StudioMapDetailsModel mapDetails;
    @SerializedName("city_details")
    private StudioCityDetailsModel cityDetails;

    public final StudioCityDetailsModel getCityDetails() {
        return this.cityDetails;
    }

    public final StudioMapDetailsModel getMapDetails() {
        return this.mapDetails;
    }

    public final String toString() {
        return "OCStudioDetailsModel(mapDetailsModel=" + mapDetails + ", cityDetailsModel=" + cityDetails + ')';
    }

    /**
     * Returns false at the first field b.f rejects, map details checked before city details.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StudioDetailsModel)) return false;
        StudioDetailsModel other = (StudioDetailsModel) o;
        if (!ch.qos.logback.core.net.ssl.b.f(this.mapDetails, other.mapDetails)) return false;
        return ch.qos.logback.core.net.ssl.b.f(this.cityDetails, other.cityDetails);
    }

    public final int hashCode() {
        int i = (mapDetails == null) ? 0 : mapDetails.hashCode();
        // Combines the two hashes as mapHash*31 + cityHash with nulls as 0; for example null map
        // details and city details hashing to 5 give 0*31+5 = 5.
        return (i * 31 + ((cityDetails != null) ? cityDetails.hashCode() : 0));
    }

    /**
     * Holds country-level coordinates, the per-studio coordinate list and a search button as read
     * by Gson; it implements no Parcelable, so only its nested coordinate types can be parceled.
     */
    public static final class StudioMapDetailsModel {
        
        @SerializedName("country_geo_coordinate")
        private CoordinatesModel countryCoordinates;
        @SerializedName("studio_geo_coordinate")
        private ArrayList<StudioCoordinatesModel> studioCoordinates;
        @SerializedName("search_button")
        private CategoryItem searchButton;


        public final CoordinatesModel getCountryCoordinates() {
            return this.countryCoordinates;
        }

        public final ArrayList<StudioCoordinatesModel> getStudioCoordinates() {
            return this.studioCoordinates;
        }

        public final String toString() {
            return "OCStudioMapDetailsModel(countryCoordinates=" + countryCoordinates + ", studioCoordinates=" + studioCoordinates + ", searchButton=" + searchButton + ')';
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StudioMapDetailsModel)) return false;
            StudioMapDetailsModel other = (StudioMapDetailsModel) o;
            if (!ch.qos.logback.core.net.ssl.b.f(this.countryCoordinates, other.countryCoordinates)) return false;
            if (!ch.qos.logback.core.net.ssl.b.f(this.studioCoordinates, other.studioCoordinates)) return false;
            return ch.qos.logback.core.net.ssl.b.f(this.searchButton, other.searchButton);
        }

        public final int hashCode() {
            int i = (this.countryCoordinates == null) ? 0 : this.countryCoordinates.hashCode();
            int j = (this.studioCoordinates == null) ? 0 : this.studioCoordinates.hashCode();
            // Chains the three hashes with multiplier 31, nulls as 0: with only searchButton set,
            // to an object hashing to 7, the result is 31*(31*0+0)+7 = 7.
            return (31 * (31 * i + j) + ((this.searchButton != null) ? this.searchButton.hashCode() : 0));
        }

        /**
         * One studio's id, location label and optional coordinates; Gson builds it through the
         * no-argument constructor, the creator through the three-argument one.
         */
        public static final class StudioCoordinatesModel implements Parcelable {
            
            /**
             * Android looks up this field by name when unparceling, so it must stay public, static
             * and named CREATOR.
             */
            public static final Creator<StudioCoordinatesModel> CREATOR = new StudioCoordinatesModelCreator();
            @SerializedName("studio_id")
            private String studioId;
            @SerializedName("location")
            private String location;
            @SerializedName("geo_coordinate")
            private CoordinatesModel coordinates;

            public StudioCoordinatesModel(final String studioId, final String location, final CoordinatesModel coordinates) {
                this.studioId = studioId;
                this.location = location;
                this.coordinates = coordinates;
            }

            public StudioCoordinatesModel() {}

            public final CoordinatesModel getCoordinates() {
                return this.coordinates;
            }

            public final String getLocation() {
                return this.location;
            }

            public final String toString() {
                return "StudioCoordinatesModel(studioId=" + studioId + ", location=" + location + ", coordinates=" + coordinates + ')';
            }

            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof StudioCoordinatesModel)) return false;
                StudioCoordinatesModel other = (StudioCoordinatesModel) o;
                if (!ch.qos.logback.core.net.ssl.b.f(this.studioId, other.studioId)) return false;
                if (!ch.qos.logback.core.net.ssl.b.f(this.location, other.location)) return false;
                return ch.qos.logback.core.net.ssl.b.f(this.coordinates, other.coordinates);
            }

            public final int hashCode() {
                int i = (this.studioId == null) ? 0 : this.studioId.hashCode();
                int j = (this.location == null) ? 0 : this.location.hashCode();
                // Same 31-multiplier chain over studioId, location and coordinates, each null
                // counting as 0.
                return (31 * (31 * i + j) + ((this.coordinates != null) ? this.coordinates.hashCode() : 0));
            }

            /**
             * Writes studioId, location, then a presence flag and, when present, the two
             * coordinate doubles; the creator reads in this exact order, and adding a field here
             * without the same change there shifts every later read.
             */
            public final void writeToParcel(Parcel parcel, int flags) {
                ch.qos.logback.core.net.ssl.b.j(parcel, "out");
                parcel.writeString(this.studioId);
                parcel.writeString(this.location);
                // 0 marks missing coordinates, 1 precedes the written ones
                if (this.coordinates == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    // The two doubles go straight into this parcel with no class name, so the
                    // reader must call CoordinatesModel.CREATOR itself.
                    this.coordinates.writeToParcel(parcel, flags);
                }
            }

            public static final class StudioCoordinatesModelCreator implements Creator {
                public final Object createFromParcel(Parcel parcel) {
                    ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
                    // Arguments evaluate left to right, so studioId and location are read before
                    // the flag; a flag of 0 yields null coordinates, any other value reads two
                    // doubles through CoordinatesModel.CREATOR. A studio without coordinates thus
                    // occupies two strings and the int 0.
                    return new StudioCoordinatesModel(parcel.readString(), parcel.readString(), (parcel.readInt() == 0) ? null : CoordinatesModel.CREATOR.createFromParcel(parcel));
                }

                public final Object[] newArray(int size) {
                    return new StudioCoordinatesModel[size];
                }
            }
        }
    }

    /**
     * City header, sub-header and the list of selectable cities; unlike its map sibling it is
     * Parcelable and writes its whole list into the parcel.
     */
    public static final class StudioCityDetailsModel implements Parcelable {

        public static final Creator<StudioCityDetailsModel> CREATOR = new StudioCityDetailsModelCreator();
        @SerializedName("header")
        private String header;
        @SerializedName("sub_header")
        private String subHeader;
        @SerializedName("city_list")
        private List<StudioCityItemModel> cities;

        public StudioCityDetailsModel(final String header, final String subHeader, final List<StudioCityItemModel> cities) {
            this.header = header;
            this.subHeader = subHeader;
            this.cities = cities;
        }

        public StudioCityDetailsModel() {}

        public final List<StudioCityItemModel> getCities() {
            return this.cities;
        }

        public final String getHeader() {
            return this.header;
        }

        public final String getSubHeader() {
            return this.subHeader;
        }

        public final String toString() {
            return "OCStudioCityDetailsModel(header=" + header + ", subHeader=" + subHeader + ", cities=" + cities + ')';
        }

        public final int describeContents() {
            return 0;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof StudioCityDetailsModel)) return false;
            StudioCityDetailsModel other = (StudioCityDetailsModel) o;
            if (!ch.qos.logback.core.net.ssl.b.f(this.header, other.header)) return false;
            if (!ch.qos.logback.core.net.ssl.b.f(this.subHeader, other.subHeader)) return false;
            return ch.qos.logback.core.net.ssl.b.f(this.cities, other.cities);
        }

        public final int hashCode() {
            int i = (this.header == null) ? 0 : this.header.hashCode();
            int j = (this.subHeader == null) ? 0 : this.subHeader.hashCode();
            // Chains header, subHeader and the list's element-based List.hashCode with multiplier
            // 31, nulls as 0.
            return (31 * (31 * i + j) + ((this.cities != null) ? this.cities.hashCode() : 0));
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "out");
            parcel.writeString(this.header);
            parcel.writeString(this.subHeader);
            // 0 marks a missing list, 1 precedes its size and items
            if (this.cities == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The size goes before the items so the creator knows how many to read; each item
                // then writes its four strings back to back. Two cities give header, subHeader, 1,
                // 2 and then eight strings.
                parcel.writeInt(this.cities.size());
                for (StudioCityItemModel city : this.cities) {
                    // A null entry in the list makes this call throw NullPointerException, since
                    // writeToParcel is invoked on it directly.
                    city.writeToParcel(parcel, flags);
                }
            }
        }

        /**
         * One selectable city: id, header texts and the url to open, all strings, parceled as four
         * consecutive strings.
         */
        public static final class StudioCityItemModel implements Parcelable {
            
            public static final Creator<StudioCityItemModel> CREATOR = new StudioCityItemModelCreator();
            @SerializedName("id")
            private String id;
            @SerializedName("header")
            private String header;
            @SerializedName("sub_header")
            private String subHeader;
            @SerializedName("target_url")
            private String targetUrl;

            public StudioCityItemModel(final String id, final String header, final String subHeader, final String targetUrl) {
                this.id = id;
                this.header = header;
                this.subHeader = subHeader;
                this.targetUrl = targetUrl;
            }

            public StudioCityItemModel() {}

            public final String getHeader() {
                return this.header;
            }

            public final String getId() {
                return this.id;
            }

            public final String getSubHeader() {
                return this.subHeader;
            }

            public final String getTargetUrl() {
                return this.targetUrl;
            }

            public final String toString() {
                return "StudioCityItemModel(id=" + id + ", header=" + header + ", subHeader=" + subHeader + ", targetUrl=" + targetUrl + ')';
            }

            public final int describeContents() {
                return 0;
            }

            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof StudioCityItemModel)) return false;
                StudioCityItemModel other = (StudioCityItemModel) o;
                if (!ch.qos.logback.core.net.ssl.b.f(this.id, other.id)) return false;
                if (!ch.qos.logback.core.net.ssl.b.f(this.header, other.header)) return false;
                if (!ch.qos.logback.core.net.ssl.b.f(this.subHeader, other.subHeader)) return false;
                return ch.qos.logback.core.net.ssl.b.f(this.targetUrl, other.targetUrl);
            }

            public final int hashCode() {
                int i = (this.id == null) ? 0 : this.id.hashCode();
                int j = (this.header == null) ? 0 : this.header.hashCode();
                int k = (this.subHeader == null) ? 0 : this.subHeader.hashCode();
                // Nests multiplier 31 over id, header, subHeader and targetUrl, nulls as 0; with
                // only targetUrl set to "a", whose hash is 97, the result is 31*(31*(31*0+0)+0)+97
                // = 97.
                return (31 * (31 * (31 * i + j) + k) + ((this.targetUrl != null) ? this.targetUrl.hashCode() : 0));
            }

            public final void writeToParcel(Parcel parcel, int flags) {
                ch.qos.logback.core.net.ssl.b.j(parcel, "out");
                parcel.writeString(this.id);
                parcel.writeString(this.header);
                parcel.writeString(this.subHeader);
                parcel.writeString(this.targetUrl);
            }

            public static final class StudioCityItemModelCreator implements Creator {
                public final Object createFromParcel(Parcel parcel) {
                    ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
                    // Reads the four strings back as id, header, subHeader, targetUrl;
                    // left-to-right argument evaluation keeps them aligned with the constructor
                    // parameters and the write order.
                    return new StudioCityItemModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                }

                public final Object[] newArray(int size) {
                    return new StudioCityItemModel[size];
                }
            }
        }

        public static final class StudioCityDetailsModelCreator implements Creator {
            public final Object createFromParcel(Parcel parcel) {
                ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
                String header = parcel.readString();
                String subHeader = parcel.readString();
                // Stays null when the flag is 0, so a list that was null before parceling comes
                // back null rather than empty.
                ArrayList<StudioCityItemModel> arrayList = null;
                if (parcel.readInt() != 0) {
                    // A size of 0 gives an empty ArrayList, so an empty list round-trips as empty;
                    // a negative size makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    int size = parcel.readInt();
                    arrayList = new ArrayList<>(size);
                    for (int i = 0; i != size; i++) {
                        arrayList.add(StudioCityItemModel.CREATOR.createFromParcel(parcel));
                    }
                }
                return new StudioCityDetailsModel(header, subHeader, arrayList);
            }

            public final Object[] newArray(int size) {
                return new StudioCityDetailsModel[size];
            }
        }
    }

    /**
     * Latitude and longitude as doubles; a missing JSON key leaves its value at 0.0 because
     * primitives cannot be null, so a zero position looks the same as absent data here.
     */
    public static final class CoordinatesModel implements Parcelable {

        public static final Creator<CoordinatesModel> CREATOR = new CoordinatesModelCreator();
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("longitude")
        private double longitude;

        public CoordinatesModel(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public CoordinatesModel() {}

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String toString() {
            return "CoordinatesModel(latitude=" + latitude + ", longitude=" + longitude + ')';
        }

        public final int describeContents() {
            // Zero tells Android the parcel holds no file descriptors.
            return 0;
        }

        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CoordinatesModel)) return false;
            CoordinatesModel other = (CoordinatesModel) o;
            if (!ch.qos.logback.core.net.ssl.b.f(this.latitude, other.latitude)) return false;
            return ch.qos.logback.core.net.ssl.b.f(this.longitude, other.longitude);
        }

        public final int hashCode() {
            long latitudeBits = Double.doubleToLongBits(this.latitude);
            long longitudeBits = Double.doubleToLongBits(this.longitude);
            // Folds each double's 64 bits into 32 by XORing the high half onto the low half, as
            // Double.hashCode does, then combines with multiplier 31 in wrapping int arithmetic.
            // Latitude 2.0 has bits 0x4000000000000000, folding to 0x40000000; times 31 wraps to
            // -1073741824, and longitude 0.0 adds 0. Because 0.0 and -0.0 have different bits,
            // they hash differently.
            return (int) (latitudeBits ^ latitudeBits >>> 32) * 31 + (int) (longitudeBits ^ longitudeBits >>> 32);
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "out");
            parcel.writeDouble(this.latitude);
            // Exactly two doubles, latitude first; StudioCoordinatesModel embeds these same two
            // values in its own parcel, so changing this layout changes that one too.
            parcel.writeDouble(this.longitude);
        }

        public static final class CoordinatesModelCreator implements Creator {
            public final Object createFromParcel(Parcel parcel) {
                ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
                // Left-to-right evaluation reads latitude then longitude, matching the write
                // order; swapping the arguments would silently swap the axes.
                return new CoordinatesModel(parcel.readDouble(), parcel.readDouble());
            }

            public final Object[] newArray(int size) {
                return new CoordinatesModel[size];
            }
        }
    }
}
