/*
 * Immutable coordinate pair whose constructor wraps longitude and clamps latitude, so every
 * instance holds normalized values, including instances rebuilt from a parcel by the CREATOR f.
 * Equality and hashing both use the raw bit patterns of the two doubles, which keeps them
 * consistent with each other. writeToParcel stores latitude under id 2 and longitude under id 3,
 * the same ids f reads back.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LatLng extends AbstractSafeParcelable implements ReflectedParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<LatLng> CREATOR = new f();
    public final double latitude;
    public final double longitude;

    public LatLng(double lat, double lng) {
        // Longitude is wrapped into [-180, 180), latitude is clamped to [-90, 90].
        if (!(lng < -180.0d) && lng < 180.0d) {
            this.longitude = lng;
        } else {
            // Java's % keeps the sign of the dividend, hence the +360 and the second %; e.g. 190
            // gives (10 % 360 + 360) % 360 = 10, minus 180 = -170, while -190 gives 170 and
            // exactly 180 becomes -180.
            this.longitude = (((lng - 180.0d) % 360.0d) + 360.0d) % 360.0d - 180.0d;
        }
        this.latitude = Math.max(-90.0d, Math.min(90.0d, lat));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        // Comparing bits makes NaN equal to NaN but 0.0 unequal to -0.0.
        return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(latLng.latitude) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(latLng.longitude);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((int) ((Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude))) + 31;
        return (hashCode * 31) + ((int) ((Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude)));
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        double d = this.latitude;
        double d2 = this.longitude;
        StringBuilder sb = new StringBuilder(60);
        sb.append("lat/lng: (");
        sb.append(d);
        sb.append(",");
        sb.append(d2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // Opens the SafeParcelable object header that B closes again.
        int start = com.facebook.appevents.ml.g.A(parcel, 20293);
        com.facebook.appevents.ml.g.o(parcel, 2, this.latitude);
        com.facebook.appevents.ml.g.o(parcel, 3, this.longitude);
        com.facebook.appevents.ml.g.B(parcel, start);
    }
}
