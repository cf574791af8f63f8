package androidx.room;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Runs one action picked by code a against the captured target b_3.
 */
public final class g0 implements Runnable {
    public final int a;
    public final Object b_3;

    public g0(Object obj, int i2) {
        this.a = i2;
        this.b_3 = obj;
    }

    @Override
    public final void run() {
        int i2 = this.a;
        // obj serves two cases: it holds the message text in case 1 and marks that navigation
        // happened in case 2.
        Object obj = null;
        switch (i2) {
            case 0:
                ((h0) this.b_3).a.a();
                return;
            case 1:
                CartViewModel cartViewModel = (CartViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(cartViewModel, "this$0");
                androidx.lifecycle.s messages = cartViewModel.messageLiveData;
                Context applicationContext = PfApplication.instance.getApplicationContext();
                // Without an application context the pair is still posted, carrying a null
                // message.
                if (applicationContext != null) {
                    obj = applicationContext.getString(R.string.item_removed_from_cart);
                }
                messages.j(new kotlin.k<>("remove_from_cart", obj));
                return;
            case 2:
                CheckoutPaymentFragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.b_3;
                CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(checkoutPaymentFragment, "this$0");
                String str = checkoutPaymentFragment.getViewModel9().orderId;
                if (str != null) {
                    checkoutPaymentFragment.navigateToOrderStatus(str, false, false, null);
                    obj = kotlin.p.a;
                }
                // A null order id means no navigation took place, so the checkout state is reset
                // instead.
                if (obj == null) {
                    checkoutPaymentFragment.resetCheckoutState();
                    return;
                }
                return;
            case 3:
                BasePresenter presenter = (BasePresenter) this.b_3;
                int flags = BasePresenter.FLAGS;
                // The error is delivered only while a view is attached; otherwise it is dropped.
                if (presenter.isViewAttached()) {
                    presenter.onError(new AppException());
                    return;
                }
                return;
            case 4:
                AppStartTrace appStartTrace = (AppStartTrace) this.b_3;
                AppStartTrace ignoredTrace = AppStartTrace.m;
                Objects.requireNonNull(appStartTrace);
                // The whole trace runs from f to i, and the three sub-traces tile it: f to g, g to
                // h, then h to i. With marks at 0, 120, 150 and 200, the parts are 120, 30 and 50,
                // which sum to the total of 200.
                com.google.firebase.perf.v1.m.b traceBuilder = com.google.firebase.perf.v1.m.T();
                traceBuilder.y(com.google.firebase.perf.util.b.APP_START_TRACE_NAME.toString());
                traceBuilder.w(appStartTrace.f.a);
                traceBuilder.x(appStartTrace.f.b(appStartTrace.i));
                // The capacity matches the three sub-traces added below.
                ArrayList subtraces = new ArrayList(3);
                com.google.firebase.perf.v1.m.b onCreateBuilder = com.google.firebase.perf.v1.m.T();
                onCreateBuilder.y(com.google.firebase.perf.util.b.ON_CREATE_TRACE_NAME.toString());
                onCreateBuilder.w(appStartTrace.f.a);
                onCreateBuilder.x(appStartTrace.f.b(appStartTrace.g));
                subtraces.add((com.google.firebase.perf.v1.m) onCreateBuilder.q());
                com.google.firebase.perf.v1.m.b onStartBuilder = com.google.firebase.perf.v1.m.T();
                onStartBuilder.y(com.google.firebase.perf.util.b.ON_START_TRACE_NAME.toString());
                onStartBuilder.w(appStartTrace.g.a);
                onStartBuilder.x(appStartTrace.g.b(appStartTrace.h));
                subtraces.add((com.google.firebase.perf.v1.m) onStartBuilder.q());
                com.google.firebase.perf.v1.m.b onResumeBuilder = com.google.firebase.perf.v1.m.T();
                onResumeBuilder.y(com.google.firebase.perf.util.b.ON_RESUME_TRACE_NAME.toString());
                onResumeBuilder.w(appStartTrace.h.a);
                onResumeBuilder.x(appStartTrace.h.b(appStartTrace.i));
                subtraces.add((com.google.firebase.perf.v1.m) onResumeBuilder.q());
                // Each direct write to builder.b_3 comes right after s(); keep that pairing.
                traceBuilder.s();
                com.google.firebase.perf.v1.m.D(traceBuilder.b_3, subtraces);
                com.google.firebase.perf.v1.k session = appStartTrace.j.a();
                traceBuilder.s();
                com.google.firebase.perf.v1.m.F(traceBuilder.b_3, session);
                // The finished trace is sent with the FOREGROUND_BACKGROUND tag.
                appStartTrace.b.d(traceBuilder.q(), com.google.firebase.perf.v1.d.FOREGROUND_BACKGROUND);
                return;
            default:
                com.google.firebase.perf.transport.g transportManager = (com.google.firebase.perf.transport.g) this.b_3;
                com.google.firebase.d app = transportManager.d_3;
                // a() is called on the app before its fields are read; the same happens again
                // further down.
                app.a();
                transportManager.j = app.a;
                transportManager.o = transportManager.j.getPackageName();
                transportManager.k = com.google.firebase.perf.config.a_2.e();
                Context context = transportManager.j;
                // The transport is limited with arguments 100 and 1 in TimeUnit.MINUTES.
                com.google.firebase.perf.util.e rateLimit = new com.google.firebase.perf.util.e(100L, 1L, TimeUnit.MINUTES);
                transportManager.l = new com.google.firebase.perf.transport.c(context, rateLimit);
                transportManager.m_3 = com.google.firebase.perf.application.a_2.a();
                Object ignoredLock = com.google.firebase.perf.transport.a_2.d;
                com.google.firebase.inject.Provider<com.google.android.datatransport.g> factoryProvider = transportManager.g;
                com.google.firebase.perf.config.a_2 config = transportManager.k;
                Objects.requireNonNull(config);
                com.google.firebase.perf.config.e ignoredConfig = com.google.firebase.perf.config.e.b;
                com.google.firebase.perf.config.e logSourceConfig;
                // The class lock ensures concurrent callers create and share a single e.
                synchronized (com.google.firebase.perf.config.e.class) {
                    if (com.google.firebase.perf.config.e.b == null) {
                        com.google.firebase.perf.config.e.b = new com.google.firebase.perf.config.e();
                    }
                    logSourceConfig = com.google.firebase.perf.config.e.b;
                }
                Objects.requireNonNull(logSourceConfig);
                // A remote value of -1 is the default when fpr_log_source is unset. A key found in
                // the map with a non-null name wins and is also stored under LogSourceName. Any
                // other value falls back to the stored name, then to "FIREPERF".
                long longValue = config.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> logSourceNames = com.google.firebase.perf.config.e.c;
                String logSourceName;
                if (logSourceNames.containsKey(longValue) && (logSourceName = logSourceNames.get(longValue)) != null) {
                    config.c_3.e("com.google.firebase.perf.LogSourceName", logSourceName);
                } else {
                    com.google.firebase.perf.util.d<String> storedValue = config.d(logSourceConfig);
                    if (storedValue.c()) {
                        logSourceName = storedValue.b();
                    } else {
                        logSourceName = "FIREPERF";
                    }
                }
                transportManager.h_3 = new com.google.firebase.perf.transport.a_2(factoryProvider, logSourceName);
                com.google.firebase.perf.application.a_2 monitor = transportManager.m_3;
                com.google.firebase.perf.transport.g instance = com.google.firebase.perf.transport.g.D;
                // The monitor keeps the static instance D only weakly, under the f_3 lock.
                WeakReference reference = new WeakReference<>(instance);
                synchronized (monitor.f_3) {
                    monitor.f_3.add(reference);
                }
                com.google.firebase.perf.v1.c.b infoBuilder = com.google.firebase.perf.v1.c.L();
                transportManager.n = infoBuilder;
                com.google.firebase.d firebaseApp = transportManager.d_3;
                firebaseApp.a();
                String optionValue = firebaseApp.c.b;
                infoBuilder.s();
                com.google.firebase.perf.v1.c.A(infoBuilder.b_3, optionValue);
                com.google.protobuf.r.a_2 detailsBuilder = com.google.firebase.perf.v1.a_2.G();
                String packageName = transportManager.o;
                detailsBuilder.s();
                com.google.firebase.perf.v1.a_2.A((com.google.firebase.perf.v1.a_2) detailsBuilder.b_3, packageName);
                detailsBuilder.s();
                com.google.firebase.perf.v1.a_2.B((com.google.firebase.perf.v1.a_2) detailsBuilder.b_3);
                Context context2 = transportManager.j;
                // The version name stays empty when the package lookup fails or reports null.
                String versionName = "";
                try {
                    String name = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                    if (name != null) {
                        versionName = name;
                    }
                } catch (PackageManager.NameNotFoundException unused) {
                    // an unknown package keeps the empty version name
                }
                detailsBuilder.s();
                com.google.firebase.perf.v1.a_2.C((com.google.firebase.perf.v1.a_2) detailsBuilder.b_3, versionName);
                infoBuilder.s();
                com.google.firebase.perf.v1.c.E(infoBuilder.b_3, (com.google.firebase.perf.v1.a_2) detailsBuilder.q());
                // The flag is set before draining. Polls continue until b_3 is empty, null entries
                // are skipped, and each pending item runs on executor i_2.
                transportManager.c_3.set(true);
                while (!transportManager.b_3.isEmpty()) {
                    com.google.firebase.perf.transport.b pending = transportManager.b_3.poll();
                    if (pending != null) {
                        transportManager.i_2.execute(new com.facebook.appevents.codeless.f(transportManager, pending, 2));
                    }
                }
                return;
        }
    }
}
