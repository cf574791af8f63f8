/*
 * OkHttp interceptor that times each call with a Firebase Performance HTTP metric and records its
 * URL, request body and response text for crash reports. It copies the request body, starts the
 * metric and runs the call. It then reads the whole response body into a string and stops the
 * metric with the code and sizes. Logging is handed to ApiCrashlyticsLogger on a background
 * scheduler, and the response is returned with a body rebuilt from that string.
 */
package com.app.pepperfry.kbase;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

public final class PerformanceInterceptor implements Interceptor {

    @Override
    public Response intercept(final okhttp3.Interceptor.Chain chain) throws IOException {
        final okhttp3.Interceptor.Chain realChain=chain;
        final Request request= realChain.request();
        final String url=request.url().toString();
        final String method=request.method();
        String requestString=null;
        // Any failure while copying leaves requestString null, and the request still proceeds.
        try {
            okio.Buffer out=new okio.Buffer();
            if (request.body()!=null){
                request.body().writeTo(out);
            }
            requestString=out.readUtf8();
        }catch (final Throwable ignored){
            // The request body is only read for logging.
        }
        // contentLength is -1 when the size is unknown, and that value goes to the metric
        // unchanged.
        long requestSize=request.body()==null?0L:request.body().contentLength();
        String responseBodyString=null;
        Objects.requireNonNull(FirebasePerformance.getInstance());
        final HttpMetric metric=FirebasePerformance.getInstance().newHttpMetric(url,method);
        metric.setRequestPayloadSize(requestSize);
        metric.start();

        final Response response= realChain.proceed(request);
        final ResponseBody body=response.body();
       // string() reads the entire body into memory and closes it, decoding with the content
       // type's charset, so a large reply is held whole.
       if(body==null)
           responseBodyString=null;
       else
           responseBodyString=body.string();

        final int responseCode=response.code();

        final String responseString=responseBodyString;
        final String requestBodyString=requestString;
        final ResponseBody rebuiltBody=toResponseBody(responseString,body);
        // A length declared by the server is used first; otherwise the size of the re-encoded
        // bytes, so a reply without a length whose text encodes to 120 bytes reports 120.
        final long responseSize=body==null?0L:(body.contentLength()>=0?body.contentLength():rebuiltBody.contentLength());
        metric.setHttpResponseCode(responseCode);
        metric.setResponsePayloadSize(responseSize);
        // Stopping records the time and reports the metric, once.
        metric.stop();
        final io.reactivex.Completable completable=
                io.reactivex.Completable.fromAction(new ApiCrashlyticsLogger(url,responseString,requestBodyString));
        final SchedulerProvider schedulerProvider=androidx.core.content.res.f.scheduler;
        final io.reactivex.Completable scheduledLogger= completable.subscribeOn(schedulerProvider.io());
        // onErrorComplete turns a logging failure into completion, so the handler-less subscribe
        // has no error to pass to RxJava's global handler, and the interceptor does not wait for
        // the logger.
        scheduledLogger.onErrorComplete().subscribe();
        final okhttp3.Response.Builder responseBuilder=response.newBuilder();
        responseBuilder.body(rebuiltBody);
        return responseBuilder.build();
    }

    // The original body was consumed above, so it is rebuilt from the read string.
    private ResponseBody toResponseBody(String responseStr,final ResponseBody responseBody) {
        if(responseStr==null){
            responseStr="";
        }
        MediaType contentType=responseBody == null?null:responseBody.contentType();
        Charset charset=kotlin.text.Charsets.UTF_8;
        if(contentType!=null) {
            final Charset declaredCharset=contentType.charset(null);
            if (declaredCharset == null) {
                // A type without a charset gets "; charset=utf-8" appended, so application/json
                // becomes application/json; charset=utf-8, matching the UTF-8 bytes written below.
                contentType=okhttp3.MediaType.get(contentType+ "; charset=utf-8");
            }else{
                charset=declaredCharset;
            }
        }

        okio.Buffer out=new okio.Buffer();
        out.writeString(responseStr,0,responseStr.length(),charset);
        // The buffer's byte count becomes the new body's content length.
        return okhttp3.ResponseBody.Companion.create(out, contentType, out.size());
    }
}
