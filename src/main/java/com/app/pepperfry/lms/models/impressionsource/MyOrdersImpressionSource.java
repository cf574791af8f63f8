/*
 * Tags an event with impression_source "myorders" and a view_mode key that starts as "list" and is
 * never changed in this class.
 */
package com.app.pepperfry.lms.models.impressionsource;

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource;
import com.google.gson.annotations.SerializedName;

public final class MyOrdersImpressionSource extends ImpressionSource {

    @SerializedName("view_mode")
    private String viewMode = "list";

    public MyOrdersImpressionSource() {
        super("myorders");
    }
}
