/*
 * Contract for entries in a clip item list, each reporting an item type and span size.
 */
package com.app.pepperfry.clip.models;

public interface ClipItem {
    int getItemType();

    int getSpanSize();
}
