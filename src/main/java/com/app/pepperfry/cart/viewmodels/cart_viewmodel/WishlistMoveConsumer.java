/*
 * Handles the outcome of moving cart items to the wishlist for a CartViewModel. Kind 0 is the
 * error path, which forwards the Throwable to handleError, and any other kind is the success path.
 * On success it posts the partial cart response, schedules a follow-up task on the main thread,
 * and posts a toast counting the moved items.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class WishlistMoveConsumer implements Consumer {
    /**
     * 0 selects the error branch; every other value selects the success branch.
     */
    public final int kind;
    public final CartViewModel owner;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                {
                    KBaseVM viewModel = this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
            default:
                {
                    CartViewModel viewModel = this.owner;
                    PartialCartMainResponseModel response = (PartialCartMainResponseModel) value;
                    b.j(viewModel, "this$0");
                    viewModel.partialResponseLiveData.postValue(response);
                    // The follow-up runs about 200 ms later on the main looper, after the response
                    // post has been queued.
                    new Handler(Looper.getMainLooper()).postDelayed(new CartViewModelRunnable(viewModel, 0), 200L);
                    MutableLiveData<String> toastMessage = viewModel.cartToastMessage;
                    // With three removed items the toast text is "3 " followed by the localized
                    // moved-to-wishlist string.
                    ArrayList<String> itemIds = response.getRemovedItems();
                    // Message reads "<count> <moved to wishlist>"
                    StringBuilder builder = new StringBuilder()
                            .append(itemIds == null ? null : Integer.valueOf(itemIds.size()))
                            .append(' ');
                    Context applicationContext = PfApplication.instance.getApplicationContext();
                    toastMessage.postValue(builder.append(applicationContext != null
                            ? applicationContext.getString(R.string.moved_to_wishlist) : null)
                            .toString());
                    return;
                }
        }
    }

    public WishlistMoveConsumer(CartViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
