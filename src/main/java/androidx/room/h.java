/*
 * Wraps a database open helper together with an object b of type a_2. It forwards the name and
 * write-ahead-logging calls to the wrapped helper and closes through b. The nested class b carries
 * a SQL string and its argument list, which i binds before running.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;

public final class h implements SupportSQLiteOpenHelper, n {
    public SupportSQLiteOpenHelper a;
    public h.a_2 b;

    @Override
    public final SupportSQLiteOpenHelper a() {
        // Returns the wrapped helper itself, so callers can reach past this wrapper.
        return this.a;
    }

    @Override
    public final void close() {
        try {
            try {
                this.b.close();
                return;
            } catch (IOException e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // The IOException rethrown above ends up here and leaves close unchecked, so close can
            // raise it without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.a.getDatabaseName();
    }

    @Override
    public final androidx.sqlite.db.b k0() {
        this.b.getClass();
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean z) {
        this.a.setWriteAheadLoggingEnabled(z);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class b implements androidx.sqlite.db.f {
        /**
         * SQL text passed to C when i runs the statement.
         */
        public String a;
        /**
         * Positional arguments; entry 0 binds to placeholder 1.
         */
        public ArrayList<Object> b;
    }

    public static final class a_2 implements androidx.sqlite.db.b {
        @Override
        public final void close() throws IOException {
            throw null;
        }
    }
}
