/*
 * Subclass of zzuv whose no-argument constructor always passes the same fixed message about an
 * invalid wire type.
 */
package com.google.android.gms.internal.measurement;

public final class zzuw extends zzuv {
    public zzuw() {
        super("Protocol message tag had invalid wire type.");
    }
}
