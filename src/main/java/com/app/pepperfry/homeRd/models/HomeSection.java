/*
 * Contract every home feed section exposes: a block key and a section type id.
 */
package com.app.pepperfry.homeRd.models;

public interface HomeSection {
    int getBlockKey();

    int getSectionTypeId();
}
