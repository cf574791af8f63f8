/*
 * Holds a microsite's image, name and description. Equality, hash, item type and span size all
 * depend only on layoutType, which defaults to "micro_site".
 */
package com.app.pepperfry.clip.models

import com.app.pepperfry.kbase.networking.parse.JsonFieldName
import com.google.gson.annotations.SerializedName

data class MicrositeData(
    @SerializedName("app_image")
    val appImage: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("frontend_description")
    val description: String? = null,
    @JsonFieldName
    val layoutType: String = "micro_site"
) : ClipItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MicrositeData

        // Image, name and description are ignored, so two instances with the same layoutType
        // compare equal even when their content differs.
        if (layoutType != other.layoutType) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutType.hashCode()
    }

    override fun getItemType(): Int {
        return hashCode()
    }

    override fun getSpanSize(): Int {
        return hashCode()
    }
}
