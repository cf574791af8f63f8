/*
 * Describes a fixed layout entry by its layoutType and an optional image URL. Equality and every
 * derived ClipItem value use layoutType alone, so imageUrl can change without affecting them.
 */
package com.app.pepperfry.clip.models

data class StaticDataModel @JvmOverloads constructor(
        val layoutType: String,
        var imageUrl: String? = null
) : ClipItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StaticDataModel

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
