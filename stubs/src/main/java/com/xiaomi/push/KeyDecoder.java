package com.xiaomi.push;

import android.util.Base64;

/** Stand-in for the Xiaomi push SDK (no registry serves it): decodes a key given as Base64 text. */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static byte[] decode(String encodedKey) {
        return Base64.decode(encodedKey, Base64.NO_WRAP);
    }
}
