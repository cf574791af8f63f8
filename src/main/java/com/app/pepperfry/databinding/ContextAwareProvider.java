/*
 * Provides an x1 value by choosing between two providers based on a context. When t1.a returns
 * null for the context from contextProvider, the primary provider's value is used; otherwise the
 * fallback's is. Each call reads the context again and passes both providers through h0.c before
 * choosing.
 */
package com.app.pepperfry.databinding;

import android.content.Context;

public final class ContextAwareProvider implements com.google.android.play.core.internal.i0 {

  public final Object primary;
  public final Object fallback;
  public final Object contextProvider;

  @Override
  public final Object a() {
    Context ctx = ((com.google.android.play.core.assetpacks.v1) contextProvider).a();
    com.google.android.play.core.internal.f0 primaryList = com.google.android.play.core.internal.h0.c((com.google.android.play.core.internal.i0) primary);
    com.google.android.play.core.internal.f0 fallbackList = com.google.android.play.core.internal.h0.c((com.google.android.play.core.internal.i0) fallback);
    // Only the chosen one of the two results has its a() called.
    com.google.android.play.core.assetpacks.x1 wrapper = (com.google.android.play.core.assetpacks.x1) (com.google.android.play.core.assetpacks.t1.a(ctx) == null ? primaryList.a() : fallbackList.a());
    com.google.android.play.core.internal.v.g(wrapper);
    return wrapper;
  }

  public ContextAwareProvider(Object context, Object primaryList, Object fallbackList) {
    this.contextProvider = context;
    this.primary = primaryList;
    this.fallback = fallbackList;
  }

}
