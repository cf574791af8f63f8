/*
 * A menu entry that can nest child entries, filled from JSON through Gson field names and passed
 * between Android components as a Parcelable. The creator rebuilds an entry by reading the strings
 * and the optional child list in the same order that writeToParcel writes them, and it passes
 * CREATOR along for the children. getUrl falls back to a value built from TAG and the title when
 * no url is set, and equals and hashCode both cover all six fields.
 */
package com.app.pepperfry.home.hamburger;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.u;
import androidx.appcompat.widget.t;


import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class HamburgerListModel implements Parcelable {
    /**
     * Used both by Android to rebuild entries and by the creator itself for each child entry.
     */
    public static final Parcelable.Creator<HamburgerListModel> CREATOR = new HamburgerListModelCreator();

    public static final class HamburgerListModelCreator implements Parcelable.Creator<HamburgerListModel> {
        @Override
        public final HamburgerListModel createFromParcel(Parcel parcel) {
            ch.qos.logback.core.net.ssl.b.j(parcel, "parcel");
            // Reads must follow writeToParcel's order exactly: title, url, type, cmsBlockName, the
            // child list block, then TAG. Any change on one side needs the same change on the
            // other.
            String title = parcel.readString();
            String url = parcel.readString();
            String type = parcel.readString();
            String cmsBlockName = parcel.readString();
            ArrayList<HamburgerListModel> items = null;
            // A zero marker means the writer had no list, and items then stays null rather than
            // becoming an empty list.
            if (parcel.readInt() != 0) {
                // Otherwise a size follows, and the list is presized to it.
                int size = parcel.readInt();
                items = new ArrayList<>(size);
                int i = 0;
                // Stops only once the returned counter equals size; CREATOR is passed in so nested
                // children go through this same reader.
                while (i != size) {
                    i = u.a(HamburgerListModel.CREATOR, parcel, items, i, 1);
                }
            }
            // TAG is the last value read, after the child block.
            return new HamburgerListModel(title, url, type, cmsBlockName, items, parcel.readString());
        }

        @Override
        public final HamburgerListModel[] newArray(int size) {
            return new HamburgerListModel[size];
        }
    }

    @SerializedName("cms_block_name")
    private final String cmsBlockName;
    @SerializedName("items")
    private final ArrayList<HamburgerListModel> items;
    @JsonFieldName
    public final String TAG;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;
    @SerializedName("url")
    private final String url;

    /**
     * title, url, type, cmsBlockName and items may all be null, and getUrl and hashCode handle
     * each of those nulls.
     */
    public HamburgerListModel(String title, String url, String type, String cmsBlockName, ArrayList<HamburgerListModel> items, String TAG) {
        ch.qos.logback.core.net.ssl.b.j(TAG, "TAG");
        this.title = title;
        this.url = url;
        this.type = type;
        this.cmsBlockName = cmsBlockName;
        this.items = items;
        this.TAG = TAG;
    }

    public final String getTitle() {
        return this.title;
    }

    /** Returns the url, or builds one from TAG and the title lowercased with spaces as underscores. */
    public final String getUrl() {
        // Example: title "Dining Sets" with url null sends "dining_sets" along with TAG, and a
        // null title sends null instead. Lowercasing uses the default locale, so the same title
        // can give different text under other locales. A url that is set is returned untouched.
        return this.url == null ? t.c(new Object[]{this.title == null ? null : Pattern.compile(" ").matcher(this.title.toLowerCase(Locale.getDefault())).replaceAll("_")}, 1, this.TAG, "format(format, *args)") : this.url;
    }

    @Override
    public final String toString() {
        // Prints items under the label itemsList, which is not the field's name.
        StringBuilder builder = new StringBuilder("HamburgerListModel(title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", cmsBlockName=");
        builder.append(this.cmsBlockName);
        builder.append(", itemsList=");
        builder.append(this.items);
        builder.append(", TAG=");
        return builder.append(this.TAG).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ch.qos.logback.core.net.ssl.b.j(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeString(this.type);
        parcel.writeString(this.cmsBlockName);
        ArrayList<HamburgerListModel> items = this.items;
        // Writes the zero marker for the null case, which createFromParcel checks first.
        if (items == null) {
            parcel.writeInt(0);
        } else {
            // Each child writes its own fields, and in turn its own children, with the same flags.
            Iterator iterator = ch.qos.logback.core.net.ssl.a_2.d(parcel, 1, items);
            while (iterator.hasNext()) {
                ((HamburgerListModel) iterator.next()).writeToParcel(parcel, flags);
            }
        }
        // Written after the child block, which is where the reader expects it.
        parcel.writeString(this.TAG);
    }

    public HamburgerListModel() {
        // All data fields are null and TAG is the default pattern, so getUrl on such an instance
        // builds its value from TAG with a null title.
        this(null, null, null, null, null, "?tag=%s");
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HamburgerListModel)) {
            return false;
        }
        HamburgerListModel hamburgerListModel = (HamburgerListModel) obj;
        // Compares the same six fields that hashCode combines, so equal objects also get equal
        // hashes.
        return ch.qos.logback.core.net.ssl.b.f(this.title, hamburgerListModel.title) && ch.qos.logback.core.net.ssl.b.f(this.url, hamburgerListModel.url) && ch.qos.logback.core.net.ssl.b.f(this.type, hamburgerListModel.type) && ch.qos.logback.core.net.ssl.b.f(this.cmsBlockName, hamburgerListModel.cmsBlockName) && ch.qos.logback.core.net.ssl.b.f(this.items, hamburgerListModel.items) && ch.qos.logback.core.net.ssl.b.f(this.TAG, hamburgerListModel.TAG);
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int itemsHash = 0;
        // Each null field counts as 0 before the running total is multiplied by 31.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String cmsBlockName = this.cmsBlockName;
        result = (result + (cmsBlockName == null ? 0 : cmsBlockName.hashCode())) * 31;
        ArrayList<HamburgerListModel> items = this.items;
        if (items != null) {
            itemsHash = items.hashCode();
        }
        // TAG is added last without being multiplied. Example: with every other field null, each
        // step gives 0, so the hash is just TAG.hashCode().
        return this.TAG.hashCode() + ((result + itemsHash) * 31);
    }
}
