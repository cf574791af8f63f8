/*
 * OkHttp interceptor that adds the app's identifying headers to every outgoing request, then
 * passes the rebuilt request down the chain. Values come from fixed strings, Build constants and
 * stored preferences. The preferences are read on each call, so a changed stored value reaches the
 * next request.
 */
package com.app.pepperfry.kbase;

import android.os.Build;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.common.util.PrefsStore;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class HeadersInterceptor implements Interceptor {
    @Override
    public Response intercept(final okhttp3.Interceptor.Chain chain) throws IOException {
        final okhttp3.Interceptor.Chain realChain=chain;
        final Request request=realChain.request();
        // addHeader appends rather than replaces, so a header the request already carried under
        // the same name is sent twice.
        final okhttp3.Request.Builder builder=request.newBuilder();
        // This version and the one inside the User-Agent below are separate literals and must be
        // kept equal.
        builder.addHeader("app-version","6.7.10");
        final String manufacturer=Build.MANUFACTURER;
        b.i(manufacturer, "MANUFACTURER");
        builder.addHeader("bn",manufacturer);
        String fetId=PrefsStore.getString("fet-id");
        b.i(fetId, "getString(PrefUtils.PrefKeys.FET_ID)");
        builder.addHeader("fet-id",fetId);
        String model=Build.MODEL;
        b.i(model, "MODEL");
        builder.addHeader("mn",model);
        builder.addHeader("dt","droid_phone");
        builder.addHeader("platform","android");
        String deviceId=PrefsStore.getDeviceId();
        b.i(deviceId, "getDeviceId()");
        builder.addHeader("dd",deviceId);
        String hh=PrefsStore.getString("hh");
        b.i(hh, "getString(PrefUtils.PrefKeys.HH)");
        builder.addHeader("hh",hh);
        String ts=PrefsStore.getString("ts");
        b.i(ts, "getString(PrefUtils.PrefKeys.TS)");
        builder.addHeader("ts",ts);
        String pincode=PrefsStore.getString("pincode");
        b.i(pincode, "getString(PrefUtils.PrefKeys.PIN_CODE)");
        builder.addHeader("pincode",pincode);
        builder.addHeader("lms-platform","app_android");
        builder.addHeader("source","app");
        builder.addHeader("lms_platform","app_android");
        // header replaces any existing User-Agent, unlike the addHeader calls above, so only one
        // is sent.
        builder.header("User-Agent","Homestore/6.7.10(com.app.homestore; android "+ Build.VERSION.RELEASE + ") okhttp/3.13.1");
        final Request headerRequest= builder.build();
        return realChain.proceed(headerRequest);

    }
}
