package com.akamai.botman;

import java.util.Observable;
import java.util.Observer;

/**
 * Stand-in for the Akamai Bot Manager SDK (no registry serves it): the sensor data collector. It
 * observes the touch and text observers it is added to, and answers the sensor data: the counts of
 * touch and text events seen so far. The SDK's encoding and the server that checks it are not
 * rebuilt.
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
        return "touch=" + touches + ";text=" + texts;
    }
}
