package com.akamai.botman;

import com.facebook.appevents.cloudbridge.d;

import java.util.Observable;
import java.util.Observer;

/**
 * Stand-in for the Akamai Bot Manager SDK (no registry serves it): the sensor data collector. It
 * observes the touch and text observers it is added to (ActivityMonitor, beside the SDK's observers, adds it), and
 * answers the sensor data: the counts of touch and text events seen since the data was last read;
 * a read starts the next count (with the SDK's counters of events seen, d.i and d.j). The SDK's
 * encoding and the server that checks it are not rebuilt.
 */
public class s implements Observer {
    private int touches;
    private int texts;

    @Override
    public synchronized void update(Observable observable, Object event) {
        if (event instanceof TextChangeEvent) {
            texts++;
        } else if (event != null) {
            touches++;
        }
    }

    public synchronized String a() {
        String data = "touch=" + touches + ";text=" + texts;
        touches = 0;
        texts = 0;
        d.i = 0;
        d.j = 0;
        return data;
    }
}
