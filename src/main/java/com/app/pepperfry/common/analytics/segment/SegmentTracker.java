/*
 * Sends Segment analytics calls for the app: track events through sendEvent, screen views through
 * trackPageWithProperties, and a user identify through identifyWithFirebaseId. The event helpers
 * build a Properties map from their arguments and hand it to sendEvent. sendEvent adds the
 * platform tag, and optionally the session id read from PrefsStore under fet-id, before calling
 * Analytics.track. identifyWithFirebaseId only starts a token request, and the identify call
 * happens later in FirebaseIdentifyListener when that request completes. The helpers are reached
 * through the shared INSTANCE or the static methods, and the class holds no other state.
 */
package com.app.pepperfry.common.analytics.segment;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.models.parse.CatDescentModel;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.CouponInfo;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.List;

public final class SegmentTracker {
    public static final SegmentTracker INSTANCE = new SegmentTracker();

    /**
     * Maps list entries 1 to 5 onto category_meta, category_l1, category_l2, category_l3 and
     * category_l4. Entry 0 is never read, and entries past index 5 are ignored. Each level is
     * written only if the list is long enough. For example, a list of 4 entries yields
     * category_meta, category_l1 and category_l2 from indexes 1, 2 and 3. The keys are written
     * into the caller's eventProperties in place.
     */
    public final void addCategoryProperties(List<CatDescentModel> list, Properties eventProperties) {
        if (KBaseExtensions.isNotNullOrEmpty(list)) {
            int size = list.size();
            if (size > 1) {
                String b = list.get(1).getName();
                eventProperties.put("category_meta",
                        b);
                if (size > 2) {
                    b = list.get(2).getName();
                    eventProperties.put("category_l1",
                            b);
                    if (size > 3) {
                        b = list.get(3).getName();
                        eventProperties.put("category_l2",
                                b);
                        if (size > 4) {
                            b = list.get(4).getName();
                            eventProperties.put("category_l3",
                                    b);
                            if (size > 5) {
                                b = list.get(5).getName();
                                eventProperties.put("category_l4",
                                        b);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once, because the token arrives asynchronously. The listener identifies userId
     * with traits only if the task succeeds with a non-null token; otherwise nothing is sent.
     */
    public final void identifyWithFirebaseId(String userId, Traits traits) {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        instance.getToken().addOnCompleteListener(new FirebaseIdentifyListener(traits, userId));
    }

    // Bit 2 of mask: start from fresh properties; bit 4: add the session id
    public static void sendEvent(SegmentTracker segmentTracker, SegmentEvent event, Properties properties, int mask) {
        // With bit 2 set, the caller's map is replaced by an empty one, so only the platform tag
        // and, with bit 4, the session id are sent. With bit 2 clear, the passed map itself is
        // modified.
        if ((mask & 2) != 0) {
            properties = new Properties();
        }
        boolean sessionInfoRequired = (mask & 4) != 0;
        properties.put("platform", "app_android");
        if(sessionInfoRequired) {
            /* FET Tracker session id is added in every event */
            properties.put("pf_session_id", PrefsStore.getString("fet-id"));
        }
        Analytics analytics = Analytics.with(PfApplication.instance.getApplicationContext());
        String eventName = event.getEventName();
        analytics.track(eventName, properties);
    }

    /**
     * With a null cartMainModel, the event carries only the platform tag and session id. A null
     * cashback amount or coupon code is sent as an empty string. total_discount is added only when
     * the saved amount passes hasValue, converted to a Float by parseFloatWithCommas.
     */
    public final void trackCouponRemoved(SegmentData data) {
        String cashbackAmt;
        Properties properties = new Properties();
        CartSummary cartSummary = data.cartMainModel;
        if(null != cartSummary) {
            properties.put("cart_id", cartSummary.getCartId());
            CouponCashbackModel cashbackModel = cartSummary.getCouponCashback();
            if(null != cashbackModel) {
                cashbackAmt = cashbackModel.getCashbackAmt();
                if(null == cashbackAmt) {
                    cashbackAmt = "";
                }
                properties.put("cashback_credited", cashbackAmt);
            }
            CouponInfo couponInfo = cartSummary.getCoupon();
            if (null != couponInfo) {
                String coupon = couponInfo.getCode();
                if (null == coupon) {
                    coupon = "";
                }
                properties.put("coupon_name", coupon);
                if (KBaseExtensions.hasValue(couponInfo.getSavedAmount())) {
                    properties.put("total_discount", Float.valueOf(KBaseExtensions.parseFloatWithCommas(couponInfo.getSavedAmount())));
                }
            }
            properties.put("coupon_category", cartSummary.getCouponCategory());
            String category_subcategory = cartSummary.getCouponSubCategory();
            properties.put("coupon_sub_category", category_subcategory);
        }
        // Mask 4 keeps the map built above and adds the session id.
        sendEvent(this, SegmentEvent.COUPON_REMOVED, properties, 4);
    }

    public static void trackPage(String pageType, String pageName) {
        // Starts from an empty Properties, so the screen call carries only the four keys added by
        // trackPageWithProperties.
        INSTANCE.trackPageWithProperties(pageType, pageName, new Properties());
    }

    public final void trackHamburgerInteracted(String name) {
        Properties properties = new Properties();
        properties.put("name", name);
        sendEvent(this, SegmentEvent.HAMBURGER_INTERACTED, properties, 4);
    }

    /**
     * Modifies the caller's map in place, overwriting any existing page_type, page_name,
     * pf_session_id or platform keys. Unlike sendEvent, this method always adds the session id.
     * The screen call passes pageType as the category and pageName as the name.
     */
    public final void trackPageWithProperties(String pageType, String pageName, Properties properties) {
        properties.put("page_type", pageType);
        properties.put("page_name", pageName);
        properties.put("pf_session_id", PrefsStore.getString("fet-id"));
        properties.put("platform", "app_android");
        Analytics.with(PfApplication.instance).screen(pageType, pageName, properties);
    }
}
