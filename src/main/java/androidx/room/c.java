package androidx.room;

public final class c implements androidx.arch.core.util.Function, io.reactivex.functions.Consumer {
    public static final c a = new c();
    public static final c b = new c();

    // Errors are ignored.
    @Override
    public final void accept(Object obj) {
    }

    /**
     * The argument must be an androidx.sqlite.db.b; its E0() is returned.
     */
    @Override
    public final Object apply(Object obj) {
        return ((androidx.sqlite.db.b) obj).E0();
    }
}
