package com.app.pepperfry.checkoutNew.fragment;

import android.app.Activity;
import android.view.View;

import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.common.network.ApiResponse;
import com.payu.custombrowser.Bank;

import java.util.ArrayList;

import org.json.JSONException;

import ch.qos.logback.core.net.ssl.b;

/**
 * Runnable for deferred work. The type picks the branch and the runtime class that target must
 * have. Any value other than 0 to 2 runs the Bank step.
 */
public final class DeferredActionTask implements Runnable {
    // Selects which deferred action runs on the target
    public final int type;
    public final Object target;

    public DeferredActionTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.type) {
            case 0:
                CheckoutBaseFragment checkoutBaseFragment = (CheckoutBaseFragment) this.target;
                int i2 = CheckoutBaseFragment.DEFAULT_INDEX;
                b.j(checkoutBaseFragment, "this$0");
                String string = checkoutBaseFragment.getViewModel9().orderId;
                // Without an order id there is no status to show, so the task just ends.
                if (string != null) {
                    checkoutBaseFragment.navigateToOrderStatus(string, true, false, null);
                    return;
                }
                return;
            case 1:
                ApiResponse apiResponse = (ApiResponse) this.target;
                int i3 = BasePresenter.ZERO_PENDING;
                try {
                    // The current screen is popped before the JSON is read. A message that is not
                    // JSON or lacks newTargetUrl therefore still leaves the back stack popped, and
                    // nothing is navigated to.
                    NavigationManager.instance.popBackStack();
                    org.json.JSONObject json = new org.json.JSONObject(apiResponse.statusMessage);
                    NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();
                    navigationRequestBuilder.type = "target_url";
                    navigationRequestBuilder.url = json.getString("newTargetUrl");
                    new NavigationRequest(navigationRequestBuilder).navigate();
                    return;
                } catch (JSONException unused) {
                    return;
                }
            case 2:
                com.facebook.appevents.suggestedevents.e observer = (com.facebook.appevents.suggestedevents.e) this.target;
                com.facebook.appevents.suggestedevents.e.a_2 companion = com.facebook.appevents.suggestedevents.e.d;
                // The body runs only while the crash shield has not disabled this class. Any
                // Throwable is handed to the shield instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.suggestedevents.e.class)) {
                    try {
                        b.j(observer, "this$0");
                        try {
                            // Exceptions while scanning the view tree are swallowed, so one
                            // failing view ends the scan quietly rather than crashing the task.
                            View rootView = com.facebook.appevents.internal.e.d(observer.a.get());
                            Activity activity = observer.a.get();
                            if (!(rootView == null || activity == null)) {
                                com.facebook.appevents.suggestedevents.c hierarchy = com.facebook.appevents.suggestedevents.c.a;
                                ArrayList<View> clickableViews = (ArrayList<View>) (ArrayList) com.facebook.appevents.suggestedevents.c.a(rootView);
                                for (View view : clickableViews) {
                                    if (!com.facebook.appevents.codeless.internal.d.k(view)) {
                                        com.facebook.appevents.suggestedevents.c hierarchy2 = com.facebook.appevents.suggestedevents.c.a;
                                        String text = com.facebook.appevents.suggestedevents.c.d(view);
                                        // Only views whose text is 1 to 300 characters long are
                                        // passed on, e.g. an empty label or a 301-character block
                                        // is skipped.
                                        if (text.length() > 0) {
                                            i = 1;
                                        } else {
                                            i = 0;
                                        }
                                        if (i != 0 && text.length() <= 300) {
                                            com.facebook.appevents.suggestedevents.g.e_3.b(view, rootView, activity.getLocalClassName());
                                        }
                                    }
                                }
                            }
                        } catch (Exception unused2) {
                        }
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.a_2.a(th, com.facebook.appevents.suggestedevents.e.class);
                    }
                }
                return;
            default:
                Bank.t3((Bank) this.target);
                return;
        }
    }
}
