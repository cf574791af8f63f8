/*
 * Watches the cart list and, for each visible range it receives, copies the adapter's current
 * items. The copy is handed, together with the range and the impression source, to
 * CartImpressionRunnable on an RxJava io thread.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.cart.adpaters.cart_adapters.CartAdapter;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.lms.VisibleRangeListener;

import java.util.ArrayList;

public final class CartStateHolder extends VisibleRangeListener {
    public final CartFragment cartFragment;
    public final CartFragment.ImpressionHolder impressionHolder;

    public CartStateHolder(CartFragment cartFragment, CartFragment.ImpressionHolder impressionHolder) {
        this.cartFragment = cartFragment;
        this.impressionHolder = impressionHolder;
    }

    /** The cart rows on screen once scrolling stops: their impressions are tracked off the main thread. */
    @Override
    public final void onVisibleRange(RecyclerView recyclerView, int first, int last) {
        // The copy is taken on the calling thread, so later list updates do not change the list
        // the background task sees. The cast requires the RecyclerView's adapter to be a
        // CartAdapter.
        ArrayList<CartItem> items = new ArrayList<>(((CartAdapter) recyclerView.getAdapter()).getCurrentList());
        // The impression source is read when the range arrives, not when the task runs.
        io.reactivex.Completable.fromAction(new CartImpressionRunnable(first, cartFragment, items, last, impressionHolder.getImpressionSource()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }
}
