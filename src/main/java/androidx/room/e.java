package androidx.room;

import com.app.pepperfry.application.TaskCallback;
import com.app.pepperfry.checkoutAddress.fragment.MultiActionCallback;
import com.app.pepperfry.clip.vm.ClipCallbacks;

public final class e implements androidx.arch.core.util.a_2, io.reactivex.functions.d, com.facebook.internal.m.a_2 {
    public static final e a = new e();
    public static final e b_3 = new e();
    public static final e c_3 = new e();

    /**
     * A non-Throwable argument throws ClassCastException.
     */
    @Override
    public final void c(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public final void d(boolean z) {
        com.facebook.r instance = com.facebook.r.a;
        // Registers the crash, error and ANR report callbacks only when z is true and r.c()
        // returns true.
        if (z && com.facebook.r.c()) {
            com.facebook.internal.m features = com.facebook.internal.m.a;
            com.facebook.internal.m.a(com.facebook.internal.m.b.CrashReport, TaskCallback.successListener);
            com.facebook.internal.m.a(com.facebook.internal.m.b.ErrorReport, MultiActionCallback.ACTION_5);
            com.facebook.internal.m.a(com.facebook.internal.m.b.AnrReport, ClipCallbacks.anrReportCallback);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an androidx.sqlite.db.b; its t() is returned.
        return ((androidx.sqlite.db.b) obj).t();
    }
}
