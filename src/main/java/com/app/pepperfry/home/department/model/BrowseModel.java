/*
 * Holds one top-level department parsed from JSON by Gson: display fields, link, id, two flags and
 * an optional list of sub categories. It can be written to a Parcel and rebuilt from one. It
 * compares by value over all nine fields, and DepartmentAdapter relies on this through getId and
 * hashCode. Parceling writes and reads the fields in one fixed order, with nested sub categories
 * serialized inline through BrowseSubCatModel's own parcel code.
 */
package com.app.pepperfry.home.department.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class BrowseModel implements Parcelable {
    @SerializedName("bg_image")
    private final String bgImage;
    @SerializedName("bg_color")
    private final String bgColor;
    /**
     * Null and empty lists stay distinct, because the parcel format records a presence flag before
     * the size.
     */
    @SerializedName("sub_cat")
    private final ArrayList<BrowseSubCatModel> subCategories;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("id")
    private int id;
    @SerializedName("ar_flag")
    private final boolean arEnabled;
    @SerializedName("show_in_tab")
    private boolean showInTab;
    @SerializedName("meta_icon")
    private final String metaIcon;
    /**
     * Android finds this static field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<BrowseModel> CREATOR = new BrowseModelCreator();

    public static final class BrowseModelCreator implements Creator<BrowseModel>
    {
        @Override
        public BrowseModel createFromParcel(Parcel parcel)
        {
            String string = parcel.readString();
            String string_1 = parcel.readString();
            ArrayList<BrowseSubCatModel> subCategories = null;
            // A zero flag means the list was null when written, so the list stays null.
            if (parcel.readInt() != 0)
            {
                int n = parcel.readInt();
                subCategories = new ArrayList(n);
                // Reads exactly n nested items. Each one consumes its own fields from the current
                // parcel position.
                for (int i = 0; i != n; ++i)
                {
                    ArrayList list = (ArrayList)subCategories;
                    list.add(BrowseSubCatModel.CREATOR.createFromParcel(parcel));
                }
            }
            // Java evaluates arguments left to right, so the remaining reads happen in write
            // order: name, url, id, arEnabled, showInTab, metaIcon. Reordering these arguments
            // would assign values to the wrong fields.
            return new BrowseModel(string, string_1, subCategories, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public BrowseModel[] newArray(int size)
        {
            return new BrowseModel[size];
        }
    }

    public BrowseModel(String bgImage, String bgColor, ArrayList<BrowseSubCatModel> subCategories, String name, String url, int id, boolean arEnabled, boolean showInTab, String metaIcon)
    {
        this.bgImage = bgImage;
        this.bgColor = bgColor;
        this.subCategories = subCategories;
        this.name = name;
        this.url = url;
        this.id = id;
        this.arEnabled = arEnabled;
        this.showInTab = showInTab;
        this.metaIcon = metaIcon;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so fields missing from the JSON keep these
     * defaults: nulls, id 0 and both flags false.
     */
    public BrowseModel() {
        this(null, null, null, null, null, 0, false, false, null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BrowseModel(bgImage=");
        sb.append(this.bgImage);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", subCat=");
        sb.append(this.subCategories);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", arEnabled=");
        sb.append(this.arEnabled);
        sb.append(", showInTab=");
        sb.append(this.showInTab);
        sb.append(", icon=");
        sb.append(this.metaIcon);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        String bgImage = this.bgImage;
        // Each field is added and the sum is multiplied by 31, wrapping on int overflow. Example:
        // with all fields at their defaults except id 1, the result is 0 up to the url step. Then
        // (0 * 31 + 1) * 31 = 31, the arEnabled step gives 961, the showInTab step gives 29791,
        // and a null metaIcon adds 0, so it returns 29791.
        int result = (bgImage == null ? 0 : bgImage.hashCode()) * 31;
        String bgColor = this.bgColor;
        result = (result + (bgColor == null ? 0 : bgColor.hashCode())) * 31;
        ArrayList<BrowseSubCatModel> subCategories = this.subCategories;
        result = (result + (subCategories == null ? 0 : subCategories.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String url = this.url;
        result = ((result + (url == null ? 0 : url.hashCode())) * 31 + id) * 31;
        result = (result + (this.arEnabled ? 1 : 0)) * 31;
        result = (result + (this.showInTab ? 1 : 0)) * 31;
        String metaIcon = this.metaIcon;
        return result + (metaIcon == null ? 0 : metaIcon.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Checks the same nine fields as hashCode, so equal models always hash equally.
        if (this == other) {
            return true;
        } else if (!(other instanceof BrowseModel)) {
            return false;
        }
        else
        {
            BrowseModel it = (BrowseModel)other;
            if (!Objects.equals(this.bgImage, it.bgImage)) {
                return false;
            } else if (!Objects.equals(this.bgColor, it.bgColor)) {
                return false;
            } else if (!Objects.equals(this.subCategories, it.subCategories)) {
                return false;
            } else if (!Objects.equals(this.name, it.name)) {
                return false;
            } else if (!Objects.equals(this.url, it.url)) {
                return false;
            } else if (this.id != it.id) {
                return false;
            } else if (this.arEnabled != it.arEnabled) {
                return false;
            } else if (this.showInTab != it.showInTab) {
                return false;
            } else {
                return Objects.equals(this.metaIcon, it.metaIcon);
            }
        }
    }

    public final int getId()
    {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<BrowseSubCatModel> getSubCategories() {
        return this.subCategories;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The field order here must mirror createFromParcel exactly.
        out.writeString(this.bgImage);
        out.writeString(this.bgColor);
        ArrayList parcelables = this.subCategories;
        // An empty list writes 1 then 0 and reads back as an empty list, not null.
        if (parcelables == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(parcelables.size());
            Iterator iterator = parcelables.iterator();
            while(iterator.hasNext()) {
                BrowseSubCatModel subCategory = (BrowseSubCatModel)iterator.next();
                // Each sub category appends its own fields inline, including its nested children.
                subCategory.writeToParcel(out, flags);
            }
        }
        out.writeString(this.name);
        out.writeString(this.url);
        out.writeInt(this.id);
        // Booleans are written as 1 or 0 and read back with != 0.
        out.writeInt(this.arEnabled ? 1 : 0);
        out.writeInt(this.showInTab ? 1 : 0);
        out.writeString(this.metaIcon);
    }


}
