/*
 * Handles a tap on a buy-on-phone control in two steps: it records an analytics event with the
 * product context and the current user, then opens the phone dialer with the number from the
 * static config. Each step runs in its own try block. A tracking failure is logged and the dialer
 * still opens, and a dialer failure is only logged. The five context values are fixed when the
 * owning fragment builds the listener.
 */
package com.app.pepperfry.kbase;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.model.StaticConfig;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;


public final class BuyOnPhoneCallClickListener implements View.OnClickListener {

    public final BaseKbaseFragment owner;
    public final String source;
    public final String category;
    public final String productName;
    public final String productId;

    public BuyOnPhoneCallClickListener(BaseKbaseFragment owner, String source, String category, String productName, String productId) {
        this.owner = owner;
        this.source = source;
        this.category = category;
        this.productName = productName;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view) {
        Fragment owner = this.owner;
        String source = this.source;
        String category = this.category;
        String productName = this.productName;
        String productId = this.productId;
        int zeroFlag = BaseKbaseFragment.ZERO_FLAG;
        ch.qos.logback.core.net.ssl.b.j(owner, "this$0");
        ch.qos.logback.core.net.ssl.b.j(source, "$source");
        ch.qos.logback.core.net.ssl.b.j(category, "$category");
        ch.qos.logback.core.net.ssl.b.j(productName, "$productName");
        ch.qos.logback.core.net.ssl.b.j(productId, "$productId");
        // The config is read before tracking and may be null; in that case null is what reaches
        // extractDigits.
        StaticConfig config = MainDependencies.getViewModel().getStaticConfig();
        // If tracking throws, the exception is logged and the dialer still opens.
        try {
            SegmentEvent event = SegmentEvent.BUY_ON_PHONE;
            String medium = "Buy On Phone";
            String category2 = category;
            String productName2 = productName;
            String productId2 = productId;
            ch.qos.logback.core.net.ssl.b.j(event, "event");
            Properties properties = new Properties();
            // A logged-out user is reported with the literal id "Guest User" instead of a real
            // user id.
            String userId = PfApplication.instance.isUserLoggedIn() ? PrefsStore.getLoggedInUser().getUserId() : "Guest User";
            properties.put("user_id", userId);
            properties.put("source", source);
            properties.put("medium", medium);
            properties.put("category", category2);
            properties.put("product_name", productName2);
            properties.put("product_id", productId2);
            Properties eventProperties = properties;
            boolean isSoftSession = false;
            // 4 & 2 is 0, so this branch is skipped and eventProperties stays the same map that
            // already holds the six fields above.
            if ((4 & 2) != 0) {
                eventProperties = new Properties();
            }
            int softSession = 4;
            // softSession is 4 and 4 & 4 is 4, so isSoftSession becomes true and the session id
            // from the "fet-id" preference is added on every tap.
            if ((softSession & 4) != 0) {
                isSoftSession = true;
            }
            eventProperties.put("platform", "app_android");
            if (isSoftSession) {
                eventProperties.put("pf_session_id", PrefsStore.getString2("fet-id"));
            }
            Analytics.with(PfApplication.instance.getApplicationContext()).track(event.getEventName(), eventProperties);
        } catch (Exception e) {
            Log.e("BuyOnPhoneCallClickListener", "Buy on phone tracking failed", e);
        }
        try {
            // The configured number passes through KBaseExtensions.extractDigits and Uri.encode
            // before it becomes a tel: URI. ACTION_DIAL only fills in the dialer and does not
            // place the call. If no app handles the intent, the exception is caught below.
            owner.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(KBaseExtensions.extractDigits(config == null ? null : config.getBopPhoneNo())))));
        } catch (Exception e) {
            Log.e("BuyOnPhoneCallClickListener", "Could not open dialer", e);
        }
    }
}
