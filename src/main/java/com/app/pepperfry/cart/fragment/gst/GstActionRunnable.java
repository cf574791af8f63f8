/*
 * Runs one of five actions, chosen by kind, on the single target object given to the constructor.
 * Both fields are public and final, so an instance performs the same action on the same target
 * every time it runs. run casts target to the class its kind expects. It then does one of these:
 * sets an overlay on a GSTIN screen view, sends a cart-viewed Segment track event, fetches
 * checkout addresses, opens the order-status screen, or hides the question-received label on a
 * product screen.
 */
package com.app.pepperfry.cart.fragment.gst;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.f;
import androidx.room.j0;
import androidx.room.l;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressStepFragment;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.fragment.CheckoutBaseFragment;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.databinding.ReviewQaBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.lms.models.ProductItem;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import java.util.ArrayList;

public final class GstActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 to 3 each have their own case, and every other value, negative
     * ones included, falls to the default VIP product case.
     */
    public final int kind;
    /**
     * Never reassigned, so the runnable keeps this object reachable for as long as the runnable
     * itself is referenced.
     */
    public final Object target;

    /**
     * Kind 0 needs a GstinFragment, 1 a CartViewModel, 2 a CheckoutAddressStepFragment and 3 a
     * CheckoutBaseFragment. Any other kind needs a VipProductFragment. A mismatched target throws
     * ClassCastException when run executes.
     */
    public GstActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays null when cartResult holds no summary yet; the event is still sent, with a null
        // cart_id property.
        String cartId = null;
        int kind = this.kind;
        // Each kind runs a different posted action against its target
        switch (kind) {
            case 0:
                GstinFragment gstinFragment = (GstinFragment) this.target;
                int zeroIndex = GstinFragment.ZERO_INDEX;
                ch.qos.logback.core.net.ssl.b.j(gstinFragment, "this$0");
                // The binding is read when run executes, not when the runnable was created, so it
                // reflects the fragment's view at that moment.
                ConstraintLayout root = gstinFragment.getBinding().clTransparent.clTransparentView;
                ch.qos.logback.core.net.ssl.b.i(root, "binding.clTransparent.clTransparentView");
                ViewExtensionsKt.setBackgroundOverlay(root, 3);
                return;
            case 1:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                SegmentEvent segmentEvent = SegmentEvent.CART_VIEWED;
                // Go by the calls, not the local names: cartItemCount holds deliverableCount,
                // selectedCount holds notDeliverableCount and unselectedCount holds
                // outOfStockCount. The property keys below follow the calls.
                int totalQuantity = cartViewModel.itemsInCartCount();
                int cartItemCount = cartViewModel.deliverableCount();
                int selectedCount = cartViewModel.notDeliverableCount();
                int unselectedCount = cartViewModel.outOfStockCount();
                CartSummary cartSummary = cartViewModel.cartResult.getValue();
                if (cartSummary != null) {
                    cartId = cartSummary.getCartId();
                }
                String pincode = cartViewModel.getPincode();
                ch.qos.logback.core.net.ssl.b.j(segmentEvent, "event");
                Properties props = new Properties();
                props.put("cart_id", cartId);
                props.put("items_in_cart", Integer.valueOf(totalQuantity));
                props.put("products_deliverable", Integer.valueOf(cartItemCount));
                props.put("products_not_deliverable", Integer.valueOf(selectedCount));
                props.put("oos_products", Integer.valueOf(unselectedCount));
                props.put("pincode", pincode);
                l.d(props, "platform", "app_android", "fet-id", "pf_session_id");
                // Segment's Analytics.with returns the client for the application context, and
                // track sends the CART_VIEWED event name with the properties built above.
                Analytics.with(PfApplication.instance.getApplicationContext()).track(segmentEvent.getEventName(), props);
                return;
            case 2:
                CheckoutAddressStepFragment addressFragment = (CheckoutAddressStepFragment) this.target;
                int noValue = CheckoutAddressStepFragment.NO_VALUE;
                ch.qos.logback.core.net.ssl.b.j(addressFragment, "this$0");
                // Nothing is fetched while the fragment is not visible, so a run that fires after
                // the screen has been hidden does no work.
                if (addressFragment.isVisible()) {
                    addressFragment.getAddressViewModel().fetchAddresses(addressFragment.buyNow);
                    AddressViewModel addressViewModel = addressFragment.getAddressViewModel();
                    boolean buyNow = addressFragment.buyNow;
                    // The second request starts only while serviceableCities has no value; once it
                    // holds one, later runs only call fetchAddresses.
                    if (addressViewModel.serviceableCities.getValue() == null) {
                        f.A(addressViewModel.getLoadingState());
                        // The address-list call runs on the io scheduler, and its result is
                        // delivered on the main thread. map replaces each RemoteResponse with its
                        // getData value, and ConsumerSingleObserver hands a success to its first
                        // argument and an error to its second.
                        Single<RemoteResponse<ArrayList<ProductItem>>> request = addressViewModel.addressRepo.fetchAddressList(buyNow)
                                .subscribeOn(addressViewModel.schedulers.io());
                        Single scheduled = request.observeOn(addressViewModel.schedulers.mainThread()).map(RemoteResponse::getData);
                        j0 successCallback = new j0(addressViewModel, 3);
                        androidx.room.d errorCallback = new androidx.room.d(addressViewModel, 2);
                        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(successCallback, errorCallback);
                        scheduled.subscribe(observer);
                        CompositeDisposable compositeDisposable = addressViewModel.getDisposables();
                        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                        // Adding the already subscribed observer to the view model's
                        // CompositeDisposable lets the request be cancelled when that composite is
                        // disposed. If the composite is already disposed, add disposes the
                        // observer at once.
                        compositeDisposable.add(observer);
                    }
                }
                return;
            case 3:
                CheckoutBaseFragment checkoutFragment = (CheckoutBaseFragment) this.target;
                int defaultIndex = CheckoutBaseFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(checkoutFragment, "this$0");
                // orderId is read from the view model's store at run time; when it is null the
                // runnable ends without navigating.
                String orderId = checkoutFragment.getViewModel9().store.orderId;
                if (orderId != null) {
                    checkoutFragment.navigateToOrderStatus(orderId, false, false, null);
                    return;
                }
                return;
            default:
                VipProductFragment vipFragment = (VipProductFragment) this.target;
                int vipIndex = VipProductFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(vipFragment, "this$0");
                // The question-received note that PostQuestionObserver showed is hidden (it stands
                // for the success layout too). The binding is read again before the second hide. If it is null at either read, the branch ends in throw null,
                // which raises NullPointerException.
                ReviewQaBinding customerReviewBinding = vipFragment.customerReviewBinding;
                if (customerReviewBinding != null) {
                    ViewExtensionsKt.hide(customerReviewBinding.qnaSectionLayout.tvQuestionReceived);
                    ReviewQaBinding customerReviewBinding2 = vipFragment.customerReviewBinding;
                    if (customerReviewBinding2 != null) {
                        ViewExtensionsKt.hide(customerReviewBinding2.qnaSectionLayout.tvQuestionReceived);
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("customerReviewBinding");
                        throw null;
                    }
                } else {
                    ch.qos.logback.core.net.ssl.b.w("customerReviewBinding");
                    throw null;
                }
        }
    }
}
