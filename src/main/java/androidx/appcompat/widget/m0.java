package androidx.appcompat.widget;

import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import io.reactivex.Single;

/**
 * The app's request and text helpers under their short name.
 */
public final class m0 {

    private m0() {
    }

    /** The single with its result delivered on the main thread of the given schedulers. */
    public static <T> Single<T> a(SchedulerProvider schedulers, Single<T> single) {
        return single.observeOn(schedulers.mainThread());
    }

    /** A builder holding prefix, then value, then suffix. */
    public static StringBuilder c(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
