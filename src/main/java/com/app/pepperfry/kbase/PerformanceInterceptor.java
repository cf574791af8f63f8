package com.app.pepperfry.kbase;

import j$.util.concurrent.ConcurrentHashMap;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.b0;
import okhttp3.f0;
import okhttp3.g0;
import okhttp3.h0;
import okhttp3.w;
import okhttp3.x;

public final class PerformanceInterceptor implements w {

    @Override
    public f0 a(final w.a_2 chain) throws IOException {
        final okhttp3.internal.http.f realChain=(okhttp3.internal.http.f)chain;
        final b0 request= realChain.f;
        final String url=request.b_3.j;
        final String method=request.c_3;
        String requestString=null;
        try {
            okio.f out=new okio.f();
            if (request.e_3!=null){
                request.e_3.c(out);
            }
            requestString=out.C0();
        }catch (final Throwable ignored){
            // The request body is only read for logging.
        }
        long requestSize=request.e_3==null?0L:request.e_3.a();
        String responseBodyString=null;
        Objects.requireNonNull(com.google.firebase.perf.b.a());
        final com.google.firebase.perf.metrics.c metric=new com.google.firebase.perf.metrics.c(url,method, com.google.firebase.perf.transport.g.D,new com.google.firebase.perf.util.h());
        metric.a.f(requestSize);
        metric.b.c();
        metric.a.g(metric.b.a);

        final f0 response= realChain.b(request);
        final g0 body=response.h;
       if(body==null)
           responseBodyString=null;
       else
           responseBodyString=body.f();

        final int responseCode=response.e;

        final String responseString=responseBodyString;
        final String requestBodyString=requestString;
        final long responseSize=body!=null?body.a(): 0L;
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
        final io.reactivex.b completable=
                new io.reactivex.internal.operators.completable.a_2(new ApiCrashlyticsLogger(url,responseString,requestBodyString));
        final SchedulerProvider schedulerProvider=androidx.core.content.res.f.j;
        final io.reactivex.b scheduledLogger= completable.Q(schedulerProvider.io());
        new io.reactivex.internal.operators.completable.b(scheduledLogger).N();
        final f0.a_2 responseBuilder=new f0.a_2(response);
        responseBuilder.g=toResponseBody(responseString,body);
        return responseBuilder.a();
    }

    // The original body was consumed above, so it is rebuilt from the read string.
    private h0 toResponseBody(String responseStr,final g0 responseBody) {
        if(responseStr==null){
            responseStr="";
        }
        x contentType=responseBody == null?null:responseBody.b();
        Charset charset=kotlin.text.a_2.b_3;
        if(contentType!=null) {
            final Charset declaredCharset=contentType.a(null);
            if (declaredCharset == null) {
                contentType=x.a_2.b(contentType+ "; charset=utf-8");
            }else{
                charset=declaredCharset;
            }
        }

        okio.f out=new okio.f();
        out.j1(responseStr,0,responseStr.length(),charset);
        return new h0(out,contentType,out.b_3);
    }
}
