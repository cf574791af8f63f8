/*
 * Carries two captured objects and a code, and serves as a SQL binder, an Rx consumer, a Firebase
 * deferred handler and a task continuation. As a function, it compiles the stored SQL on the given
 * database, binds each argument by its Java type, and passes the statement to the second object as
 * a function. As a consumer, the code selects which view model is updated from a mobile
 * verification, lowest EMI or escalation response. As a continuation, it records the outcome of a
 * Remote Config fetch in settings, under the settings' lock object b, and returns the task
 * unchanged.
 */
package androidx.room;

import com.app.pepperfry.kbase.BaseViewModel;
import com.app.pepperfry.kbase.extensions.StringExtensionsKt;
import com.app.pepperfry.kbase.networking.ApiDataResponse;
import com.app.pepperfry.kbase.networking.ApiResponse;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.user.models.UserResponse;
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiResponse;
import com.app.pepperfry.vip.vm.VipViewModel;
import com.app.pepperfry.writetous.escalate.EscalateViewModel;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.util.Date;
import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class i implements androidx.arch.core.util.Function, Consumer, Deferred.DeferredHandler, com.google.android.gms.tasks.c {

    /**
     * Only accept branches on this; apply, handle and then ignore it and use b_3 and c in fixed
     * roles.
     */
    public final int a;
    public final Object b_3;
    public final Object c;

    public i(Object obj, Object obj2, int i2) {
        this.a = i2;
        this.b_3 = obj;
        this.c = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        h.b sqlStatement = (h.b) this.b_3;
        androidx.sqlite.db.d statement = ((androidx.sqlite.db.b) obj).C(sqlStatement.a);
        // Placeholders are 1-based, so list entry 0 binds to position 1. For example, arguments
        // [5L, null, "x"] bind a long at 1, null at 2 and a string at 3.
        for (int i2 = 0; i2 < sqlStatement.b.size(); i2++) {
            int i3 = i2 + 1;
            Object obj2 = sqlStatement.b.get(i2);
            // The type checks run in this order. An Integer or Boolean matches none of them, so
            // its placeholder is left unbound without any error.
            if (obj2 == null) {
                statement.A0(i3);
            } else if (obj2 instanceof Long) {
                statement.a0(i3, ((Long) obj2).longValue());
            } else if (obj2 instanceof Double) {
                statement.J(i3, ((Double) obj2).doubleValue());
            } else if (obj2 instanceof String) {
                statement.x(i3, (String) obj2);
            } else if (obj2 instanceof byte[]) {
                statement.g0(i3, (byte[]) obj2);
            }
        }
        // The bound statement goes to c as a function, and c's result becomes this function's
        // result; c decides how the statement is run.
        return ((androidx.arch.core.util.Function) this.c).apply(statement);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.a) {
            case 1:
                BaseViewModel mobileVerificationViewModel = (MobileVerificationViewModel) this.b_3;
                androidx.lifecycle.s result = (androidx.lifecycle.s) this.c;
                UserResponse userResponse = (UserResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(result, "$result");
                // Code 1 passes the loading state to n first, then hands the user response to
                // result.
                androidx.core.content.res.f.n(mobileVerificationViewModel.getLoadingState());
                result.j(userResponse);
                return;
            case 2:
                VipViewModel vipViewModel = (VipViewModel) this.b_3;
                String price = (String) this.c;
                ApiDataResponse emiResponse = (ApiDataResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(vipViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(price, "$price");
                // The captured price string is stored in cartId before the response is inspected,
                // whatever its status.
                vipViewModel.cartId = price;
                // The EMI text is published only when the status check passes and the EMI has a
                // value. Any other case, including null data or a failed status, falls through and
                // publishes "" instead.
                if (com.google.android.material.shape.e.t(emiResponse.getStatus())) {
                    LowestEmiResponse emiData = (LowestEmiResponse) emiResponse.getData();
                    if (StringExtensionsKt.hasValue(emiData == null ? null : emiData.getEmi())) {
                        androidx.lifecycle.s<String> lowestEmiData = vipViewModel.getLowestEmi;
                        // If this live data field is null, the branch below reports the name
                        // getLowestEmi and then throws null, so no value is posted.
                        if (lowestEmiData != null) {
                            LowestEmiResponse latestEmiData = (LowestEmiResponse) emiResponse.getData();
                            lowestEmiData.j(latestEmiData != null ? latestEmiData.getEmi() : null);
                            return;
                        }
                        ch.qos.logback.core.net.ssl.b.w("getLowestEmi");
                        throw null;
                    }
                }
                androidx.lifecycle.s<String> lowestEmiLiveData = vipViewModel.getLowestEmi;
                if (lowestEmiLiveData != null) {
                    lowestEmiLiveData.j("");
                    return;
                }
                ch.qos.logback.core.net.ssl.b.w("getLowestEmi");
                throw null;
            default:
                BaseViewModel escalateViewModel = (EscalateViewModel) this.b_3;
                androidx.lifecycle.s successMessage = (androidx.lifecycle.s) this.c;
                ApiResponse messageResponse = (ApiResponse) obj;
                ch.qos.logback.core.net.ssl.b.j(escalateViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.j(successMessage, "$successMessage");
                // Every other code sets loading to false before posting the response's message to
                // successMessage.
                escalateViewModel.getLoadingState().j(Boolean.FALSE);
                successMessage.j(messageResponse.getMessage());
                return;
        }
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler first = (Deferred.DeferredHandler) this.b_3;
        Deferred.DeferredHandler second = (Deferred.DeferredHandler) this.c;
        int i2 = com.google.firebase.components.q.c;
        // Both handlers receive the same provider, first before second. If first throws, second
        // never runs.
        first.handle(provider);
        second.handle(provider);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.j task) {
        com.google.firebase.remoteconfig.internal.i fetchHandler = (com.google.firebase.remoteconfig.internal.i) this.b_3;
        Date date = (Date) this.c;
        int[] ignoredValues = com.google.firebase.remoteconfig.internal.i.j;
        Objects.requireNonNull(fetchHandler);
        // When q reports true, status -1 is stored together with the given date's time in
        // milliseconds.
        if (task.q()) {
            com.google.firebase.remoteconfig.internal.l settings = fetchHandler.g;
            synchronized (settings.b) {
                settings.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            // A task whose exception is null writes nothing, so the previous status stays in
            // place.
            Exception exception = task.l();
            if (exception != null) {
                // A throttled fetch stores status 2 and any other exception stores 1; neither case
                // updates the stored fetch time.
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.l throttledSettings = fetchHandler.g;
                    synchronized (throttledSettings.b) {
                        throttledSettings.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.l failedSettings = fetchHandler.g;
                    synchronized (failedSettings.b) {
                        failedSettings.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task is returned as-is, so later continuations still see its result or failure.
        return task;
    }
}
