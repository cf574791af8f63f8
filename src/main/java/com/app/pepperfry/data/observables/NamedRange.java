/*
 * Holds Gson-mapped from, to and name strings; with no accessors or equals override, instances
 * compare by identity.
 */
package com.app.pepperfry.data.observables;

import com.google.gson.annotations.SerializedName;

public final class NamedRange {

    @SerializedName("from")
    private String from;
    @SerializedName("to")
    private String to;
    @SerializedName("name")
    private String name;

}
