/*
 * An Integer list that starts holding the one value passed in and stays mutable afterwards.
 */
package com.app.pepperfry.studio.ui;

import java.util.ArrayList;

public final class SingleIntList extends ArrayList<Integer> {

    public SingleIntList(int i) {
        add(i);
    }
}
