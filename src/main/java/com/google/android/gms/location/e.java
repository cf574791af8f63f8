/*
 * Callback base class whose two hooks, for availability updates and result updates, do nothing
 * unless overridden.
 */
package com.google.android.gms.location;

import androidx.annotation.RecentlyNonNull;

public abstract class e {
    public void onLocationAvailability(@RecentlyNonNull LocationAvailability availability) {}
    public void onLocationResult(@RecentlyNonNull LocationResult result) {}
}
