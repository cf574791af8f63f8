/*
 * Turns a URL query string into campaign attributes keyed by campaign key strings, keeping only
 * the parameters named in keyMap.
 */
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

class UtmParser {

    // Maps query parameter names to campaign attribute keys
    public Map<String, String> keyMap = null;

    public UtmParser() {
        keyMap = new HashMap<>();
        keyMap.put("utm_campaign", CampaignKey.CAMPAIGN_ID.toString());
        keyMap.put("utm_source", CampaignKey.CAMPAIGN_SOURCE.toString());
        keyMap.put("utm_medium", CampaignKey.CAMPAIGN_MEDIUM.toString());
        keyMap.put("utm_term", CampaignKey.CAMPAIGN_TERM.toString());
        keyMap.put("utm_content", CampaignKey.CAMPAIGN_CONTENT.toString());
        keyMap.put("gclid", CampaignKey.CAMPAIGN_GCLID.toString());
    }

    public Map<String, Object> parseQuery(String query) {
        Map<String, Object> utmFieldMap = new HashMap<>();
        String[] data = query.split("&");
        for (String pairs : data) {
            String[] pair = pairs.split("=");
            // Skips unknown names and pairs with nothing after '=', since split drops trailing
            // empty strings; for "utm_source=news&x=1" only the source entry survives.
            if (keyMap.containsKey(pair[0]) && pair.length > 1) {
                // Keeps only the text between the first and second '=', without URL-decoding it; a
                // repeated name overwrites the earlier value.
                utmFieldMap.put(keyMap.get(pair[0]), pair[1]);
            }
        }
        return utmFieldMap;
    }
}
