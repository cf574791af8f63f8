/*
 * A Runnable that holds a fragment and an action id and performs one deferred step on it when run.
 * The step is re-requesting the cart, moving a checkout to its order status screen, or showing the
 * VIP loader. The cast in each branch ties the id to the fragment type passed in, so a mismatched
 * pair fails with ClassCastException only when run.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import com.app.pepperfry.checkoutNew.fragment.CheckoutBaseFragment;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.vip.fragment.VipProductFragment;

public final class DeferredActionRunnable implements Runnable {
    public final int actionId;

    public final BaseKbaseFragment target;

    public DeferredActionRunnable(BaseKbaseFragment baseKbaseFragment, int id) {
        this.actionId = id;
        this.target = baseKbaseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.actionId;
        BaseKbaseFragment baseKbaseFragment = this.target;
        // Id 0 reloads the cart and id 1 checks payment status. Any other id shows the VIP loader,
        // so target must be the matching type.
        switch (action) {
            case 0:
                CartFragment cartFragment = (CartFragment) baseKbaseFragment;
                // Context and buyNow are read when the task runs, not when it was posted.
                cartFragment.getCartViewModel().requestInitCart(cartFragment.getContext(), cartFragment.buyNow);
                return;
            case 1:
                CheckoutBaseFragment checkoutBaseFragment = (CheckoutBaseFragment) baseKbaseFragment;
                String orderId = checkoutBaseFragment.getViewModel9().store.orderId;
                // A null order id in the view model's store makes this run do nothing.
                if (orderId != null) {
                    checkoutBaseFragment.navigateToOrderStatus(orderId, true, false, null);
                }
                return;
            default:
                VipProductFragment vipProductFragment = (VipProductFragment) baseKbaseFragment;
                vipProductFragment.getVipViewModel().showLoader();
                return;
        }
    }
}
