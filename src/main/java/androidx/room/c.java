package androidx.room;

public final class c implements androidx.arch.core.util.Function, io.reactivex.functions.Consumer {
    public static final c a = new c();
    public static final c b = new c();

    // Errors are ignored.
    @Override
    public final void accept(Object obj) {
    }

    /**
     * The argument must be a SupportSQLiteDatabase; its attached databases (E0()) are returned.
     */
    @Override
    public final Object apply(Object obj) {
        return ((androidx.sqlite.db.SupportSQLiteDatabase) obj).getAttachedDbs();
    }
}
