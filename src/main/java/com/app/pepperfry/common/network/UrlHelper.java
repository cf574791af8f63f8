/*
 * Turns paths into absolute urls: buildUrl prefixes the API base and appends query parameters, and
 * toWebUrl prefixes the website base.
 */
package com.app.pepperfry.common.network;

import com.app.pepperfry.common.util.StringUtils;

import java.util.Map;

public final class UrlHelper {
    public static String buildUrl(String path,Map<String,String > params){
        String urlString = path;

        if (urlString == null || (!urlString.startsWith("http") && !urlString.startsWith("https")))
            urlString = "https://api.shop.example/v2"+path;

        // Entries are appended as key=value in the map's iteration order, with no encoding. A "?"
        // is added only if absent, so "/cart" with {a=1,b=2} gives ".../cart?a=1&b=2", and an
        // empty map leaves a trailing "?".
        if (params != null){
            if (!urlString.contains("?")){
                urlString = urlString+"?";
            }

            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                if (urlString.endsWith("?")){
                    urlString+=key+"="+value;
                }else {
                    urlString+="&"+key+"="+value;
                }
            }

        }
        return urlString;
    }

    public static String toWebUrl(String url) {
        String path = url;
        // Null, empty and http-prefixed urls come back unchanged; others get the website base,
        // with one "/" inserted when the path lacks it.
        if(StringUtils.isNotEmpty(path) && !path.startsWith("http") && !path.startsWith("https")) {
            if(path.startsWith("/")) {
                return "https://www.shop.example" + path;
            } else {
                return "https://www.shop.example" + "/" + path;
            }
        }
        return path;
    }
}
