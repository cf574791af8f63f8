/*
 * Holds one category entry parsed by Gson: id, name, URL key, image, type, count, selected flag
 * and position. A level is read into a body property, which keeps it out of the data-class copy,
 * toString and component functions. Equality and hashing cover id, name, URL key, image and
 * selected, and item type and span size both return that hash.
 */
package com.app.pepperfry.clip.models

import com.google.gson.annotations.SerializedName

data class SubCategoryItemModel(
	@SerializedName("category_id")
    val categoryId: String? = null,
	@SerializedName("name")
    val name: String? = null,
    @SerializedName("url_key")
    val urlKey: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("category_type")
    val categoryType: String? = null,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("selected")
    val selected: Int = 0,
    @SerializedName("position")
    val position: Int = 0
) : ClipItem {
	/** The item's depth in the category tree (1 for a top row such as "ALL"); not compared. */
	@SerializedName("level")
	val level: Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as SubCategoryItemModel

		if (categoryId != other.categoryId) return false
		if (name != other.name) return false
		if (urlKey != other.urlKey) return false
		if (image != other.image) return false
		// count, position and categoryType are not compared, so two entries that differ only in
		// those fields are equal.
		return selected == other.selected
	}

	override fun hashCode(): Int {
		var result = categoryId?.hashCode() ?: 0
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (urlKey?.hashCode() ?: 0)
		result = 31 * result + (image?.hashCode() ?: 0)
		// Example: with all four strings null and selected 1, the steps give 0, 0, 0, 0 and then
		// 31 * 0 + 1 = 1.
		result = 31 * result + selected
		return result
	}

	override fun getItemType(): Int {
		return hashCode()
	}

	override fun getSpanSize(): Int {
		return hashCode()
	}
}
