/*
 * Runs one of ten click actions chosen by classId (0 to 8 plus the default), each casting target
 * to its own fragment or view holder type. These include opening the login sheet from the cart,
 * applying a typed coupon, closing a B2B payment error, starting an order status request, handling
 * a department row tap, going back from mobile verification, expanding a FAQ entry, reloading
 * account details, clearing the session after account deletion, and returning home from the
 * wishlist. The two network cases share one sequence: set the loading state, subscribe on the io
 * scheduler, deliver on the main or ui scheduler, and add the observer to the view model's
 * CompositeDisposable. Case 2 and the cart case touch shared state, the ProductFilterState
 * singleton and the coupon overlay's visibility, so the result of a click can depend on other
 * screens.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback;
import com.app.pepperfry.cart.fragment.coupon.CouponFragment;
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModel;
import com.app.pepperfry.checkoutNew.fragment.B2bPaymentErrorFragment;
import com.app.pepperfry.checkoutNew.interaction.CheckoutActions;
import com.app.pepperfry.checkoutNew.model.WhatsappRequestModel;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.checkout.models.ItemStatusResponse;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.databinding.LayoutCartCouponBinding;
import com.app.pepperfry.home.department.adapter.ExpandableDepartmentViewHolder;
import com.app.pepperfry.home.department.model.BrowseSubCatModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.faq.FaqAdapter;
import com.app.pepperfry.omnichannel.landing.models.FaqQuestionModel;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.user.account.ui.deleteaccount.DeleteAccountFragment;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.login.vm.StatusConsumer;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.util.ProductFilterState;

import java.util.Objects;

/**
 * Shared click listener for several screens; {@code classId} selects the handler and
 * {@code target} is the object the handler acts on. Unused static reads keep the
 * owning classes initialised before they are used.
 */
public final class CartFragmentTargetClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick.
     */
    public final int classId;
    /**
     * Object the case acts on; it must be of the type the case casts to.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts true and flips only when the overlay is VISIBLE, so both INVISIBLE and GONE count
        // as hidden.
        boolean overlayHidden = true;
        switch (this.classId) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.target;
                CartFragment.Factory cartCompanion = CartFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                FragmentCartBinding cartBinding = cartFragment.binding;
                // If binding is null the case goes no further than this block; at the latest,
                // throw null raises a NullPointerException.
                if (cartBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                View couponOverlay = cartBinding.couponOverlay.couponOverlay;
                ch.qos.logback.core.net.ssl.b.i(couponOverlay, "binding.couponOverlay.couponOverlay");
                if (couponOverlay.getVisibility() == View.VISIBLE) {
                    overlayHidden = false;
                }
                if (overlayHidden) {
                    // The login sheet opens only while the coupon overlay is not visible, so taps
                    // while it shows do nothing.
                    cartFragment.showLoginSheet();
                    return;
                }
                return;
            case 1:
                CouponFragment couponFragment = (CouponFragment) this.target;
                ch.qos.logback.core.net.ssl.b.j(couponFragment, "this$0");
                CartCouponBinding couponBinding = couponFragment.binding;
                if (couponBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                // The coupon is applied only when the entered code passes hasText; an empty field
                // makes the click a no-op.
                if (KBaseExtensions.hasText(String.valueOf(couponBinding.layoutCartCoupon.tvCouponCode.getText()))) {
                    com.google.android.play.core.appupdate.q.A(couponFragment.getActivity());
                    CouponViewModel couponViewModel = couponFragment.getCouponViewModel();
                    // The binding is read and checked again rather than reused, so the code text
                    // is taken from the current binding.
                    CartCouponBinding currentBinding = couponFragment.binding;
                    if (currentBinding == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    // The buyNow flag is sent with the code, so the same code is applied against
                    // the buy now flow or the cart as the fragment was opened.
                    couponViewModel.applyCoupon(String.valueOf(currentBinding.layoutCartCoupon.tvCouponCode.getText()), couponFragment.buyNow);
                    return;
                }
                return;
            case 2:
                B2bPaymentErrorFragment paymentErrorFragment = (B2bPaymentErrorFragment) this.target;
                B2bPaymentErrorFragment.Companion paymentErrorCompanion = B2bPaymentErrorFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(paymentErrorFragment, "this$0");
                // The shared selection is reset before the dialog dismisses and before onCancel,
                // so the callback already sees the cleared state.
                ProductFilterState.getInstance().resetSelection();
                paymentErrorFragment.dismiss();
                CheckoutActions checkoutActions = paymentErrorFragment.interaction;
                if (checkoutActions != null) {
                    checkoutActions.onCancel();
                    return;
                }
                return;
            case 3:
                OrderStatusRdFragment orderStatusFragment = (OrderStatusRdFragment) this.target;
                int orderStatusClassInit = OrderStatusRdFragment.CLASS_INIT;
                ch.qos.logback.core.net.ssl.b.j(orderStatusFragment, "this$0");
                OrderStatusViewModel orderStatusViewModel = orderStatusFragment.getViewModel();
                // A null view model throws here, before any request is built.
                Objects.requireNonNull(orderStatusViewModel);
                WhatsappRequestModel requestModel = new WhatsappRequestModel("transaction");
                androidx.core.content.res.f.A(orderStatusViewModel.getLoadingState());
                // The request is subscribed on the io scheduler and its result is delivered on the
                // main thread scheduler.
                io.reactivex.Single<RemoteResponse<ItemStatusResponse>> whatsappRequest = orderStatusViewModel.repository.getCheckoutSummary(requestModel).subscribeOn(orderStatusViewModel.scheduler.io());
                io.reactivex.Single scheduledRequest = whatsappRequest.observeOn(orderStatusViewModel.scheduler.mainThread());
                // Success and error handlers are both bound to the same view model, which they
                // report back to.
                SwitchedCallback successCallback = new SwitchedCallback(orderStatusViewModel, 5);
                BopSendOtpOnError bopSendOtpOnError = new BopSendOtpOnError(orderStatusViewModel, 3);
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(successCallback, bopSendOtpOnError);
                scheduledRequest.subscribe(observer);
                io.reactivex.disposables.CompositeDisposable disposables = orderStatusViewModel.getDisposables();
                ch.qos.logback.core.net.ssl.b.k(disposables, "compositeDisposable");
                // The observer is added to the view model's CompositeDisposable after subscribing,
                // so disposing that composite cancels a request still in flight.
                disposables.add(observer);
                return;
            case 4:
                ExpandableDepartmentViewHolder departmentViewHolder = (ExpandableDepartmentViewHolder) this.target;
                ExpandableDepartmentViewHolder.Companion departmentCompanion = ExpandableDepartmentViewHolder.companion;
                ch.qos.logback.core.net.ssl.b.j(departmentViewHolder, "this$0");
                BrowseSubCatModel browseSubCatModel = departmentViewHolder.category;
                // Nothing happens without a bound category; the listener is reached only when both
                // checks against Boolean.FALSE pass and a listener is set.
                if (browseSubCatModel != null) {
                    Boolean hasSubCategories = Boolean.valueOf(browseSubCatModel.hasSubCategories());
                    Boolean bool = Boolean.FALSE;
                    if (ch.qos.logback.core.net.ssl.b.f(hasSubCategories, bool) && ch.qos.logback.core.net.ssl.b.f(departmentViewHolder.expanded, bool)) {
                        ExpandableDepartmentViewHolder.ItemClickListener<BrowseSubCatModel> itemClickListener = departmentViewHolder.clickListener;
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(browseSubCatModel);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                MobileVerificationFragment verificationFragment = (MobileVerificationFragment) this.target;
                MobileVerificationFragment.Factory verificationFactory = MobileVerificationFragment.FACTORY;
                ch.qos.logback.core.net.ssl.b.j(verificationFragment, "this$0");
                // Only pops the verification screen; no result is passed back.
                verificationFragment.popBackStack();
                return;
            case 6:
                FaqAdapter.FaqChildViewHolder faqViewHolder = (FaqAdapter.FaqChildViewHolder) this.target;
                int typeChild = FaqAdapter.FaqChildViewHolder.TYPE_CHILD;
                ch.qos.logback.core.net.ssl.b.j(faqViewHolder, "this$0");
                // The callback runs only when an item is bound and a callback is set; onExpand
                // takes no arguments.
                if (faqViewHolder.item != null) {
                    FaqAdapter.FaqChildViewHolder.ChildCallback<FaqQuestionModel> childCallback = faqViewHolder.callback;
                    if (childCallback != null) {
                        faqViewHolder.getBindingAdapterPosition();
                        childCallback.onExpand();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int accountClassInit = AccountFragment.placeholderIndex;
                ch.qos.logback.core.net.ssl.b.j(accountFragment, "this$0");
                LoginViewModel loginViewModel = accountFragment.getViewModel();
                androidx.core.content.res.f.A(loginViewModel.getLoadingState());
                // User data is fetched on the io scheduler and delivered on the ui scheduler.
                // StatusConsumer reads the answer's own code (200, or 432 with open orders), so no
                // envelope check runs before it.
                io.reactivex.Single userRequest = loginViewModel.repository.getAccountDetails().subscribeOn(loginViewModel.scheduler.io()).observeOn(loginViewModel.scheduler.ui());
                // Success goes to StatusConsumer and errors to CallbackDispatcher, both tied to
                // the login view model.
                StatusConsumer statusConsumer = new StatusConsumer(loginViewModel, 1);
                CallbackDispatcher errorConsumer = new CallbackDispatcher(loginViewModel, 16);
                io.reactivex.internal.observers.ConsumerSingleObserver userObserver = new io.reactivex.internal.observers.ConsumerSingleObserver<>(statusConsumer, errorConsumer);
                // The observer is checked before subscribe so that the null case fails with the
                // "observer is null" message.
                Objects.requireNonNull(userObserver, "observer is null");
                try {
                    // A NullPointerException from subscribe propagates unchanged; any other
                    // Throwable leaves through the second catch instead.
                    userRequest.subscribe(userObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable error) {
                    throw androidx.room.util.f.a(error, "subscribeActual failed", error);
                }
                io.reactivex.disposables.CompositeDisposable loginDisposables = loginViewModel.getDisposables();
                ch.qos.logback.core.net.ssl.b.k(loginDisposables, "compositeDisposable");
                // The subscription is handed to the view model's composite, which from then on
                // owns disposing it.
                loginDisposables.add(userObserver);
                return;
            case 8:
                DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) this.target;
                int deleteClassInit = DeleteAccountFragment.DEFAULT_VALUE;
                ch.qos.logback.core.net.ssl.b.j(deleteAccountFragment, "this$0");
                // Session data is cleared, with false passed, before the back stack is popped
                // toward ProfileFragment.
                deleteAccountFragment.getLoginViewModel().clearSessionData(false);
                NavigationManager.instance.popUntil(com.app.pepperfry.user.account.ui.ProfileFragment.class);
                return;
            default:
                WishlistFragment wishlistFragment = (WishlistFragment) this.target;
                int wishlistClassInit = WishlistFragment.CLASS_INIT;
                ch.qos.logback.core.net.ssl.b.j(wishlistFragment, "this$0");
                // The host is cast to MainActivity, and getActivity is null once the fragment is
                // detached, in which case the click does nothing.
                MainActivity activity = (MainActivity) wishlistFragment.getActivity();
                if (activity != null) {
                    activity.showHome();
                    return;
                }
                return;
        }
    }

    /**
     * Arguments come as target, then classId.
     */
    public CartFragmentTargetClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }
}
