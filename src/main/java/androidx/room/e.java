package androidx.room;

public final class e implements io.reactivex.functions.Consumer, com.facebook.internal.FeatureManager.Callback {
    public static final e a = new e();
    public static final e b_3 = new e();
    public static final e c_3 = new e();

    /**
     * A non-Throwable argument throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
    }

    @Override
    public final void onCompleted(boolean z) {
        // Starts the SDK's instrumentation (its crash, error and ANR report callbacks) only when z
        // is true; the SDK checks its own auto-logging setting first.
        if (z) {
            com.facebook.internal.instrument.InstrumentManager.start();
        }
    }
}
