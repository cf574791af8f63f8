/*
 * Wraps a list of subcategories with expanded and microdata flags. Equality and hash cover the
 * list and isExpanded only, and both ClipItem methods return that hash.
 */
package com.app.pepperfry.clip.models

data class SelectedCategoryModel(
        val `data`: ArrayList<SubCategoryItemModel>? = null,
        var isExpanded: Boolean = false,
        var isMicroDataAvailable: Boolean = false


) : ClipItem {
    // Distinct instances compare equal when data and isExpanded match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectedCategoryModel

        // The list comparison goes element by element through SubCategoryItemModel.equals, a null
        // list equals only another null list, and isMicroDataAvailable is never compared.
        if (data != other.data) return false
        if (isExpanded != other.isExpanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        // Boolean hashes to 1231 for true and 1237 for false, so a null list with isExpanded true
        // gives 31 * 0 + 1231 = 1231.
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    override fun getItemType(): Int {
        return hashCode()
    }

    override fun getSpanSize(): Int {
        return hashCode()
    }
}
