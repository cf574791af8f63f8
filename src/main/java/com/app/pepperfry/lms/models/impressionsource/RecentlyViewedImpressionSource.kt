/*
 * An impression source tagged recently_viewed, which Gson serializes with a fixed list view mode
 * and a vip_pid of "0".
 */
package com.app.pepperfry.lms.models.impressionsource

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource
import com.google.gson.annotations.SerializedName

class RecentlyViewedImpressionSource : ImpressionSource("recently_viewed") {
    @SerializedName("view_mode")
    private val viewMode = "list"

    @SerializedName("vip_pid")
    private val vipPid = "0"
}
