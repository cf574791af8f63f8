/*
 * Click handler for the buy-on-phone widget: it swaps the collapsed view for the expanded one,
 * then sends a Segment track event describing the product, its source and the user. The views and
 * product fields are fixed at construction, so each listener is bound to a single widget and
 * product.
 */
package com.app.pepperfry.kbase;

import android.view.View;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.segment.analytics.Properties;

public final class BuyOnPhoneClickListener implements View.OnClickListener {
    public final View collapsedView;
    public final View expandedView;
    public final String source;
    public final String category;
    public final String productName;
    public final String productId;

    @Override
    public void onClick(final View v) {
        // Ensures BaseKbaseFragment is initialized.
        final int initTrigger = BaseKbaseFragment.INIT_TRIGGER;
        // The views are swapped before tracking, so the widget expands even if building or sending
        // the event fails.
        ViewExtensionsKt.gone(collapsedView);
        ViewExtensionsKt.visible(expandedView);
        final SegmentEvent event = SegmentEvent.BUY_ON_PHONE_WIDGET;
        final Properties properties = new Properties();
        // Logged-in users are reported by their stored user id, everyone else as "Guest User".
        properties.put("user_id",
                PfApplication.instance.isUserLoggedIn() ? (Object) PrefsStore.getUserInfo().getUserId() : "Guest User");
        properties.put("source", source);
        properties.put("medium", "Buy On Phone");
        properties.put("category", category);
        properties.put("product_name", productName);
        properties.put("product_id", productId);
        properties.put("platform", "app_android");
        // The same fet-id preference that HeadersInterceptor sends as a header, so the event and
        // the API calls carry one session value.
        properties.put("pf_session_id", PrefsStore.getString("fet-id"));
        com.segment.analytics.Analytics.with(PfApplication.instance.getApplicationContext()).track(event.getEventName(), properties);
    }

    public BuyOnPhoneClickListener(final View clBopCollapsed,final View clBopExpanded,final String source,final String category,
                                   final String productName,final String productId){
        this.collapsedView=clBopCollapsed;
        this.expandedView=clBopExpanded;
        this.source=source;
        this.category=category;
        this.productName= productName;
        this.productId= productId;

    }
}
