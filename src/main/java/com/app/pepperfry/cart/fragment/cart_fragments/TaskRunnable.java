/*
 * Runs one deferred task chosen by an integer kind on two untyped arguments, so a single Runnable
 * class can be posted for cart removal, in-app navigation or finishing a scheduled job. The
 * constructor fixes the kind and both arguments once. When run is called, it casts the arguments
 * to the types the chosen case expects, so a mismatched pair throws a ClassCastException at that
 * point.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;
import android.os.Handler;

import com.app.pepperfry.R;
import com.app.pepperfry.checkout.models.DeliveryIssueItem;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.common.analytics.segment.SegmentData;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.main.MainActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs one of several deferred tasks, selected by {@link #taskKind}, on its two arguments.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Holds the cart fragment, the navigation extras Bundle or the job service, depending on
     * taskKind.
     */
    public final Object firstArg;

    /**
     * Holds the item list, the target URL or the job parameters, matching firstArg for the same
     * kind.
     */
    public final Object secondArg;

    /**
     * 0 = cart removal plus analytics, 1 = custom navigation, 2 = finish job, any other value does
     * nothing; the arguments must have the types each case casts to.
     */
    public final int taskKind;

    @Override
    public final void run() {
        int next;
        switch (this.taskKind) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.firstArg;
                ArrayList list = (ArrayList) this.secondArg;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                ch.qos.logback.core.net.ssl.b.j(list, "$list");
                // Any exception from here on ends the task quietly, so a failed removal or a list
                // that is too short sends no analytics events.
                try {
                    // itemIds is read after this call both for removal and for the three analytics
                    // maps, so this call must come first.
                    cartFragment.addItemIds(cartFragment.checkoutItems);
                    cartFragment.getCartViewModel().removeItems(cartFragment.itemIds);
                    // These three maps are keyed by item id and hold quantity, list position and
                    // status. A repeated id keeps only its last values.
                    HashMap hashMap = new HashMap();
                    HashMap hashMap2 = new HashMap();
                    HashMap hashMap3 = new HashMap();
                    int size = cartFragment.itemIds.size();
                    // Pairs itemIds and list by index, so list needs at least as many entries as
                    // itemIds. For example, ids [a, b] with quantities 2 and 1 give the quantity
                    // map {a=2, b=1}.
                    for (int i = 0; i < size; i = next) {
                        next = i + 1;
                        hashMap.put(cartFragment.itemIds.get(i), ((DeliveryIssueItem) list.get(i)).getQty());
                        hashMap2.put(cartFragment.itemIds.get(i), ((DeliveryIssueItem) list.get(i)).getPosition());
                        Object itemId = cartFragment.itemIds.get(i);
                        String superpackItemStatus = ((DeliveryIssueItem) list.get(i)).getItemStatus();
                        // Items without a status fall back to a string resource, so every id gets
                        // a status value.
                        if (superpackItemStatus == null) {
                            superpackItemStatus = cartFragment.getResources().getString(R.string.cart_);
                            ch.qos.logback.core.net.ssl.b.i(superpackItemStatus, "resources.getString(R.string.cart_)");
                        }
                        hashMap3.put(itemId, superpackItemStatus);
                    }
                    SegmentEvent event = SegmentEvent.REMOVE_FROM_CART;
                    // The cart id is sent as null when no cart summary is loaded.
                    CartSummary cartSummary = cartFragment.cartData;
                    ProductEventDispatcher.sendProductEvents(hashMap, new SegmentData("Cart", event, null, cartSummary == null ? null : cartSummary.getCartId(), null, null, null, null, null, null, null, null, null, null, null, -20, 7), hashMap2, hashMap3);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                Bundle bundle = (Bundle) this.firstArg;
                String url = (String) this.secondArg;
                Handler handler = MainActivity.handler;
                // Builds a navigation request of type "custom" that carries the given extras and
                // URL.
                NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
                builder.extras = bundle;
                builder.type = "custom";
                builder.url = url;
                new NavigationRequest(builder).navigate();
                return;
            }
            case 2: {
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) this.firstArg;
                JobParameters jobParameters = (JobParameters) this.secondArg;
                // Passing false tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            // (Another kind was Firebase Performance's gauge collector step, which R8 merged here; that
            // library is not a dependency of the app.)
        }
    }

    /**
     * The arguments map to firstArg, secondArg and taskKind in that order. Nothing is checked
     * until run is called.
     */
    public TaskRunnable(Object first, Object second, int kind) {
        this.taskKind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }
}
