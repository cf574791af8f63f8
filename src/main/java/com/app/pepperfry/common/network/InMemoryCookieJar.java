package com.app.pepperfry.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies live only in memory, keyed by exact URL. Each response replaces that URL's list, and
 * unknown URLs get an empty one.
 */
public final class InMemoryCookieJar implements CookieJar {

	public final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

	@Override
	public final synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		cookieStore.put(url, cookies);
	}

	@Override
	public final synchronized List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> cookies = cookieStore.get(url);
		return cookies != null ? cookies : new ArrayList<Cookie>();
	}
}
