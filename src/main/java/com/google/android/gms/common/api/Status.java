/*
 * Result status value holding a status code, an optional message, an optional PendingIntent, an
 * optional ConnectionResult and a version code. It serves as its own g result and offers shared
 * constants for several codes. It is written to a parcel under field ids that k reads back, and
 * equality compares all five fields.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.n;

import java.util.Arrays;

public final class Status extends com.google.android.gms.common.internal.safeparcel.a_2 implements g, ReflectedParcelable {

    public static final Status f = new Status(0, null);
    public static final Status j;
    public static final Status h;
    public static final Status i;
    public static final Parcelable.Creator<Status> CREATOR;

    public static final Status g_3;

    static {
        new Status(17, null);
        new Status(18, null);
        g_3 = new Status(14, null);
        h = new Status(8, null);
        i = new Status(15, null);
        j = new Status(16, null);
        CREATOR = new k();
    }
    public final int a;
    public final int b_3;
    public final String c;
    public final PendingIntent d;
    public final ConnectionResult e;

    /**
     * Short form used by the shared constants: version 1, no PendingIntent and no
     * ConnectionResult.
     */
    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null, null);
    }

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.a = versionCode;
        this.b_3 = statusCode;
        this.c = statusMessage;
        this.d = pendingIntent;
        this.e = connectionResult;
    }

    @Override
    public final Status getStatus() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // Unlike Scope, the version code takes part in equality, so two statuses with the same
        // code but different version codes are not equal.
        return this.a == status.a && this.b_3 == status.b_3 && n.a(this.c, status.c) && n.a(this.d, status.d) && n.a(this.e, status.e);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.a), Integer.valueOf(this.b_3), this.c, this.d, this.e});
    }

    public final boolean d() {
        // True whenever a PendingIntent is attached, whatever the code.
        return this.d != null;
    }

    public final boolean f() {
        // Example: constant f holds code 0, so f() is true for it, and any negative code also
        // gives true; constant h with code 8 gives false.
        return this.b_3 <= 0;
    }

    @Override
    public final String toString() {
        n.a_2 helper = new n.a_2(this);
        String str = this.c;
        // The statusCode label shows the message when it is set, and otherwise the text
        // b.getStatusCodeString gives for the numeric code; the version code and ConnectionResult
        // are left out.
        helper.a("statusCode", str == null ? b.getStatusCodeString(this.b_3) : str);
        helper.a("resolution", this.d);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = com.facebook.appevents.ml.g.A(parcel, 20293);
        com.facebook.appevents.ml.g.s(parcel, 1, this.b_3);
        com.facebook.appevents.ml.g.w(parcel, 2, this.c);
        com.facebook.appevents.ml.g.v(parcel, 3, this.d, i);
        com.facebook.appevents.ml.g.v(parcel, 4, this.e, i);
        // The version code goes under id 1000, apart from the data ids 1 to 4; k matches values to
        // fields by id, not by the order written here.
        com.facebook.appevents.ml.g.s(parcel, 1000, this.a);
        com.facebook.appevents.ml.g.B(parcel, start);
    }
}
