/*
 * Shared Rx callbacks and one Facebook feature callback, each behaving by the integer kind fixed
 * when it is built. As a Function it turns a query cursor into one Long or one joined byte array,
 * or hands a CancelOrderSuccessModel on unchanged. As a Consumer it drops errors or logs
 * responses. As a FeatureManager callback it turns on IntegrityManager when the feature is
 * reported enabled.
 */
package com.app.pepperfry.checkoutNew;

import android.database.Cursor;
import android.util.Log;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.your_orders.models.CancelOrderSuccessModel;
import com.facebook.FacebookSdk;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class CallbackDispatcher implements Consumer, Function, com.facebook.internal.FeatureManager.Callback {

    // Shared instances; the kind selects the branch taken in apply and c
    public static final CallbackDispatcher IGNORE_ERROR = new CallbackDispatcher(0);
    public static final CallbackDispatcher LOG_RESPONSE = new CallbackDispatcher(1);
    public static final CallbackDispatcher PASS_THROUGH = new CallbackDispatcher(2);
    public static final CallbackDispatcher BYTES_QUERY = new CallbackDispatcher(3);
    public static final CallbackDispatcher LONG_QUERY = new CallbackDispatcher(4);
    public static final CallbackDispatcher FEATURE_CHECK = new CallbackDispatcher(5);
    /** The EMI plans' error handler: the error is dropped, as IGNORE_ERROR does. */
    public static final CallbackDispatcher NO_OP_ERROR_HANDLER = IGNORE_ERROR;

    /**
     * Fixed per instance. apply treats only kinds 2 and 4 specially, so kinds 0, 1, 3 and 5 all
     * reach the blob-joining branch; accept treats only kind 0 specially.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                CancelOrderSuccessModel cancelSuccess = (CancelOrderSuccessModel) obj;
                ch.qos.logback.core.net.ssl.b.j(cancelSuccess, "it");
                return cancelSuccess;
            case 4:
                Cursor countCursor = (Cursor) obj;
                // Only column 0 of the first row is read; an empty result gives 0 rather than an
                // exception.
                if (!countCursor.moveToNext()) {
                    return Long.valueOf(0L);
                }
                return Long.valueOf(countCursor.getLong(0));
            default:
                Cursor blobCursor = (Cursor) obj;
                ArrayList blobs = new ArrayList();
                int totalLength = 0;
                // Two passes are needed because the output array must be sized before copying. For
                // example, rows of 3 and 5 bytes give totalLength 8; the first is copied to
                // offsets 0-2 and the second to 3-7. No rows yield an empty array.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int i3 = 0; i3 < blobs.size(); i3++) {
                    byte[] part = (byte[]) blobs.get(i3);
                    System.arraycopy(part, 0, bytes, offset, part.length);
                    offset += part.length;
                }
                return bytes;
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.integrity.IntegrityManager.enable();
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 casts to Throwable and discards it. Every other kind casts to RemoteResponse,
            // so passing it a different type throws ClassCastException.
            case 0:
                Throwable error = (Throwable) obj;
                return;
            default:
                Log.e("MainVM", String.valueOf((RemoteResponse) obj));
                return;
        }
    }
}
