package androidx.room;

import com.app.pepperfry.cart.fragment.gst.GstinFragment;
import com.app.pepperfry.common.analytics.generic.AnalyticsService;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.common.analytics.generic.model.OrderDataModel;
import com.app.pepperfry.common.analytics.generic.model.OrderEventModel;
import com.app.pepperfry.common.analytics.generic.model.ProductDetail;
import com.app.pepperfry.common.analytics.unbxd.UnbxdAnalytics;
import com.app.pepperfry.common.analytics.unbxd.UnbxdEvent;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.kbase.networking.ApiDataResponse;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;

import io.reactivex.functions.Consumer;

/**
 * Same code-per-instance pattern as f; the six shared instances carry codes 0 to 5.
 */
public final class g implements androidx.arch.core.util.Function, KeyboardVisibilityEventListener, Consumer, io.reactivex.functions.Function, com.facebook.internal.m.a_2 {
    public static final g b_3 = new g(0);
    public static final g c_3 = new g(1);
    public static final g d_3 = new g(2);
    public static final g e = new g(3);
    public static final g f_3 = new g(4);
    public static final g g = new g(5);

    public final int a;

    public g(int i2) {
        this.a = i2;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            // Only code 0 calls O0 on the database; every other code unwraps the response,
            // returning its data unless x reports an error, which is thrown instead.
            switch (this.a) {
                case 0:
                    return ((androidx.sqlite.db.b) obj).O0();
                default:
                    ApiDataResponse response = (ApiDataResponse) obj;
                    ch.qos.logback.core.net.ssl.b.j(response, "response");
                    Throwable error = androidx.core.content.res.f.x(response);
                    if (error == null) {
                        return response.getData();
                    }
                    throw error;
            }
        } catch (Throwable thrown) {
            // A checked throwable escapes apply unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        int i2 = GstinFragment.FLAGS;
        HomeBottomBarController.instance.hideBottomNav();
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        OrderEventModel event = (OrderEventModel) obj;
        AnalyticsService service = ProductEventDispatcher.analyticsService;
        // A null event tracks nothing, and an order with no product details sends no events.
        if (event != null) {
            UnbxdAnalytics analytics = UnbxdAnalytics.instance;
            OrderDataModel orderData = event.getOrderData();
            ch.qos.logback.core.net.ssl.b.j(orderData, "orderDataModel");
            // One ProductOrder event is sent per product; price and quantity go into the payload
            // as strings.
            for (ProductDetail detail : orderData.getProductDetails()) {
                UnbxdAnalytics tracker = UnbxdAnalytics.instance;
                org.json.b payload = tracker.createPayload();
                payload.put("pid", detail.getProductId());
                payload.put("price", String.valueOf(detail.getOfferPrice()));
                payload.put("qty", String.valueOf(detail.getQty()));
                tracker.track(UnbxdEvent.ProductOrder, payload);
            }
        }
    }

    @Override
    public final void d(boolean z) {
        // Code 4 sets flag o_2 on true only. Every other code, on true, submits a task to the
        // executor from r.e().
        switch (this.a) {
            case 4:
                com.facebook.r sdk = com.facebook.r.a;
                if (z) {
                    com.facebook.r.o_2 = true;
                    return;
                }
                return;
            default:
                if (z) {
                    com.facebook.appevents.aam.a_2 manager = com.facebook.appevents.aam.a_2.b_3;
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.aam.a_2.class)) {
                        try {
                            try {
                                com.facebook.r sdk2 = com.facebook.r.a;
                                com.facebook.r.e().execute(com.facebook.appevents.b.c_3);
                                return;
                            } catch (Exception unused) {
                                com.facebook.r sdk3 = com.facebook.r.a;
                                com.facebook.r sdk4 = com.facebook.r.a;
                                return;
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.a_2.a(th, com.facebook.appevents.aam.a_2.class);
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
