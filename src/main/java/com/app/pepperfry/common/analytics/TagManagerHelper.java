/*
 * Pushes analytics events into the Google Tag Manager data layer: generic events, screen views,
 * add-to-cart and purchase ecommerce events, and a visitor type value. Every sender checks the
 * shared trackingEnabled switch. All senders except sendVisitorType stamp hits with a formatted
 * time, the signed-in user's id (empty when none), and a client id that getClientId resolves and
 * caches. The static setup fetches the app tracker from PfApplication.instance, which must exist
 * before first use.
 */
package com.app.pepperfry.common.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.user.login.UserModel;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TagManagerHelper {

    /**
     * Timestamps hold the date, the time with milliseconds and a numeric zone offset; this one
     * shared formatter serves every sender.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.UK);

    public static Tracker tracker;

    static {
        tracker = PfApplication.instance.getTracker(PfApplication.TrackerType.APP_TRACKER);
    }

    public static String receivedLabel = "Received";
    public static String transactionalLabel = "Transactional";
    public static String internalLabel = "Internal";

    /**
     * Turning this off stops every push in this class, as well as the checkout and app-launch
     * pushes in ShopEventTracker.
     */
    public static boolean trackingEnabled = true;
    /**
     * Cached client id; it stays empty until getClientId finds one.
     */
    public static String clientId = "";

    /**
     * Keys follow argument position: the second argument goes under "action", the third under
     * "category", the fourth under "label" and the fifth under "screenName".
     */
    public static void sendEvent(Context context, String label, String category, String screen, String action) {
        if (trackingEnabled) {
            UserModel loggedInUser = PrefsStore.getLoggedInUser();
            final DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            // fullReferrer carries the application's pendingDeepLink as it stands at call time.
            dataLayer.pushEvent("eventAll", DataLayer.mapOf(
                    "category", category,
                    "action", label,
                    "label", screen,
                    "screenName", action,
                    "hitTimeStamp",
                    dateFormat.format(new Date()),
                    "userId",
                    (loggedInUser == null || loggedInUser.getUserId() == null) ? "" : loggedInUser.getUserId(),
                    "clientId", getClientId(context),
                    "fullReferrer",
                    PfApplication.instance.pendingDeepLink));
            dataLayer.toString();
        }
    }

    public static String getClientId(Context context) {
        // Only an empty cache triggers a lookup. A found id is reused for the life of the process,
        // while a null or empty result is retried on the next call.
        if (TextUtils.isEmpty(clientId)) {
            // Analytics client id, falling back to the id cached in the gaClientId file
            Tracker gaTracker = tracker;
            boolean empty = TextUtils.isEmpty("&cid");
            String cid = null;
            if (!empty) {
                cid = gaTracker.get("&cid");
            }
            clientId = cid;
            // When the tracker has no id, the first line of the gaClientId file in app storage is
            // used. A missing or unreadable file leaves the tracker's empty value in place.
            if (TextUtils.isEmpty(cid)) {
                File file = new File(context.getApplicationContext().getFilesDir() + "/gaClientId");
                try {
                    BufferedReader br = new BufferedReader(new FileReader(file));
                    clientId = br.readLine();
                    br.close();
                } catch (Exception ex) {
                }
            }
        }
        return clientId;
    }

    public static void sendScreenView(Context context, String screenName) {
        // Screen views need tracking switched on, a non-empty name and a context; otherwise
        // nothing is pushed.
        if (trackingEnabled && StringUtils.isNotEmpty(screenName) && context != null) {
            UserModel loggedInUser = PrefsStore.getLoggedInUser();
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            dataLayer.pushEvent("openScreen", DataLayer.mapOf(
                    "screenName", screenName, "hitTimeStamp",
                    dateFormat.format(new Date()), "clientId",
                    getClientId(context), "userId",
                    (loggedInUser == null || loggedInUser.getUserId() == null) ? "" : loggedInUser.getUserId()));
            dataLayer.toString();
        }
    }

    public static void sendVisitorType(Context context, String email) {
        if (trackingEnabled) {
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            dataLayer.toString();
            // Pushes "new" when the text is non-empty and contains "f" (for example "ftb"), else
            // "existing". Only the value is pushed, with no event name attached.
            dataLayer.push("visitorType", StringUtils.isNotEmpty(email) && email.contains("f") ? "new" : "existing");
        }
    }

    public static void sendAddToCart(Context context, List<Object> products) {
        if (trackingEnabled) {
            UserModel loggedInUser = PrefsStore.getLoggedInUser();
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            dataLayer.pushEvent("addToCart", DataLayer.mapOf("ecommerce", DataLayer.mapOf("currencyCode", "INR", "add", DataLayer.mapOf("products", products, "hitTimeStamp", dateFormat.format(new Date()), "clientId", getClientId(context), "userId", (loggedInUser == null || loggedInUser.getUserId() == null) ? "" : loggedInUser.getUserId()))));
            dataLayer.toString();
            // Resetting ecommerce to null keeps these products from merging into the next
            // ecommerce push.
            dataLayer.push("ecommerce", null);
        }
    }

    public static void sendPurchase(Context context, List products, String transactionId, String revenue) {
        if (trackingEnabled) {
            UserModel loggedInUser = PrefsStore.getLoggedInUser();
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            // Tax, shipping and coupon are fixed at 0, 0 and NA; per-product coupons travel in the
            // product maps.
            dataLayer.pushEvent("purchase", DataLayer.mapOf("ecommerce", DataLayer.mapOf("purchase", DataLayer.mapOf("actionField", DataLayer.mapOf("id", transactionId, "affiliation", "pepperfry", "revenue", revenue, "tax", "0", "shipping", "0", "coupon", "NA"), "products", products, "hitTimeStamp", dateFormat.format(new Date()), "clientId", getClientId(context), "userId", (loggedInUser == null || loggedInUser.getUserId() == null) ? "" : loggedInUser.getUserId()))));
            dataLayer.toString();
            dataLayer.push("ecommerce", null);
        }
    }

    /**
     * Adds the same map references to a new list typed for objects, which the ecommerce pushes
     * accept.
     */
    public static List<Object> toObjectList(ArrayList<Map<String, Object>> arrayList) {
        ArrayList<Object> objectList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            objectList.add(arrayList.get(i));
        }
        return objectList;
    }

    public static Map<String, Object> productMap(String name, String id, String price, String brand, String category, int quantity) {
        // Variant is always NA, and quantity stays a number.
        return DataLayer.mapOf("name", name, "id", id, "price", price, "brand", brand, "category", category, "variant", "NA", "quantity", quantity);
    }

    public static Map productMapWithCoupon(String name, String id, String price, String category, String qty, String coupon) {
        // Unlike productMap, brand is fixed to NA and quantity is text.
        return DataLayer.mapOf("name", name, "id", id, "price", price, "brand", "NA", "category", category, "variant", "NA", "quantity", qty, "coupon", coupon);
    }
}
