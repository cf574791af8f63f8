package androidx.room;

import android.database.Cursor;
import android.util.Pair;

import java.util.Collections;
import java.util.List;

public final class d0 implements androidx.sqlite.db.b {
    public k0.e a;

    public d0() {
    }

    public final List<Pair<String, String>> E0() {
        return Collections.emptyList();
    }

    public final Cursor I(String sql) {
        return null;
    }

    public final void d() {
        this.a.a();
    }
}
