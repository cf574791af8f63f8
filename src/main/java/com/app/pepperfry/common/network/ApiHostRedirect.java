package com.app.pepperfry.common.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points the app's API hosts at another server when the system property {@value #PROPERTY} holds that
 * server's base URL (as the tests and the run command set it for the API stand-in): each request then goes to
 * that server, with the host that the app named kept as the first path segment
 * ({@code https://api.shop.example/v2/config} becomes {@code BASE/api.shop.example/v2/config}). Without the
 * property, requests go where the app sends them. Every HTTP client of the app adds this interceptor.
 */
public final class ApiHostRedirect implements Interceptor {
    public static final String PROPERTY = "app.api.url";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = redirect(request.url());
        return chain.proceed(target == null ? request : request.newBuilder().url(target).build());
    }

    /** Where a URL of the app goes: null when it stays as it is. */
    public static HttpUrl redirect(HttpUrl url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty()) {
            return null;
        }
        HttpUrl server = HttpUrl.get(base);
        if (url.host().equals(server.host()) && url.port() == server.port()) {
            return null;
        }
        return url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .encodedPath("/" + url.host() + url.encodedPath())
                .build();
    }
}
