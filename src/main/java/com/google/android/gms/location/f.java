/*
 * Static holder for the location API. The API object a is named LocationServices.API and is built
 * from e, a d0, and d, a g typed to the internal y; b and c are further static instances. a is
 * declared after d and e so that static initialization, which runs in textual order, has already
 * set them when a is built; moving it above them would pass nulls.
 */
package com.google.android.gms.location;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.location.y0;

public class f {
  @Deprecated
  @RecentlyNonNull
  public static final y0 b = new y0();
  
  @Deprecated
  @RecentlyNonNull
  public static final com.facebook.appevents.integrity.b c = new com.facebook.appevents.integrity.b();
  
  public static final com.google.android.gms.common.api.a_2.g<com.google.android.gms.internal.location.y> d = new com.google.android.gms.common.api.a_2.g<>();
  
  public static final d0 e = new d0();
  
  @RecentlyNonNull
  public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d.c> a = new com.google.android.gms.common.api.a_2<>("LocationServices.API", f.e, f.d);
}
