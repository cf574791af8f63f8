/*
 * Holder with four final fields, set once in the constructor: an error code a, a transition int b,
 * a list c of b entries and a Location d.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class c {
  public final int a;
  
  public final int b;
  
  public final List<b> c;
  
  public final Location d;
  
  public c(int errorCode, int geofenceTransition, List<b> triggeringGeofences, Location location) {
    this.a = errorCode;
    this.b = geofenceTransition;
    this.c = triggeringGeofences;
    this.d = location;
  }
}
