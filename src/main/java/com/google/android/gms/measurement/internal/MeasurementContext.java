/*
 * Gives measurement code access to an analytics store, an executor, a clock, a logger and the
 * Android context.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

public interface MeasurementContext {
    AnalyticsStore getAnalytics();

    com.facebook.imagepipeline.transcoder.a_2 getExecutor();

    com.google.android.gms.common.util.c getClock();

    Logger2 getLogger();

    Context getContext();
}
