/*
 * Reports login events to several analytics services: Google Analytics through ShopEventTracker
 * and a direct tracker, the Tag Manager data layer, Segment, Firebase Analytics and AppsFlyer.
 * onSignUp and onSignIn first turn the customer data into a UserModel with e.w(customerData,
 * false), then send the entity id and mobile number to each service in turn. Segment always gets
 * an identify call before its event, and AppsFlyer always gets the customer user id before its
 * event. The Context given at construction is used only to start AppsFlyer. Nothing here stores
 * state between calls.
 */
package com.app.pepperfry.user.login_v2.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.u;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.AppsFlyerTracker;
import com.app.pepperfry.common.analytics.FloodlightTracker;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.analytics.segment.SegmentTracker;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.shape.e;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.internal.Utils;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class LoginTracker implements LoginEventListener {
    public final Context context;

    public LoginTracker(Context context) {
        this.context = context;
    }

    @Override // com.app.pepperfry.user.login_v2.utils.LoginEventListener
    public final void onFacebookLogin() {
        // The Facebook and Google taps send the same four-part event and differ only in the first
        // string.
        ShopEventTracker.trackGaEvent("Facebook", "Social Media", "Login Modal", "Login Modal");
    }

    @Override // com.app.pepperfry.user.login_v2.utils.LoginEventListener
    public final void onGoogleLogin() {
        ShopEventTracker.trackGaEvent("Google", "Social Media", "Login Modal", "Login Modal");
    }

    @Override // com.app.pepperfry.user.login_v2.utils.LoginEventListener
    public final void onSignUp(String provider, CustomerData customerData, String customerUserId) {
        UserModel userModel;

        // Same conversion as the view model's handleLoginSuccess, with the progress flag fixed at
        // false.
        userModel = e.w(customerData, false);

        ShopEventTracker.trackGaEvent("Register", "Login", "Success", "Login");
        DataLayer dataLayer = TagManager.getInstance(FloodlightTracker.appContext).getDataLayer();
        // Pushes a category, action, label and event map into Tag Manager's data layer, reached
        // through FloodlightTracker's application context.
        dataLayer.push(DataLayer.mapOf("category", "Login", "action", "Registration", "label", "Success", "event", "Registrationevent"));
        dataLayer.toString();
        TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Signup", "Registration", "Non Checkout", "Registration Modal");
        SegmentTracker segmentTracker = SegmentTracker.INSTANCE;
        // Segment traits. First and last name go in under both snake_case and camelCase keys, so
        // either spelling is present.
        Traits traits = new Traits();
        traits.put("user_id", userModel.getEntityId());
        traits.put("pf_session_id", PrefsStore.getString2("fet-id"));
        traits.put("email", userModel.getEmailAddress());
        traits.put("first_name", userModel.getGivenName());
        traits.put("firstName", userModel.getGivenName());
        traits.put("last_name", userModel.getSurname());
        traits.put("lastName", userModel.getSurname());
        // customer_since is the moment this event is tracked, written in ISO 8601 by Segment's
        // Utils, not a date taken from the customer data.
        traits.put("customer_since", Utils.toISO8601String(new Date(System.currentTimeMillis())));
        // A phone trait is added only when the mobile number has text. Its value comes from b.u
        // with "+91" and the number.
        if (KBaseExtensions.hasText(userModel.getMobileNumber())) {
            traits.put("phone", b.u("+91", userModel.getMobileNumber()));
        }
        traits.put("signup_platform", "Android");
        traits.put("platform", "app_android");
        // Locale.ROOT keeps the lowercasing the same on every device language; a Turkish locale,
        // for example, would turn "I" into a dotless i. provider must not be null, since
        // toLowerCase is called on it.
        Locale locale = Locale.ROOT;
        String lowerCase = provider.toLowerCase(locale);
        // The label is "Facebook" when b.f(lowered, "facebook") holds, otherwise "Google" when
        // b.f(lowered, "google") holds, otherwise the third label.
        traits.put("signup_method",
                b.f(lowerCase, "facebook") ? "Facebook" : b.f(lowerCase, "google") ? "Google" : "Pepperfry");
        // Identify runs before the SIGNED_UP event is sent, with the entity id and the traits
        // built above.
        segmentTracker.identifyWithFirebaseId(userModel.getEntityId(), traits);
        Properties eventProperties = new Properties();
        eventProperties.put("user_id", userModel.getEntityId());
        SegmentTracker.sendEvent(segmentTracker, SegmentEvent.SIGNED_UP, eventProperties, 4);
        // The Firebase bundle repeats the Segment traits key by key, apart from the two
        // adjustments below.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userModel.getEntityId());
        bundle.putString("pf_session_id", PrefsStore.getString2("fet-id"));
        bundle.putString("email", userModel.getEmailAddress());
        bundle.putString("first_name", userModel.getGivenName());
        bundle.putString("firstName", userModel.getGivenName());
        bundle.putString("last_name", userModel.getSurname());
        bundle.putString("lastName", userModel.getSurname());
        bundle.putString("customer_since", Utils.toISO8601String(new Date(System.currentTimeMillis())));
        if (KBaseExtensions.hasText(userModel.getMobileNumber())) {
            bundle.putString("phone", b.u("+91", userModel.getMobileNumber()));
        }
        bundle.putString("signup_platform", "Android");
        String lowerCase2 = provider.toLowerCase(locale);
        bundle.putString("signup_method",
                b.f(lowerCase2, "facebook") ? "Facebook" : b.f(lowerCase2, "google") ? "Google" : "Pepperfry");
        // When PrefsStore already holds a logged-in user, user_id in the bundle is replaced by the
        // fet-id string, so Firebase then receives that value instead of the entity id.
        if (PrefsStore.getLoggedInUser() != null) {
            bundle.putString("user_id", PrefsStore.getString2("fet-id"));
        }
        bundle.putString("platform", "app_android");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHelper.firebaseAnalytics;
        // firebaseAnalytics is a static field that may be null. In that case the registration
        // event is skipped without any error.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("complete_registration", bundle);
        }
        // AppsFlyer is set up and given the customer user id before the event, so the event
        // carries that id.
        AppsFlyerTracker.init2(this.context);
        String entityId2 = userModel.getEntityId();
        AppsFlyerLib.getInstance().setCustomerUserId(entityId2);
        HashMap<String, Object> hashMap = new HashMap<>();
        // The registration method sent to AppsFlyer is the raw provider string, not the normalised
        // label used for Segment and Firebase.
        hashMap.put("af_registration_method", provider);
        hashMap.put("af_customer_user_id", entityId2);
        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_complete_registration", hashMap);
    }

    @Override // com.app.pepperfry.user.login_v2.utils.LoginEventListener
    public final void onSignIn(String method, CustomerData customerData, String customerUserId) {
        UserModel userModel;
        userModel = e.w(customerData, false);

        ShopEventTracker.trackGaEvent("Login attempt", "Login", "Success", "Login");
        String uid = userModel.getEntityId();
        // This hit goes out only when TagManagerHelper tracking is enabled. A new tracker is made
        // on each call with the fixed tracking id, and &uid is set before the send.
        if (TagManagerHelper.trackingEnabled) {
            Tracker tracker = GoogleAnalytics.getInstance(PfApplication.instance).newTracker("UA-00000000-0");
            tracker.set("&uid", uid);
            HashMap<String, String> hit = new HashMap<>();
            // Measurement Protocol keys: &t is the hit type, &ec the event category and &ea the
            // event action.
            hit.put("&t", "event");
            hit.put("&ec", "Sign_In");
            hit.put("&ea", "User Sign In");
            tracker.send(hit);
        }
        SegmentTracker segmentTracker = SegmentTracker.INSTANCE;
        String entityId = userModel.getEntityId();
        String mobileNumber = userModel.getMobileNumber();
        // Sign-in sends fewer traits than sign-up: only the id, the session value, the phone when
        // present and the platform.
        Traits traits = new Traits();
        traits.put("user_id", entityId);
        traits.put("pf_session_id", PrefsStore.getString2("fet-id"));
        if (KBaseExtensions.hasText(mobileNumber)) {
            traits.put("phone", b.u("+91", mobileNumber));
        }
        traits.put("platform", "app_android");
        segmentTracker.identifyWithFirebaseId(entityId, traits);
        Properties eventProperties = new Properties();
        eventProperties.put("user_id", entityId);
        // method is passed through as given. Unlike the sign-up provider, it is not lowercased or
        // mapped to a label.
        eventProperties.put("method", method);
        if (KBaseExtensions.hasText(mobileNumber)) {
            eventProperties.put("phone", b.u("+91", mobileNumber));
        }
        SegmentTracker.sendEvent(segmentTracker, SegmentEvent.SIGNED_IN, eventProperties, 4);
        String entityId2 = userModel.getEntityId();
        String mobileNumber2 = userModel.getMobileNumber();
        // The bundle starts from u.b with the user_id key and the entity id. The phone is added
        // only when the number has text.
        Bundle bundle = u.b("user_id", entityId2);
        if (KBaseExtensions.hasText(mobileNumber2)) {
            bundle.putString("phone", b.u("+91", mobileNumber2));
        }
        bundle.putString("method", method);
        // The same user_id replacement with the fet-id string as in onSignUp.
        if (PrefsStore.getLoggedInUser() != null) {
            bundle.putString("user_id", PrefsStore.getString2("fet-id"));
        }
        bundle.putString("platform", "app_android");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsHelper.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("login", bundle);
        }
        // AppsFlyer is set up and given the customer user id before the af_login event.
        AppsFlyerTracker.init2(this.context);
        String entityId3 = userModel.getEntityId();
        AppsFlyerLib.getInstance().setCustomerUserId(entityId3);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("af_customer_user_id", entityId3);
        AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_login", hashMap);
        // A second Google Analytics event is sent last, after every other service has been called.
        ShopEventTracker.trackGaEvent("Non Checkout", "Sign In", "Success", "Login Modal");
    }
}
