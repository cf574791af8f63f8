/*
 * An impression source tagged wishlist, which Gson serializes with a fixed view_mode of list.
 */
package com.app.pepperfry.lms.models.impressionsource

import com.app.pepperfry.lms.models.impressionsource.base.ImpressionSource
import com.google.gson.annotations.SerializedName

class WishlistImpressionSource : ImpressionSource("wishlist") {
    @SerializedName("view_mode")
    private val viewMode = "list"
}
