/*
 * Describes one variety of a product: its image, link, color swatch and text, read from JSON, plus
 * a mutable isSelected flag. As a Parcelable, writeToParcel emits the four strings and then the
 * flag. DataVarietyModelCreator rebuilds an instance by reading them back in that same order
 * through the five-argument constructor.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

public final class DataVarietyModel implements Parcelable {
    public static final Parcelable.Creator<DataVarietyModel> CREATOR =
            new DataVarietyModelCreator();

    @SerializedName("image")
    private final String image;

    @SerializedName("url")
    private final String url;

    @SerializedName("color_swatch")
    private final String colorSwatch;

    @SerializedName("text")
    private final String text;

    /**
     * isSelected is public and mutable and is included in equals, hashCode and the parcel.
     * Toggling it therefore changes equality and the hash of a stored instance.
     */
    @JsonFieldName
    public boolean isSelected;

    /**
     * The no-argument constructor leaves every string null and isSelected false.
     */
    public DataVarietyModel() {
        image = null;
        url = null;
        colorSwatch = null;
        text = null;
        isSelected = false;
    }

    public DataVarietyModel(
            String image, String url, String colorSwatch, String text, boolean isSelected) {
        this.image = image;
        this.url = url;
        this.colorSwatch = colorSwatch;
        this.text = text;
        this.isSelected = isSelected;
    }

    public final String getColorSwatch() {
        return colorSwatch;
    }

    public final String getImage() {
        return image;
    }

    public final String getText() {
        return text;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataVarietyModel)) return false;
        DataVarietyModel that = (DataVarietyModel) obj;
        if (!b.f(image, that.image)) return false;
        if (!b.f(url, that.url)) return false;
        if (!b.f(colorSwatch, that.colorSwatch)) return false;
        if (!b.f(text, that.text)) return false;
        if (isSelected != that.isSelected) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = (image == null ? 0 : image.hashCode()) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (result + (colorSwatch == null ? 0 : colorSwatch.hashCode())) * 31;
        // Example: only text "t" set and not selected gives (0 + 116) * 31 = 3596, then adds 0 for
        // isSelected.
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = (result + (isSelected ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataVarietyModel(image=").append(image).append(", url=")
                .append(url).append(", colorSwatch=").append(colorSwatch).append(", text=").append(text)
                .append(", isSelected=").append(isSelected).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        b.j(out, "out");
        out.writeString(image);
        out.writeString(url);
        out.writeString(colorSwatch);
        out.writeString(text);
        // The boolean is written as int 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(isSelected ? 1 : 0);
    }

    public static final class DataVarietyModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            b.j(parcel, "parcel");
            // Arguments are evaluated left to right, so the four readString calls return image,
            // url, colorSwatch and text in the order they were written. The final readInt then
            // restores isSelected.
            return new DataVarietyModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DataVarietyModel[size];
        }
    }
}
