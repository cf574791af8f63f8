/*
 * Holds small stateless callbacks whose behaviour depends on the code each instance was built
 * with; the five shared instances carry codes 0 to 4. As a function, code 0 yields a database's
 * path, code 2 passes a network response through only when no error is found for it, and every
 * other code reads one long from the next cursor row. Any checked throwable raised inside apply is
 * rethrown unchanged through sneakyThrow. The same instances also serve as a Facebook feature
 * callback that sets an SDK flag when the feature is on.
 */
package androidx.room;

import android.database.Cursor;

import com.app.pepperfry.common.analytics.generic.MetadataApi;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.functions.Consumer;

public final class f implements androidx.arch.core.util.Function, Consumer, io.reactivex.functions.Function, com.facebook.internal.FeatureManager.Callback {
    public static final f b_3 = new f(0);
    public static final f c_3 = new f(1);
    public static final f d = new f(2);
    public static final f e = new f(3);
    public static final f f_3 = new f(4);

    /**
     * Selects the branch taken in apply; it is fixed at construction, so each instance behaves one
     * way for its whole life.
     */
    public final int a;

    public f(int i2) {
        this.a = i2;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.a) {
                case 0:
                    return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getPath();
                case 2:
                    // The first envelope's answers (RemoteResponse) report a refusal by their status code.
                    if (obj instanceof com.app.pepperfry.kbase.networking.RemoteResponse) {
                        com.app.pepperfry.kbase.networking.RemoteResponse<?> remote = (com.app.pepperfry.kbase.networking.RemoteResponse<?>) obj;
                        // Any status other than exactly 200 counts as a refusal, so 404 and even
                        // 201 both throw, with the response's own message as the exception text.
                        if (remote.getCode() != 200) {
                            throw new com.app.pepperfry.kbase.networking.exceptions.ResponseException(remote.getMessage(), 0);
                        }
                        return remote;
                    }
                    RemoteResponseV2 response = (RemoteResponseV2) obj;
                    ch.qos.logback.core.net.ssl.b.j(response, "response");
                    // A non-null result here is thrown as-is, so a stream using this mapper fails
                    // with that throwable instead of receiving the response.
                    Throwable error = androidx.core.content.res.f.w(response);
                    if (error != null) {
                        throw error;
                    }
                    return response;
                default:
                    // Codes 1, 3 and 4 land here. Only the first column of the first remaining row
                    // is read, and a cursor with no rows left yields null instead of throwing.
                    Cursor cursor = (Cursor) obj;
                    if (!cursor.moveToNext()) {
                        return null;
                    }
                    return Long.valueOf(cursor.getLong(0));
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets the checked error from the code-2 branch leave apply, whose
            // signature declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        MetadataApi service = ProductEventDispatcher.analyticsService;
    }

    @Override
    public final void onCompleted(boolean z) {
        com.facebook.FacebookSdk instance = com.facebook.FacebookSdk.INSTANCE;
        // A false result leaves the flag untouched, so a value already set to true is never
        // cleared here.
        if (z) {
            com.facebook.FacebookSdk.ignoreAppSwitchToLoggedOut = true;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
