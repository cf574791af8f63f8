/*
 * Parcelable that holds a list of Location entries. c0 reads it back and falls back to the shared
 * empty list b when field 1 is missing. d returns the last entry. equals and hashCode look only at
 * each Location's getTime value, in list order, so two results with the same timestamps but
 * different coordinates compare equal.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LocationResult extends com.google.android.gms.common.internal.safeparcel.a_2 implements ReflectedParcelable {
    public static final List<Location> b = Collections.emptyList();

    @RecentlyNonNull
    public static final Parcelable.Creator<LocationResult> CREATOR = new c0();

    public final List<Location> a;

    @RecentlyNonNull
    public final Location d() {
        int i = this.a.size();
        // Returns null for an empty list; otherwise returns the last element, for example index 2
        // when the size is 3.
        return (i == 0) ? null : this.a.get(i - 1);
    }

    public final boolean equals(@RecentlyNonNull Object obj) {
        if (obj instanceof LocationResult) {
            LocationResult locationResult = (LocationResult)obj;
            // Checking sizes first means both iterators run out together, so iterator1.next()
            // inside the loop cannot overrun.
            if (locationResult.a.size() != this.a.size())
                return false; 
            Iterator<Location> iterator = locationResult.a.iterator();
            Iterator<Location> iterator1 = this.a.iterator();
            while (iterator.hasNext()) {
                Location location = iterator1.next();
                obj = iterator.next();
                if (location.getTime() != ((Location)obj).getTime())
                    return false; 
            } 
            return true;
        } 
        return false;
    }

    public final int hashCode() {
        int i = 17;
        Iterator<Location> iterator = this.a.iterator();
        while (iterator.hasNext()) {
            long l = iterator.next().getTime();
            // Each 64-bit time is folded into an int by XORing its high and low halves. The fold
            // starts from 17, so a single time t gives 17 * 31 plus the folded t.
            i = i * 31 + (int)(l ^ l >>> 32L);
        } 
        return i;
    }

    @RecentlyNonNull
    public final String toString() {
        String str = String.valueOf(this.a);
        // The builder is sized as the list text plus 27, which is exactly the length of the fixed
        // prefix and the closing bracket.
        return androidx.fragment.app.a_2.b(new StringBuilder(str.length() + 27), "LocationResult[locations: ", str, "]");
    }

    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Only field 1, the location list, is written; c0 reads it back with Location.CREATOR.
        int i = com.facebook.appevents.ml.g.A(parcel, 20293);
        com.facebook.appevents.ml.g.z(parcel, 1, this.a);
        com.facebook.appevents.ml.g.B(parcel, i);
    }

    public LocationResult(List<Location> locations) {
        this.a = locations;
    }
}
