/*
 * Callback contract that passes a selected position as an int.
 */
package com.app.pepperfry.needhelp.contract;

public interface IndexSelectionListener {
    void onIndexSelected(int position);
}
