package com.akamai.botman;

/**
 * Stand-in for the Akamai Bot Manager SDK (no registry serves it): the collector's class, whose
 * monitor callers hold while they read the sensor data.
 */
public final class a_2 {
    private a_2() {
    }
}
