/*
 * Parcelable pair of a numeric id and a Uri for one image; two instances are equal when both the
 * id and the uri match, and hashCode combines the same two fields.
 */
package com.app.pepperfry.imagepicker.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

public final class ImageData implements Parcelable {

    public long id;
    public Uri uri;

    public ImageData(final long id, final Uri uri) {
        b.j(uri, "uri");
        this.id = id;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ImageData(id=" + id + ", uri=" + uri + ')';
    }

    @Override
    public boolean equals(Object obj) {
      if(this==obj)return true;
      if(!(obj instanceof ImageData))return false;
      if(this.id!=((ImageData)obj).id) return false;
        if(!b.f(this.uri,((ImageData)obj).uri)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The long id is folded to an int as Long.hashCode does; for id 5 and a Uri hash h the
      // result is h + 155.
      return uri.hashCode()+((int)(id ^ (id >>> 32)))*31;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        b.j(out, "out");
        // The write order, id then uri, must match the reads in createFromParcel.
        out.writeLong(id);
        out.writeParcelable(uri,flags);

    }

    public ImageData(){}

    public static final Parcelable.Creator<ImageData> CREATOR = new Parcelable.Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(final Parcel parcel) {
            b.j(parcel, "parcel");
            // Arguments are evaluated left to right, so the long is read before the Uri, mirroring
            // writeToParcel.
            return new ImageData(parcel.readLong(),(Uri) parcel.readParcelable(ImageData.class.getClassLoader()));
        }

        @Override
        public ImageData[] newArray(final int size) {
            return new ImageData[size];
        }
    };
}
