/*
 * Defers one chosen action until a queue such as a Handler or executor runs it. For kind 0, it
 * refreshes the fragment's item ids from its checkout items, sends them in a single add-to-cart
 * request, and records per-item analytics. The request is built and subscribed on the calling
 * thread, runs on the view model's io scheduler and delivers on its main-thread scheduler. Its
 * disposable is added to the view model's composite.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartItemsMapper;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.WishlistMoveConsumer;
import com.app.pepperfry.checkout.models.DeliveryIssueItem;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.common.analytics.segment.SegmentData;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.lms.models.CartActionLMSRequestModel;
import com.app.pepperfry.productactions.models.CartActionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * All three fields are final and fixed at construction, so one instance always performs the same
 * action on the same target and argument.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;
    /**
     * For kind 0 this is the list of delivery-issue items whose quantity, position and status are
     * paired, by index, with the fragment's item ids.
     */
    public final Object argument;
    // Selects which of the bodies in run() is executed.
    public final int kind;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every kind other than 0 does nothing.
        switch (this.kind) {
            case 0: {
                CartFragment cartFragment = (CartFragment) this.target;
                ArrayList list = (ArrayList) this.argument;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                ch.qos.logback.core.net.ssl.b.j(list, "$list");
                // itemIds is read after addItemIds runs on the checkout items, so the request and
                // the analytics below both use the list as it stands after that call.
                cartFragment.addItemIds(cartFragment.checkoutItems);
                CartViewModel cartVM = cartFragment.getCartViewModel();
                ArrayList itemIds = cartFragment.itemIds;
                Objects.requireNonNull(cartVM);
                ch.qos.logback.core.net.ssl.b.j(itemIds, "itemIds");
                // A null or empty id list skips the network request only; the analytics block
                // below still runs.
                if (KBaseExtensions.isNotNullOrEmpty(itemIds)) {
                    androidx.core.content.res.f.A(cartVM.getLoadingState());
                    ArrayList<String> requestIds = new ArrayList<>();
                    HashMap hashMap = new HashMap();
                    int position = 0;
                    for (Object item : itemIds) {
                        int nextPosition = position + 1;
                        String itemId = (String) item;
                        requestIds.add(itemId);
                        // Each id is keyed to its index in the list, so ids [a, b, c] map a to 0,
                        // b to 1 and c to 2. A repeated id is sent twice in requestIds but keeps
                        // only its last position in the map.
                        hashMap.put(itemId, new CartActionLMSRequestModel.PageInfo(Integer.valueOf(1), Integer.valueOf(position), 4));
                        position = nextPosition;
                    }
                    // The page-info map travels as a JSON string inside the request, alongside the
                    // ids and the view model's buy-now flag.
                    CartActionRequest cartActionRequest = new CartActionRequest(requestIds, "1", cartVM.isBuyNow, androidx.core.content.res.f.gson.toJson(hashMap));
                    // subscribeOn moves the network call to the io scheduler, and observeOn hands
                    // results back on the main-thread scheduler, so both consumers run there.
                    io.reactivex.Single<RemoteResponse<PartialCartMainResponseModel>> request = cartVM.cartRepository.addToCart(cartActionRequest)
                            .subscribeOn(cartVM.scheduler.io());
                    io.reactivex.Single source = CartViewModel.data(request).observeOn(cartVM.scheduler.mainThread());
                    // The response passes through CartItemsMapper before reaching the consumers.
                    // Kind 1 of WishlistMoveConsumer receives success and kind 0 receives the
                    // error.
                    CartItemsMapper finallyAction = new CartItemsMapper(cartVM);
                    WishlistMoveConsumer onSuccess = new WishlistMoveConsumer(cartVM, 1);
                    WishlistMoveConsumer onError = new WishlistMoveConsumer(cartVM, 0);
                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                    Objects.requireNonNull(observer, "observer is null");
                    // A NullPointerException from subscribing is rethrown as is. Any other
                    // throwable is rethrown as the result of androidx.room.util.f.a, built with
                    // the message "subscribeActual failed".
                    try {
                        source.map(finallyAction).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw androidx.room.util.f.a(th, "subscribeActual failed", th);
                    }
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = cartVM.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                    // Adding the observer to the view model's composite lets the view model cancel
                    // the pending request when it disposes or clears its disposables.
                    compositeDisposable.add(observer);
                }
                HashMap hashMap2 = new HashMap();
                HashMap hashMap3 = new HashMap();
                HashMap hashMap4 = new HashMap();
                int size = cartFragment.itemIds.size();
                int index = 0;
                // itemIds[i] is paired with list[i], so list must hold at least as many entries as
                // itemIds or get() throws IndexOutOfBoundsException. A null item status is
                // replaced by the cart string resource.
                while (index < size) {
                    hashMap2.put(cartFragment.itemIds.get(index), ((DeliveryIssueItem) list.get(index)).getQty());
                    hashMap3.put(cartFragment.itemIds.get(index), ((DeliveryIssueItem) list.get(index)).getPosition());
                    Object itemId = cartFragment.itemIds.get(index);
                    String itemStatus = ((DeliveryIssueItem) list.get(index)).getItemStatus();
                    if (itemStatus == null) {
                        itemStatus = cartFragment.getResources().getString(R.string.cart_);
                        ch.qos.logback.core.net.ssl.b.i(itemStatus, "resources.getString(R.string.cart_)");
                    }
                    hashMap4.put(itemId, itemStatus);
                    index++;
                }
                SegmentEvent segmentEvent = SegmentEvent.ADD_TO_WISHLIST;
                CartSummary cartSummary = cartFragment.cartData;
                String cartId = cartSummary == null ? null : cartSummary.getCartId();
                // The cart id is null when the fragment has no cart data yet; the event is still
                // sent with the three per-id maps.
                ProductEventDispatcher.sendProductEvents(hashMap2, new SegmentData("Cart", segmentEvent, null, cartId, null, null, null, null, null, null, null, null, null, null, null, -20, 7), hashMap3, hashMap4);
                return;
            }
            // (Three more kinds were steps of the Facebook SDK's request batch and purchase client
            // and of Firebase Performance's gauge collector, which R8 merged here; they belong to
            // those libraries.)
        }
    }
}
