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
 * have.
 */
public final class DeferredActionTask implements Runnable {
    // Selects which deferred action runs on the target
    public final int type;
    public final Object target;

    public DeferredActionTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.type) {
            case 0:
                CheckoutBaseFragment checkoutBaseFragment = (CheckoutBaseFragment) this.target;
                int i2 = CheckoutBaseFragment.DEFAULT_INDEX;
                b.j(checkoutBaseFragment, "this$0");
                String string = checkoutBaseFragment.getViewModel9().selectedPincode;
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
            default:
                // Types 2 and up were the Facebook SDK's view observer and the custom browser's
                // Bank step, which R8 merged here; they repeat those SDKs, which run their own.
                return;
        }
    }
}
