/*
 * Runnable that asks the cart's view model to move one product to the wishlist. It sends a
 * remove-cart-item request for that product. The request runs on the view model's io scheduler,
 * and results are delivered on its main-thread scheduler. The fragment's buyNow flag picks the
 * branch, and the branches differ only in loading display, the map step and the success and error
 * handlers. The subscription is added to the view model's disposables. A product id that is blank
 * after trimming sends nothing.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import java.util.List;
import java.util.Objects;

import com.app.pepperfry.cart.models.cart_models.MoveToWishListFromCartModel;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartSuccessConsumer;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartItemsMapper;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartSyncMapper;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.WishlistMoveConsumer;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.lms.LmsTracker;

import ch.qos.logback.core.net.ssl.b;
import kotlin.collections.CollectionsKt;

public final class ProductSubscribeTask implements Runnable {
  public final CartFragment fragment;
  /**
   * Passed as the fourth argument of the tracking event data sent with the request.
   */
  public final int count;
  public final String productId;

  public ProductSubscribeTask(CartFragment fragment, int count, String productId) {
    this.fragment = fragment;
    this.count = count;
    this.productId = productId;
  }

  // Moves the product to the wishlist, either from the cart or from the buy-now flow.
  @Override
  public final void run() {
    // The fragment's buyNow flag picks the branch, while the flag sent in the request is read from
    // the view model's own isBuyNow field.
    b.j(fragment, "this$0");
    if (!fragment.buyNow) {
      CartViewModel mViewModel = fragment.getCartViewModel();

      b.i(productId, "productId");
      Objects.requireNonNull(mViewModel);
      // Trimming first means an id such as "   " counts as empty, so no loading is shown and no
      // request is sent.
      if (kotlin.text.StringsKt.trim(productId).toString().length() != 0) {
        // Loading is shown before the request is built, so it is visible for the whole call.
        mViewModel.showLoading();
        List productIds = CollectionsKt.listOf(productId);
        boolean isBuyNow = mViewModel.isBuyNow;
        LmsTracker tracker = LmsTracker.INSTANCE;
        // The tracking data records the source "cart", the product id, 1, the count, the
        // fragment's session id and the reason "other_reason".
        Object lmsData = LmsTracker.createEventData("cart", productId, 1, count,
                fragment.getLmsSessionId(), "other_reason");
        MoveToWishListFromCartModel request = new MoveToWishListFromCartModel(productIds,
                isBuyNow, lmsData);
        // subscribeOn moves the network call to the io scheduler; observeOn below brings the
        // result back to the main thread before the map and the consumers run.
        io.reactivex.Single<RemoteResponse<PartialCartMainResponseModel>> moveSingle =
                mViewModel.cartRepository.removeCartItem(request).subscribeOn(mViewModel.scheduler.io());
        io.reactivex.Single source = CartViewModel.data(moveSingle).observeOn(mViewModel.scheduler.mainThread());
        // CartItemsMapper maps the response before a WishlistMoveConsumer handles it; mode 1 takes
        // the success and mode 0 takes the error.
        CartItemsMapper callback = new CartItemsMapper(mViewModel);
        WishlistMoveConsumer onSuccess = new WishlistMoveConsumer(mViewModel, 1);
        WishlistMoveConsumer onError = new WishlistMoveConsumer(mViewModel, 0);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException from subscribing is rethrown unchanged; any other Throwable is
        // passed to f.a with the text "subscribeActual failed" and the result is thrown.
        try {
          source.map(callback).subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        // Adding the observer to the view model's CompositeDisposable means clearing that set
        // disposes a request still in flight.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = mViewModel.getDisposables();
        b.k(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(observer);
      }
    } else {
      CartViewModel mViewModel = fragment.getCartViewModel();
      b.i(productId, "productId");
      Objects.requireNonNull(mViewModel);
      // The buy-now path shows no loading state. Its success goes to CartSyncMapper,
      // which also brings the store up to date.
      if (kotlin.text.StringsKt.trim(productId).toString().length() != 0) {
        List productIds = CollectionsKt.listOf(productId);
        boolean isBuyNow = mViewModel.isBuyNow;
        LmsTracker tracker = LmsTracker.INSTANCE;
        Object lmsData = LmsTracker.createEventData("cart", productId, 1, count,
                fragment.getLmsSessionId(), "other_reason");
        MoveToWishListFromCartModel request = new MoveToWishListFromCartModel(productIds,
                isBuyNow, lmsData);
        io.reactivex.Single<RemoteResponse<PartialCartMainResponseModel>> moveSingle =
                mViewModel.cartRepository.removeCartItem(request).subscribeOn(mViewModel.scheduler.io());
        io.reactivex.Single source = CartViewModel.data(moveSingle).observeOn(mViewModel.scheduler.mainThread());
        // In this branch CartSyncMapper both maps the response and handles the success, while
        // CartItemsMapper handles the error.
        CartSyncMapper callback = new CartSyncMapper(mViewModel);
        CartSyncMapper onSuccess = new CartSyncMapper(mViewModel);
        CartItemsMapper onError = new CartItemsMapper(mViewModel);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
        Objects.requireNonNull(observer, "observer is null");
        try {
          source.map(callback).subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = mViewModel.getDisposables();
        b.k(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(observer);
      }
    }
  }
}
