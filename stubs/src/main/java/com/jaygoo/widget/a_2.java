package com.jaygoo.widget;

/**
 * Stand-in for the RangeSeekBar library (no registry serves it): the listener of a range bar, as the app calls
 * it. a: a thumb's drag starts; b: it ends; c: the range changed (isFromUser: by a drag, not by a setter).
 */
public interface a_2 {
    void a();

    void b();

    void c(float leftValue, float rightValue, boolean isFromUser);
}
