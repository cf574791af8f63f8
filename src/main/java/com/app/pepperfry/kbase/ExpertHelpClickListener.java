/*
 * Handles a tap on a get-expert-help control. It first tracks an analytics event with the user and
 * product context, then shows a bottom sheet that gets the same four context values as arguments.
 * The tracking call is not wrapped in a try block, so an exception thrown there leaves this method
 * before the sheet is created.
 */
package com.app.pepperfry.kbase;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.buy_on_phone.BopBottomSheetFragment;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.util.PrefsStore;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.Map;

public final class ExpertHelpClickListener implements View.OnClickListener {

    public final String source;
    public final String category;
    public final String productName;
    public final String productId;
    public final BaseKbaseFragment fragment;

    public ExpertHelpClickListener(String source, String category, String productName, String productId, BaseKbaseFragment fragment) {
        this.source = source;
        this.category = category;
        this.productName = productName;
        this.productId = productId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String source = this.source;
        String category = this.category;
        String productName = this.productName;
        String productId = this.productId;
        Fragment fragment = this.fragment;
        int zeroFlag = BaseKbaseFragment.ZERO_FLAG;
        ch.qos.logback.core.net.ssl.b.j(source, "$source");
        ch.qos.logback.core.net.ssl.b.j(category, "$category");
        ch.qos.logback.core.net.ssl.b.j(productName, "$productName");
        ch.qos.logback.core.net.ssl.b.j(productId, "$productId");
        ch.qos.logback.core.net.ssl.b.j(fragment, "this$0");
        SegmentEvent event = SegmentEvent.GET_EXPERT_HELP_WIDGET;
        String medium = "Get Expert Help";
        String category2 = category;
        String productName2 = productName;
        String productId2 = productId;
        ch.qos.logback.core.net.ssl.b.j(event, "event");
        Properties properties = new Properties();
        // A logged-out user is tracked under the literal id "Guest User".
        String userId = PfApplication.instance.isUserLoggedIn() ? PrefsStore.getLoggedInUser().getUserId() : "Guest User";
        ((Map) properties).put("user_id", userId);
        String str = source;
        ((Map) properties).put("source", str);
        String str2 = medium;
        ((Map) properties).put("medium", str2);
        String str3 = category2;
        ((Map) properties).put("category", str3);
        String str4 = productName2;
        ((Map) properties).put("product_name", str4);
        String str5 = productId2;
        ((Map) properties).put("product_id", str5);
        Properties eventProperties = properties;
        boolean isSoftSession = false;
        // 4 & 2 is 0, so no new map is made and the platform and session entries go into the same
        // map as the fields above.
        if ((4 & 2) != 0) {
            eventProperties = new Properties();
        }
        int softSession = 4;
        // 4 & 4 is 4, so isSoftSession is always true here and pf_session_id is always sent.
        if ((softSession & 4) != 0) {
            isSoftSession = true;
        }
        String str6 = "app_android";
        ((Map) eventProperties).put("platform", str6);
        if (isSoftSession) {
            String string2 = PrefsStore.getString2("fet-id");
            ((Map) eventProperties).put("pf_session_id", string2);
        }
        Analytics.with(PfApplication.instance.getApplicationContext()).track(event.getEventName(), eventProperties);
        // The arguments are attached before show() so the sheet has them from the moment it is
        // created.
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("category", category);
        bundle.putString("productName", productName);
        bundle.putString("productId", productId);
        BopBottomSheetFragment bopBottomSheetFragment = new BopBottomSheetFragment();
        bopBottomSheetFragment.setArguments(bundle);
        // The sheet is added through the owning fragment's child fragment manager, which nests it
        // under that fragment, and it uses an empty tag.
        bopBottomSheetFragment.show(fragment.getChildFragmentManager(), "");
    }
}
