/*
 * Acts as a LiveData observer shared by two screens: kind picks the behaviour, and target and
 * argument hold the captured objects. Kind 0 ignores the emitted partial cart and calls
 * CartViewModel.mergeCartSources to rebuild the mediator passed as argument. Any other kind reacts
 * to a Boolean on a review screen, and only an explicit TRUE makes the fragment's adapter redraw
 * the row at the captured position.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.vip.fragment.CustomerReviewFragment;

public final class CartObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CartObserver(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                MediatorLiveData liveData = (MediatorLiveData) this.argument;
                PartialCartMainResponseModel partialCartMainResponseModel = (PartialCartMainResponseModel) obj;
                b.j(cartViewModel, "this$0");
                b.j(liveData, "$this_apply");
                CartViewModel.mergeCartSources(cartViewModel, liveData);
                return;
            default:
                CustomerReviewFragment customerReviewFragment = (CustomerReviewFragment) this.target;
                // argument must be a non-null Integer here, since intValue is later called on it
                // without a check.
                Integer position = (Integer) this.argument;
                Boolean changed = (Boolean) obj;
                int defaultIndex = CustomerReviewFragment.DEFAULT_INDEX;
                b.j(customerReviewFragment, "this$0");
                if (changed != null && b.f(changed, Boolean.TRUE)) {
                    RecyclerView.Adapter adapter = customerReviewFragment.adapter;
                    // If the adapter is not set yet, the change is dropped.
                    if (adapter != null) {
                        adapter.notifyItemChanged(position.intValue());
                    }
                }
                return;
        }
    }
}
