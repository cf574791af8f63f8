package com.app.pepperfry.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies live only in memory, keyed by host. Each response replaces that host's list, and
 * unknown hosts get an empty one.
 */
public final class InMemoryCookieJar implements CookieJar {

	public final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

	@Override
	public final synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		cookieStore.put(url.host(), cookies);
	}

	@Override
	public final synchronized List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> cookies = cookieStore.get(url.host());
		return cookies != null ? cookies : new ArrayList<Cookie>();
	}
}
