/*
 * Groups unrelated static helpers with one singleton instance that releases pooled bitmaps. The
 * two persist methods load a `u` from `e.a()`, merge each key's `state.c()` into it and hand it
 * back to `e.b()`, under a lock on `k.class` and the CrashShield guard. `resumeWithDispatch`
 * resumes a coroutine continuation either through its dispatcher or inline on the thread's event
 * loop. The rest are AES/CBC decryption with a constant IV, binary searches over sorted primitive
 * arrays, bucket-size rounding, and a camera factory accessor that needs `cameraUpdateFactory`
 * assigned first.
 */
package com.facebook.appevents;

import android.graphics.Bitmap;

import com.facebook.common.references.ResourceReleaser;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.common.internal.Preconditions;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.a0;
import kotlinx.coroutines.c2;
import kotlinx.coroutines.f1;
import kotlinx.coroutines.t0;
import kotlinx.coroutines.x;
import kotlinx.coroutines.y1;

public final class k implements ResourceReleaser {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static k cachedInstance = null;
    public static k instance = null;
    /**
     * Must be assigned before `getCameraUpdateFactory` is called, otherwise that accessor throws.
     */
    public static com.google.android.gms.maps.internal.a_2 cameraUpdateFactory;
    // Fixed IV used for AES/CBC decryption
    public static final byte[] ivBytes = { 100, 23, 84, 114, 72, 0, 4, 97, 73, 97, 2, 52, 84, 102, 18, 32 };
    public static final kotlinx.coroutines.internal.r undefinedMarker = new kotlinx.coroutines.internal.r("UNDEFINED");
    public static final kotlinx.coroutines.internal.r reusableClaimedMarker = new kotlinx.coroutines.internal.r("REUSABLE_CLAIMED");
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static k getInstance() {
        if (k.cachedInstance == null) {
            k.cachedInstance = new k();
        }
        return k.cachedInstance;
    }

    /**
     * Static synchronized locks `k.class`, so this method and `persistEvent` never interleave
     * their load-merge-store of `e.a()`/`e.b()`. Any throwable goes to `CrashShieldHandler`
     * instead of the caller. While the class is flagged as crashing, the call does nothing.
     */
    public static final synchronized void persistEvents(final androidx.lifecycle.r eventsToPersist) {
        if (CrashShieldHandler.isObjectCrashing(k.class)) {
            return;
        }
        try {
            ch.qos.logback.core.net.ssl.b.j(eventsToPersist, "eventsToPersist");
            final u persistedEvents = e.a();
            // If any key maps to a null state, the `IllegalStateException` jumps to the catch
            // before `e.b` runs, so none of this call's merges are stored.
            for (final a_2 key : (Set<a_2>) eventsToPersist.p()) {
                final v state = eventsToPersist.m(key);
                if (state == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                persistedEvents.a(key, state.c());
            }
            e.b(persistedEvents);
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, k.class);
        }
    }
    
    /**
     * Single-pair form of `persistEvents`; a null `state` throws inside the try and is absorbed by
     * the handler without storing anything.
     */
    public static final synchronized void persistEvent(final a_2 key, final v state) {
        if (CrashShieldHandler.isObjectCrashing(k.class)) {
            return;
        }
        try {
            final u persistedEvents = e.a();
            persistedEvents.a(key, state.c());
            e.b(persistedEvents);
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, k.class);
        }
    }
    
    // Resumes the continuation through its dispatcher, or directly on the current event loop when no dispatch is needed
    public static final void resumeWithDispatch(final Continuation continuation, final Object result, final kotlin.jvm.functions.l onCancellation) {
        // Only `kotlinx.coroutines.internal.f` continuations get dispatch handling; every other
        // continuation is resumed directly in the else branch.
        if (continuation instanceof kotlinx.coroutines.internal.f) {
            final kotlinx.coroutines.internal.f dispatched = (kotlinx.coroutines.internal.f) continuation;
            // Wraps the result with `onCancellation` into the state object that a dispatched
            // resume reads from `f`.
            final Object state = com.facebook.appevents.suggestedevents.a_2.C(result, onCancellation);
            // When `n0` reports that dispatch is needed, the state is stored, `c_3` is set to 1
            // and the continuation is handed to the dispatcher's `X`, not run here.
            if (dispatched.d.n0(dispatched.getContext())) {
                dispatched.f = state;
                dispatched.c_3 = 1;
                dispatched.d.X(dispatched.getContext(), dispatched);
            }
            else {
                final t0 eventLoop = y1.a();
                // If `h1` is true, the continuation is queued on the current event loop via `f1`
                // instead of running on this stack.
                if (eventLoop.h1()) {
                    dispatched.f = state;
                    dispatched.c_3 = 1;
                    eventLoop.f1(dispatched);
                }
                else {
                    // `g1(true)` is balanced by `L0(true)` on both exits: after the try, or before
                    // rethrowing from the inner catch.
                    eventLoop.g1(true);
                    try {
                        // A present job whose `b()` is false cancels the resume. Any `x` callback
                        // gets the cause, and the continuation resumes with a failure built from
                        // it instead of `result`.
                        final f1 job = dispatched.getContext().get(f1.b.a);
                        boolean cancelled;
                        if (job != null && !job.b()) {
                            final CancellationException cause = job.Y();
                            if (state instanceof x) {
                                ((x) state).b_3.invoke(cause);
                            }
                            dispatched.resumeWith(com.facebook.imagepipeline.memory.v.m(cause));
                            cancelled = true;
                        }
                        else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            final Continuation delegate = dispatched.e;
                            final Object countOrElement = dispatched.g;
                            final CoroutineContext context = delegate.getContext();
                            // Installs `countOrElement` into the context for the resume and keeps
                            // the previous value. The finally restores it when there is no
                            // completion or its `u0()` returns true.
                            final Object oldValue = kotlinx.coroutines.internal.t.b(context, countOrElement);
                            final c2 completion;
                            if (oldValue != kotlinx.coroutines.internal.t.a_5) {
                                completion = a0.b(delegate, context, oldValue);
                            }
                            else {
                                completion = null;
                            }
                            try {
                                dispatched.e.resumeWith(result);
                            }
                            finally {
                                if (completion == null || completion.u0()) {
                                    kotlinx.coroutines.internal.t.a(context, oldValue);
                                }
                            }
                        }
                        // Drain the remaining queued tasks of the event loop
                        while (eventLoop.j1()) {
                        }
                    }
                    catch (Throwable fatal) {
                        try {
                            // If the handler itself throws, the event loop is still released
                            // before the exception propagates.
                            dispatched.g(fatal, null);
                        }
                        catch (Throwable finallyException) {
                            eventLoop.L0(true);
                            throw finallyException;
                        }
                    }
                    eventLoop.L0(true);
                }
            }
        }
        else {
            continuation.resumeWith(result);
        }
    }
    
    /**
     * The object must be a `Bitmap`; any other type fails the cast.
     */
    @Override
    public void release(final Object o) {
        ((Bitmap)o).recycle();
    }

    /**
     * `n` is the `Cipher` mode (2 is `DECRYPT_MODE`). The key must be 16, 24 or 32 bytes or `init`
     * throws `InvalidKeyException`, and every call uses the same `ivBytes`.
     */
    public static Cipher createAesCipher(final byte[] array, final int n) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        final SecretKeySpec secretKeySpec = new SecretKeySpec(array, "AES");
        final IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        final Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
        instance.init(n, secretKeySpec, ivParameterSpec);
        return instance;
    }
    
    public static byte[] aesCbcDecrypt(final byte[] array, final byte[] array2) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A wrong key or corrupted input usually surfaces as `BadPaddingException` from `doFinal`.
        return createAesCipher(array, 2).doFinal(array2);
    }
    
    /**
     * Searches the first `n` entries, which must be sorted ascending, and returns the match index
     * or `~insertionPoint`. For {1,3,5} and 4: mid 1 gives 3<4 so i=2; mid 2 gives 5>4 so n3=1;
     * the result is ~2 = -3. The unsigned shift keeps `i + n3` from going negative on overflow,
     * and n=0 returns -1.
     */
    public static int binarySearchInts(final int[] array, final int n, final int n2) {
        int i = 0;
        int n3 = n - 1;
        while (i <= n3) {
            final int n4 = i + n3 >>> 1;
            final int n5 = array[n4];
            if (n5 < n2) {
                i = n4 + 1;
            }
            else {
                if (n5 <= n2) {
                    return n4;
                }
                n3 = n4 - 1;
            }
        }
        return ~i;
    }
    
    /**
     * Same contract as `binarySearchInts` for long arrays.
     */
    public static int binarySearchLongs(final long[] array, final int n, final long n2) {
        int i = 0;
        int n3 = n - 1;
        while (i <= n3) {
            final int n4 = i + n3 >>> 1;
            final long n5 = array[n4];
            if (n5 < n2) {
                i = n4 + 1;
            }
            else {
                if (n5 <= n2) {
                    return n4;
                }
                n3 = n4 - 1;
            }
        }
        return ~i;
    }
    
    /**
     * True when both are null, are the same reference, or `o.equals(o2)` holds.
     */
    public static boolean equalsNullable(final Object o, final Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }
    
    // Rounds the byte size up to the next (2^n - 12) value and converts it back to elements
    public static int getBucketSizeInWords(int i) {
        // Example: 6 words is 24 bytes; 20 is too small, so the next bucket is 52, giving 13
        // words. Five words (20 bytes) fits 20 exactly and stays 5.
        i *= 4;
        for (int n = 4; n < 32; n++) {
            final int n2 = (1 << n) - 12;
            if (i <= n2) {
                i = n2;
                break;
            }
        }
        return i / 4;
    }
    
    public static int getBucketSizeInLongs(int i) {
        // Example: 2 longs is 16 bytes, which rounds to the 20-byte bucket, and 20/8 truncates
        // back to 2.
        i *= 8;
        for (int n = 4; n < 32; n++) {
            final int n2 = (1 << n) - 12;
            if (i <= n2) {
                i = n2;
                break;
            }
        }
        return i / 8;
    }
    
    /**
     * `checkNotNull` throws `NullPointerException` carrying this message while the field is unset.
     */
    public static com.google.android.gms.maps.internal.a_2 getCameraUpdateFactory() {
        final com.google.android.gms.maps.internal.a_2 factory = cameraUpdateFactory;
        Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
        return factory;
    }
}
