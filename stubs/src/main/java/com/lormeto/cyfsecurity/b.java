package com.lormeto.cyfsecurity;

import com.akamai.botman.s;

/**
 * Stand-in for the Akamai Bot Manager SDK's monitor holder (no registry serves it), under the name from which the
 * app's account-token request reads the sensor data: a is the one collector (see com.akamai.botman.s) of the
 * app's run.
 */
public final class b {
    public static final s a = new s();

    private b() {
    }
}
