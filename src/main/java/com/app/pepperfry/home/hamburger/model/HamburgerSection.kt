/*
 * Gson-mapped menu entry that can nest further entries through option_list, which the expandable
 * adapters read as its children. Header-only data such as the image and sub-heading sit alongside
 * the fields that children use.
 */
package com.app.pepperfry.home.hamburger.model

import com.app.pepperfry.common.view.expandable.Model.ExpandableItem
import com.app.pepperfry.home.hamburger.listeners.HamburgerItem
import com.app.pepperfry.kbase.networking.parse.JsonFieldName
import com.google.gson.annotations.SerializedName

/**
 * A class representing a Item that contains other Items
 */
data class HamburgerSection(
    @SerializedName("label") val label: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("share_text") val shareText: String? = null,
    @SerializedName("sub_heading") val subHeading: String? = null,
    @SerializedName("style_experts") val styleExperts: HamburgerSubSection? = null,
    @SerializedName("more") val more: HamburgerSubSection? = null,
    @SerializedName("option_list") var optionList: ArrayList<HamburgerSection>? = null,
    @JsonFieldName var selected: Boolean = false,
    @JvmField
    @JsonFieldName var groupPosition: Int = 0
) : HamburgerItem, ExpandableItem {
    /**
     * Returns the optionList object itself, so later changes to optionList are what the adapter
     * sees as children.
     */
    override fun getChildren(): List<HamburgerSection>? {
        return optionList
    }

    /**
     * A null list counts as size 0. For example, a null or empty list gives false, and a list with
     * one element gives true.
     */
    fun hasOptions(): Boolean {
        return (optionList?.size ?: 0) > 0
    }

    override fun toggle() {
    }
}
