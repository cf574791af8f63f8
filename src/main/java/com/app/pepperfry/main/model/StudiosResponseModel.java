/*
 * Holds a studios section as parsed from JSON: two StudioItem lists read from the city_data and
 * studio_data keys, plus studioList, studioBanner and pincode fields marked with JsonFieldName. As
 * a HomeSection it reports section type 0 and uses its own hashCode as block key, so the key
 * follows equals and hashCode, which look only at studioData and cityData. StudioItem is a value
 * type whose equals, hashCode and toString cover all eleven of its fields, while its constructors
 * fill only appImage, title and subTitle and set the rest to null.
 */
package com.app.pepperfry.main.model;


import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class StudiosResponseModel implements HomeSection {
    /**
     * Read from the city_data key; compared in equals and hashed together with studioData.
     */
    @SerializedName("city_data")
    private List<StudioItem> cityData;
    /**
     * Not part of equals or hashCode, so two models that differ only here get the same block key;
     * toString does print it.
     */
    @JsonFieldName
    public List<StudioItem> studioList;
    @SerializedName("studio_data")
    private List<StudioItem> studioData;
    @JsonFieldName
    public String studioBanner;
    @JsonFieldName
    public String pincode;

    /**
     * One studio entry; title and subTitle are public and mutable while the other fields are
     * final, so reassigning title or subTitle changes equality and the hash of an item already
     * placed in a hash-based collection.
     */
    public static final class StudioItem {
        @JsonFieldName
        public String title;
        @JsonFieldName
        public String subTitle;
        @SerializedName("studio_id")
        private final String studioId;
        @SerializedName("studio_name")
        private final String studioName;
        @SerializedName("url")
        private final String url;
        @SerializedName("web_image")
        private final String webImage;
        @SerializedName("app_image")
        private final String appImage;
        @SerializedName("position")
        private final Integer position;
        @SerializedName("city")
        private final String city;
        @SerializedName("priority")
        private final String priority;
        @SerializedName("no_of_studios")
        private final Integer noOfStudios;

        /**
         * Delegates with 2047, whose set bits include 16, 512 and 1024, so appImage, title and
         * subTitle all become null and every field starts null.
         */
        public StudioItem() {
            this(null, null, null, 2047);
        }

        public final String getAppImage() {
            return this.appImage;
        }

        public final String getCity() {
            return this.city;
        }

        public final Integer getNoOfStudios() {
            return this.noOfStudios;
        }

        public final String getStudioName() {
            return this.studioName;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StudioItem)) {
                return false;
            }
            StudioItem studioItem = (StudioItem) obj;
            if (!b.f(this.studioId, studioItem.studioId) || !b.f(this.studioName, studioItem.studioName) || !b.f(this.url, studioItem.url) || !b.f(this.webImage, studioItem.webImage) || !b.f(this.appImage, studioItem.appImage) || !b.f(this.position, studioItem.position) || !b.f(this.city, studioItem.city) || !b.f(this.priority, studioItem.priority) || !b.f(this.noOfStudios, studioItem.noOfStudios) || !b.f(this.title, studioItem.title) || !b.f(this.subTitle, studioItem.subTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String studioId = this.studioId;
            int i = 0;
            int result = (studioId == null ? 0 : studioId.hashCode()) * 31;
            String studioName = this.studioName;
            result = (result + (studioName == null ? 0 : studioName.hashCode())) * 31;
            String url = this.url;
            result = (result + (url == null ? 0 : url.hashCode())) * 31;
            String webImage = this.webImage;
            result = (result + (webImage == null ? 0 : webImage.hashCode())) * 31;
            String appImage = this.appImage;
            result = (result + (appImage == null ? 0 : appImage.hashCode())) * 31;
            Integer position = this.position;
            result = (result + (position == null ? 0 : position.hashCode())) * 31;
            String city = this.city;
            result = (result + (city == null ? 0 : city.hashCode())) * 31;
            String priority = this.priority;
            result = (result + (priority == null ? 0 : priority.hashCode())) * 31;
            Integer noOfStudios = this.noOfStudios;
            result = (result + (noOfStudios == null ? 0 : noOfStudios.hashCode())) * 31;
            String title = this.title;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            String subTitle = this.subTitle;
            if (subTitle != null) {
                i = subTitle.hashCode();
            }
            return result + i;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("StudioItem(studioId=");
            builder.append((Object) this.studioId);
            builder.append(", studioName=");
            builder.append((Object) this.studioName);
            builder.append(", url=");
            builder.append((Object) this.url);
            builder.append(", webImage=");
            builder.append((Object) this.webImage);
            builder.append(", appImage=");
            builder.append((Object) this.appImage);
            builder.append(", position=");
            builder.append(this.position);
            builder.append(", city=");
            builder.append((Object) this.city);
            builder.append(", priority=");
            builder.append((Object) this.priority);
            builder.append(", noOfStudios=");
            builder.append(this.noOfStudios);
            builder.append(", title=");
            builder.append((Object) this.title);
            builder.append(", subTitle=");
            return builder.append(this.subTitle).append(')').toString();
        }

        // Set bits in defaults make the matching argument fall back to null.
        public StudioItem(String appImage, String title, String subTitle, int defaults) {
            // Only the three parameters can reach fields; the other eight are always null after
            // this constructor.
            this.studioId = null;
            this.studioName = null;
            this.url = null;
            this.webImage = null;
            // Bit 16 governs appImage, 512 title and 1024 subTitle; for example defaults 512 keeps
            // appImage and subTitle but nulls title.
            this.appImage = (defaults & 16) != 0 ? null : appImage;
            this.position = null;
            this.city = null;
            this.priority = null;
            this.noOfStudios = null;
            this.title = (defaults & 512) != 0 ? null : title;
            this.subTitle = (defaults & 1024) != 0 ? null : subTitle;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudiosResponseModel)) {
            return false;
        }
        StudiosResponseModel other = (StudiosResponseModel) obj;
        Objects.requireNonNull(other);
        if (!b.f(this.studioData, other.studioData) || !b.f(this.cityData, other.cityData)) {
            return false;
        }
        return true;
    }

    @Override // com.app.pepperfry.homeRd.models.HomeSection
    public final int getBlockKey() {
        return hashCode();
    }

    public final List<StudioItem> getCityData() {
        return this.cityData;
    }

    @Override // com.app.pepperfry.homeRd.models.HomeSection
    public final int getSectionTypeId() {
        return 0;
    }

    public final List<StudioItem> getStudioData() {
        return this.studioData;
    }

    @Override
    public final int hashCode() {
        List<StudioItem> studioData = this.studioData;
        int i = 0;
        int result = (((studioData == null ? 0 : studioData.hashCode()) + (0 * 31)) * 31) + 0;
        List<StudioItem> cityData = this.cityData;
        if (cityData != null) {
            i = cityData.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StudiosResponseModel(sectionTypeId=").append(getSectionTypeId()).append(", studioData=");
        builder.append(this.studioData);
        builder.append(", cityData=");
        builder.append(this.cityData);
        builder.append(", studioList=");
        builder.append(this.studioList);
        builder.append(", pincode=");
        builder.append(this.pincode);
        builder.append(", studioBanner=");
        return builder.append(this.studioBanner).append(')').toString();
    }
}
