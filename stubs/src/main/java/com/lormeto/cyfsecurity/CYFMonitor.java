package com.lormeto.cyfsecurity;

/**
 * Stand-in for the Akamai Bot Manager SDK's public entry (no registry serves it): the sensor data is what the
 * app's one collector (b.a, see com.akamai.botman.s) answers, read under the same monitors as the account-token
 * request reads it. Only the member the app calls.
 */
public final class CYFMonitor {
    private CYFMonitor() {
    }

    public static String getSensorData() {
        synchronized (com.akamai.botman.a_2.class) {
            synchronized (b.class) {
                return b.a.a();
            }
        }
    }
}
