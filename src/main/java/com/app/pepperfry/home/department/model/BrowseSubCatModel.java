/*
 * Represents one node in the department category tree: a named link with an optional icon and its
 * own list of child nodes. The expandable list reads those children through getChildren. The
 * public fields isViewAll and groupPosition are set through the constructor or directly, and both
 * take part in equality, hashing and parceling. Parceling is recursive: each child is written and
 * read through the same methods, in a fixed field order.
 */
package com.app.pepperfry.home.department.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.pepperfry.common.view.expandable.Model;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BrowseSubCatModel implements Parcelable, Model.ExpandableItem
{
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    /**
     * The element type is this same class, so categories nest to any depth. The list is null when
     * the JSON has no sub_cat.
     */
    @SerializedName("sub_cat")
    private ArrayList<BrowseSubCatModel> subCategories;
    @SerializedName("icon")
    private String icon;
    @JsonFieldName
    public boolean isViewAll;
    @JsonFieldName
    public int groupPosition;
    /**
     * Android finds this static field by name when rebuilding from a Parcel. createFromParcel also
     * uses it for nested children.
     */
    public static final Parcelable.Creator<BrowseSubCatModel> CREATOR = new BrowseSubCatModelCreator();

    public static final class BrowseSubCatModelCreator implements Creator<BrowseSubCatModel>
    {
        @Override
        public BrowseSubCatModel createFromParcel(Parcel parcel)
        {
            String string = parcel.readString();
            String string_1 = parcel.readString();
            ArrayList<BrowseSubCatModel> subCategories = null;
            // A zero flag means the list was null when written, so it stays null.
            if (parcel.readInt() != 0)
            {
                int n = parcel.readInt();
                subCategories  = new ArrayList(n);
                for (int i = 0; i != n; ++i)
                {
                    ArrayList list = (ArrayList)subCategories;
                    // Recursive read: each child consumes its own fields and all of its children
                    // before the next child starts.
                    list.add(BrowseSubCatModel.CREATOR.createFromParcel(parcel));
                }
            }
            // The reads after the list follow write order: icon, then isViewAll as != 0, then
            // groupPosition.
            return new BrowseSubCatModel(string, string_1, subCategories, parcel.readString(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public BrowseSubCatModel[] newArray(int size)
        {
            return new BrowseSubCatModel[size];
        }
    }

    public final boolean hasSubCategories() {
        List<BrowseSubCatModel> subCategories = this.subCategories;
        int size = 0;
        if (subCategories != null)
        {
            size = subCategories.size();
        }
        // Null and empty lists both count as having no sub categories.
        return size > 0;
    }

    public BrowseSubCatModel(String name, String url, ArrayList<BrowseSubCatModel> subCategories, String icon, boolean isViewAll, int group)
    {
        this.name = name;
        this.url = url;
        this.subCategories =  subCategories;
        this.icon =  icon;
        this.isViewAll = isViewAll;
        this.groupPosition = group;
    }

    /**
     * Gson can use this constructor, so any fields absent from the JSON keep these defaults.
     */
    public BrowseSubCatModel()
    {
        this.name =null;
        this.url =  null;
        this.subCategories =  null;
        this.icon =  null;
        this.isViewAll = false;
        this.groupPosition = 0;
    }


    public final String getName()
    {
        return this.name;
    }

    public final String getUrl()
    {
        return this.url;
    }

    public final ArrayList<BrowseSubCatModel> getSubCategories()
    {
        return this.subCategories ;
    }

    @Override
    public List<BrowseSubCatModel> getChildren()
    {
        // Returns the backing list itself, or null when there are no children.
        return (List)this.subCategories ;
    }

    @Override
    public void toggle() {
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("BrowseSubCatModel(name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", subCat=");
        sb.append(this.subCategories );
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", isViewAll=");
        sb.append(this.isViewAll);
        sb.append(", groupPosition=");
        sb.append( this.groupPosition);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseSubCatModel)) {
            return false;
        }
        // All six fields must match. Because groupPosition and isViewAll count, the same name and
        // url in different groups are not equal.
        BrowseSubCatModel it = (BrowseSubCatModel) other;
        if (!Objects.equals(this.name, it.name)) {
            return false;
        }
        if (!Objects.equals(this.url, it.url)) {
            return false;
        }
        if (!Objects.equals(this.subCategories, it.subCategories)) {
            return false;
        }
        if (!Objects.equals(this.icon, it.icon)) {
            return false;
        }
        if (this.isViewAll != it.isViewAll) {
            return false;
        }
        return this.groupPosition == it.groupPosition;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Uses the same add-then-multiply-by-31 chain as BrowseModel. Example: with name, url,
        // list and icon null, isViewAll true and groupPosition 2, the result is 0 through the icon
        // step, then (0 + 1) * 31 + 2 = 33.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        ArrayList<BrowseSubCatModel> subCategories = this.subCategories;
        result = (result + (subCategories == null ? 0 : subCategories.hashCode())) * 31;
        String icon = this.icon;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        return (result + (this.isViewAll ? 1 : 0)) * 31 + groupPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order must mirror createFromParcel: name, url, list, icon, isViewAll, groupPosition.
        out.writeString(this.name);
        out.writeString(this.url);
        ArrayList<BrowseSubCatModel> subCategories = this.subCategories;
        // A null list writes a single 0. Otherwise the method writes 1, the size, then each child
        // in full, so an empty list comes back empty rather than null.
        if (subCategories == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(subCategories.size());
            Iterator iterator = subCategories.iterator();
            while (iterator.hasNext()) {
                ((BrowseSubCatModel) iterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.icon);
        // The boolean is written as 1 or 0.
        out.writeInt(this.isViewAll ? 1 : 0);
        out.writeInt(this.groupPosition);
    }
}
