/*
 * Runs one of several small UI or view-model tasks, chosen by the case id fixed at construction.
 * The coupon case sets an overlay on the coupon screen and starts a coupon fetch that runs on the
 * io scheduler and delivers on the main thread. Its subscription is kept in the view model's
 * disposables. The other cases post a wishlist message, hide a comment box, set the overlay on the
 * size screen, or dismiss a payment loader. The target is cast to the type its case expects, so a
 * mismatched pairing throws ClassCastException when run.
 */
package com.app.pepperfry.cart.fragment.coupon;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter;
import com.app.pepperfry.cart.models.coupon.CouponResponse;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModel;
import com.app.pepperfry.databinding.CartCouponBinding;
import com.app.pepperfry.databinding.FragmentSelectSizeBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.rating.fragment.RatingFragment;
import com.app.pepperfry.vip.fragment.SelectSizeFragment;
import com.payu.custombrowser.Bank;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * Shared runnable; {@code caseId} selects which task is run.
 */
public final class CouponDispatchRunnable implements Runnable {
    /**
     * This never changes after construction, so repeated runs always do the same task.
     */
    public final int caseId;
    public final Object target;

    /**
     * target must match caseId: 0 a CouponFragment, 1 a CartViewModel, 2 a RatingFragment, 3 a
     * SelectSizeFragment, and any other value a Bank.
     */
    public CouponDispatchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {

        switch(this.caseId) {
            case 0:
                CouponFragment couponFragment = (CouponFragment) this.target;
                CouponListener couponListener = CouponFragment.sCallback;
                ch.qos.logback.core.net.ssl.b.j(couponFragment, "this$0");
                CartCouponBinding couponBinding = couponFragment.binding;
                if (couponBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = couponBinding.clTransparent.clTransparentView;
                ch.qos.logback.core.net.ssl.b.i(constraintLayout, "binding.clTransparent.clTransparentView");
                // The overlay view is set up before the request is built and subscribed.
                ViewExtensionsKt.setBackgroundOverlay(constraintLayout, 3);
                CouponViewModel viewModel3 = couponFragment.getCouponViewModel();
                // buyNow is taken from the fragment and passed straight to fetchCoupons.
                boolean buyNow = couponFragment.buyNow;
                androidx.core.content.res.f.A(viewModel3.getLoadingState());
                // subscribeOn puts the request on the io scheduler. observeOn, applied after
                // CartViewModel.data, moves delivery to the main thread, so both callbacks run
                // there.
                Single<RemoteResponse<CouponResponse>> couponsRequest = viewModel3.repository.fetchCoupons(buyNow)
                        .subscribeOn(viewModel3.scheduler.io());
                Single scheduledRequest = CartViewModel.data(couponsRequest).observeOn(viewModel3.scheduler.mainThread());
                BopSendOtpOnError onSuccess = new BopSendOtpOnError(viewModel3, 1);
                CallbackAdapter onError = new CallbackAdapter(viewModel3, 1);
                // ConsumerSingleObserver sends a success to onSuccess and an error to onError. It
                // is also a Disposable, which is the handle kept below.
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                scheduledRequest.subscribe(observer);
                io.reactivex.disposables.CompositeDisposable disposables = viewModel3.getDisposables();
                ch.qos.logback.core.net.ssl.b.k(disposables, "compositeDisposable");
                // The observer is added only after subscribe; disposing the composite before the
                // response arrives cancels delivery to both callbacks.
                disposables.add(observer);
                return;
            case 1:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                // postValue lets the message be sent from any thread. The pair holds the key
                // "move_to_wishlist" and the localized item-moved text.
                cartViewModel.messageLiveData.postValue(new Pair<>("move_to_wishlist",
                        PfApplication.instance.getApplicationContext().getString(R.string.item_moved_to_wishlist)));
                return;
            // Hidden as GONE, so the comment box also gives up its layout space.
            case 2:
                ((RatingFragment) this.target).commentEdtTxt.setVisibility(View.GONE);
                return;
            case 3:
                SelectSizeFragment selectSizeFragment = (SelectSizeFragment) this.target;
                SelectSizeFragment.Companion companion = SelectSizeFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(selectSizeFragment, "this$0");
                FragmentSelectSizeBinding selectSizeBinding = selectSizeFragment.binding;
                if (selectSizeBinding == null) {
                    ch.qos.logback.core.net.ssl.b.w("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = selectSizeBinding.clTransparent.clTransparentView;
                ch.qos.logback.core.net.ssl.b.i(constraintLayout2, "binding.clTransparent.clTransparentView");
                // This is the same overlay call and argument as the coupon case, here on the size
                // selection screen's binding; no request follows.
                ViewExtensionsKt.setBackgroundOverlay(constraintLayout2, 3);
                return;
            default:
                Bank bank = (Bank) this.target;
                String version = Bank.Version;
                // The only action on the bank is closing its loader.
                bank.dismissPayULoader();
                return;
        }
    }

}
