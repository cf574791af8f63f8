/*
 * Exercises the static URL builders and the in-memory cookie jar without any network. buildUrl
 * prefixes relative API paths with the API base and appends the map's parameters, and toWebUrl
 * prefixes paths with the web host; both leave absolute URLs as given.
 */
package com.app.pepperfry.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** The URLs that navigation and the API calls build from paths. */
@RunWith(RobolectricTestRunner.class)
public class UrlHelperTest {

    @Test
    public void apiUrlsGetTheBaseAndTheirParameters() {
        // A LinkedHashMap fixes the parameter order that the expected strings depend on.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pin", "400001");
        params.put("page", "2");
        assertEquals("https://api.shop.example/v2/cart?pin=400001&page=2", UrlHelper.buildUrl("/cart", params));
        // When the path already has a query, the parameters follow it after an ampersand.
        assertEquals("https://api.shop.example/v2/orders?api=1.1&pin=400001&page=2",
                UrlHelper.buildUrl("/orders?api=1.1", params));
        // Null parameters are allowed.
        assertEquals("https://www.shop.example/x", UrlHelper.buildUrl("https://www.shop.example/x", null));
    }

    @Test
    public void webUrlsGetTheWebHost() {
        assertEquals("https://www.shop.example/furniture/sofas", UrlHelper.toWebUrl("furniture/sofas"));
        // A leading slash or its absence gives the same web URL.
        assertEquals("https://www.shop.example/furniture/sofas", UrlHelper.toWebUrl("/furniture/sofas"));
        assertEquals("https://api.shop.example/v2/x", UrlHelper.toWebUrl("https://api.shop.example/v2/x"));
        assertNull(UrlHelper.toWebUrl(null));
    }

    @Test
    public void theSessionCookieOfTheLoginGoesToTheOtherEndpoints() {
        InMemoryCookieJar jar = new InMemoryCookieJar();
        okhttp3.HttpUrl login = okhttp3.HttpUrl.get("https://api.shop.example/v2/customers/account/login");
        java.util.List<okhttp3.Cookie> session = java.util.List.of(okhttp3.Cookie.parse(login, "session=abc; Path=/"));
        // The cookie saved from the login response carries Path=/, so it matches the cart path on
        // the same host.
        jar.saveFromResponse(login, session);
        assertEquals(session, jar.loadForRequest(okhttp3.HttpUrl.get("https://api.shop.example/v2/cart")));
    }
}
