package com.jaygoo.widget;

/** Stand-in for the RangeSeekBar library: one thumb of a range bar; e() is its value. */
public final class SeekBar {
    float value;

    public float e() {
        return value;
    }
}
