package com.app.pepperfry.studio.view;

/**
 * A studio screen whose city and event lists hand back the clicked position: the screen keeps it
 * to scroll back there when it is shown again (-1: no position kept). Screens that keep none
 * ignore it.
 */
public interface StudioView {

    default void setScrollPosition(int scrollPosition) {
    }
}
