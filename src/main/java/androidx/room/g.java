/*
 * Bundles six shared stateless callbacks, codes 0 to 5, each usable as a response-unwrapping
 * function, a keyboard listener, an Rx consumer or a Facebook feature callback. As a function,
 * every instance returns the data inside an API response or throws the error found for it. As a
 * consumer, it ignores subscriptions and otherwise sends one order event per purchased product to
 * the Unbxd tracker. As a feature callback, code 4 sets an SDK bypass flag, while the other codes
 * enable Facebook's metadata indexer without letting its failures escape.
 */
package androidx.room;

import com.app.pepperfry.cart.fragment.gst.GstinFragment;
import com.app.pepperfry.common.analytics.generic.MetadataApi;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.common.analytics.generic.model.OrderDataModel;
import com.app.pepperfry.common.analytics.generic.model.OrderDataResponseModel;
import com.app.pepperfry.common.analytics.generic.model.ProductDataModel;
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker;
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.kbase.networking.ApiDataResponse;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;

import io.reactivex.functions.Consumer;

public final class g implements androidx.arch.core.util.Function, KeyboardVisibilityEventListener, Consumer, io.reactivex.functions.Function, com.facebook.internal.FeatureManager.Callback {
    public static final g b_3 = new g(0);
    public static final g c_3 = new g(1);
    public static final g d_3 = new g(2);
    public static final g e = new g(3);
    public static final g f_3 = new g(4);
    public static final g g = new g(5);

    /**
     * Only onCompleted reads this; apply, accept and the keyboard listener behave the same for all
     * six instances.
     */
    public final int a;

    public g(int i2) {
        this.a = i2;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Every code unwraps the response (code 0's database read was Room's own, which Room
            // does itself), returning its data unless x reports an error, which is thrown instead.
            switch (this.a) {
                default:
                    ApiDataResponse response = (ApiDataResponse) obj;
                    ch.qos.logback.core.net.ssl.b.j(response, "response");
                    Throwable error = androidx.core.content.res.f.x(response);
                    if (error == null) {
                        // With no error found, whatever getData holds is returned, including a
                        // payload the server left empty.
                        return response.getData();
                    }
                    throw error;
            }
        } catch (Throwable thrown) {
            // Lets the error found for the response leave apply unchecked, so downstream sees that
            // exact throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        int i2 = GstinFragment.ZERO_INDEX;
        // The visibility flag is ignored, so both opening and closing the keyboard hide the bottom
        // navigation.
        HomeBottomBarController.instance.hideBottomNav();
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        // e is also the listing feedback's hook on the start of its requests (doOnSubscribe), which
        // does nothing with the subscription.
        if (obj instanceof io.reactivex.disposables.Disposable) {
            return;
        }
        OrderDataResponseModel event = (OrderDataResponseModel) obj;
        MetadataApi service = ProductEventDispatcher.analyticsService;
        // A null model sends nothing; otherwise an order with three products yields three separate
        // ProductOrder events.
        if (event != null) {
            UnbxdTracker analytics = UnbxdTracker.INSTANCE;
            OrderDataModel orderData = event.getOrderData();
            ch.qos.logback.core.net.ssl.b.j(orderData, "orderDataModel");
            for (ProductDataModel detail : orderData.getProductDetails()) {
                UnbxdTracker tracker = UnbxdTracker.INSTANCE;
                // Each product gets a fresh payload from buildBaseParams, so fields set for one
                // item never carry over to the next.
                org.json.JSONObject payload = UnbxdTracker.buildBaseParams();
                payload.put("pid", detail.getProductId());
                // Price and quantity go out as their String.valueOf text rather than JSON numbers.
                // A JSONException from put, which accept declares, stops the loop before the
                // remaining products are sent.
                payload.put("price", String.valueOf(detail.getOfferPrice()));
                payload.put("qty", String.valueOf(detail.getQty()));
                UnbxdTracker.trackEvent(UnbxdEvent.ProductOrder, payload);
            }
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        switch (this.a) {
            case 4:
                com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
                // Only a true result sets the flag; false leaves its earlier value in place.
                if (z) {
                    com.facebook.FacebookSdk.bypassAppSwitch = true;
                    return;
                }
                return;
            default:
                // Every code other than 4 shares this branch, so it enables the indexer only when
                // the feature reports enabled.
                if (z) {
                    com.facebook.appevents.aam.MetadataIndexer manager = com.facebook.appevents.aam.MetadataIndexer.INSTANCE;
                    // A class already marked as crashing is skipped, and the callback returns
                    // without enabling anything.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.aam.MetadataIndexer.class)) {
                        try {
                            try {
                                com.facebook.FacebookSdk sdk2 = com.facebook.FacebookSdk.INSTANCE;
                                com.facebook.appevents.aam.MetadataIndexer.enable();
                                return;
                            } catch (Exception unused) {
                                // Any Exception from enable is swallowed here, so the outer
                                // handler only sees Errors and other throwables that are not
                                // Exceptions.
                                com.facebook.FacebookSdk sdk3 = com.facebook.FacebookSdk.INSTANCE;
                                com.facebook.FacebookSdk sdk4 = com.facebook.FacebookSdk.INSTANCE;
                                return;
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.aam.MetadataIndexer.class);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
