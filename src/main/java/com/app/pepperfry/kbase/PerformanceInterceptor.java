package com.app.pepperfry.kbase;

import java.util.concurrent.ConcurrentHashMap;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

public final class PerformanceInterceptor implements Interceptor {

    @Override
    public f0 a(final okhttp3.Interceptor.Chain chain) throws IOException {
        final okhttp3.Interceptor.Chain realChain=(okhttp3.Interceptor.Chain)chain;
        final Request request= realChain.request();
        final String url=request.url().j;
        final String method=request.method();
        String requestString=null;
        try {
            okio.f out=new okio.f();
            if (request.body()!=null){
                request.body().c(out);
            }
            requestString=out.C0();
        }catch (final Throwable ignored){
            // The request body is only read for logging.
        }
        long requestSize=request.body()==null?0L:request.body().a();
        String responseBodyString=null;
        Objects.requireNonNull(com.google.firebase.perf.b.a());
        final com.google.firebase.perf.metrics.c metric=new com.google.firebase.perf.metrics.c(url,method, com.google.firebase.perf.transport.g.D,new com.google.firebase.perf.util.h());
        metric.a.f(requestSize);
        metric.b.c();
        metric.a.g(metric.b.a);

        final Response response= realChain.proceed(request);
        final ResponseBody body=response.body();
       if(body==null)
           responseBodyString=null;
       else
           responseBodyString=body.string();

        final int responseCode=response.code();

        final String responseString=responseBodyString;
        final String requestBodyString=requestString;
        final long responseSize=body!=null?body.contentLength(): 0L;
        metric.a.d(responseCode);
        metric.a.j(responseSize);
        if(!metric.d){
            com.google.firebase.perf.metrics.d networkRequestMetricBuilder=metric.a;
            networkRequestMetricBuilder.l(metric.b.a());
            final ConcurrentHashMap map=metric.c;
            final com.google.protobuf.r.a_2 metricBuilder=networkRequestMetricBuilder.d_3;
            metricBuilder.s();
            ((com.google.protobuf.e0) com.google.firebase.perf.v1.h.J((com.google.firebase.perf.v1.h)
                    metricBuilder.b_3)).clear();
            metricBuilder.s();
            ((com.google.protobuf.e0) com.google.firebase.perf.v1.h.J((com.google.firebase.perf.v1.h)
                    metricBuilder.b_3)).putAll(map);
            networkRequestMetricBuilder.b();
        }
        final io.reactivex.Completable completable=
                io.reactivex.Completable.fromAction(new ApiCrashlyticsLogger(url,responseString,requestBodyString));
        final SchedulerProvider schedulerProvider=androidx.core.content.res.f.j;
        final io.reactivex.Completable scheduledLogger= completable.subscribeOn(schedulerProvider.io());
        scheduledLogger.onErrorComplete().N();
        final okhttp3.Response.Builder responseBuilder=response.newBuilder();
        responseBuilder.g=toResponseBody(responseString,body);
        return responseBuilder.build();
    }

    // The original body was consumed above, so it is rebuilt from the read string.
    private h0 toResponseBody(String responseStr,final ResponseBody responseBody) {
        if(responseStr==null){
            responseStr="";
        }
        MediaType contentType=responseBody == null?null:responseBody.contentType();
        Charset charset=kotlin.text.Charsets.UTF_8;
        if(contentType!=null) {
            final Charset declaredCharset=contentType.charset(null);
            if (declaredCharset == null) {
                contentType=okhttp3.MediaType.get(contentType+ "; charset=utf-8");
            }else{
                charset=declaredCharset;
            }
        }

        okio.f out=new okio.f();
        out.j1(responseStr,0,responseStr.length(),charset);
        return okhttp3.ResponseBody.create(out, contentType, out.size());
    }
}
