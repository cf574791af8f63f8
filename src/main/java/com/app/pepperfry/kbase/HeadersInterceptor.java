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
    public f0 a(final okhttp3.Interceptor.Chain chain) throws IOException {
        final okhttp3.Interceptor.Chain realChain=(okhttp3.Interceptor.Chain)chain;
        final Request request=realChain.request();
        final okhttp3.Request.Builder builder=request.newBuilder();
        builder.a("app-version","6.7.10");
        final String manufacturer=Build.MANUFACTURER;
        b.i(manufacturer, "MANUFACTURER");
        builder.a("bn",manufacturer);
        String fetId=PrefsStore.getString("fet-id");
        b.i(fetId, "getString(PrefUtils.PrefKeys.FET_ID)");
        builder.a("fet-id",fetId);
        String model=Build.MODEL;
        b.i(model, "MODEL");
        builder.a("mn",model);
        builder.a("dt","droid_phone");
        builder.a("platform","android");
        String deviceId=PrefsStore.getDeviceId();
        b.i(deviceId, "getDeviceId()");
        builder.a("dd",deviceId);
        String hh=PrefsStore.getString("hh");
        b.i(hh, "getString(PrefUtils.PrefKeys.HH)");
        builder.a("hh",hh);
        String ts=PrefsStore.getString("ts");
        b.i(ts, "getString(PrefUtils.PrefKeys.TS)");
        builder.a("ts",ts);
        String pincode=PrefsStore.getString("pincode");
        b.i(pincode, "getString(PrefUtils.PrefKeys.PIN_CODE)");
        builder.a("pincode",pincode);
        builder.a("lms-platform","app_android");
        builder.a("source","app");
        builder.a("lms_platform","app_android");
        builder.d("User-Agent","Homestore/6.7.10(com.app.homestore; android "+ Build.VERSION.RELEASE + ") okhttp/3.13.1");
        final Request headerRequest= builder.b();
        return realChain.proceed(headerRequest);

    }
}
