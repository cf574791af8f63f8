/*
 * Two shared instances each serve as a function whose apply always returns null and as a boolean
 * callback. When d receives true and a_2.b(appevents.p.class) is false, it adds a new appevents.o
 * listener to p.e and then calls p.d(). Any throwable goes to a_2.a.
 */
package androidx.room;

public final class b implements androidx.arch.core.util.a_2, com.facebook.internal.m.a_2 {
    public static final b a = new b();
    public static final b b = new b();

    @Override
    public final Object apply(Object obj) {
        return null;
    }

    @Override
    public final void d(boolean z) {
        com.facebook.r instance = com.facebook.r.a;
        if (z && !com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.p.class)) {
            try {
                com.facebook.internal.p registry = com.facebook.internal.p.a;
                com.facebook.appevents.o listener = new com.facebook.appevents.o();
                com.facebook.internal.p.e.add(listener);
                com.facebook.internal.p.d();
            } catch (Throwable throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(throwable, com.facebook.appevents.p.class);
            }
        }
    }
}
