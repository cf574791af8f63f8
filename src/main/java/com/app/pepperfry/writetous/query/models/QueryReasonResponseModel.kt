/*
 * Gson maps the write-to-us form into a three-level tree: each reason holds its types, and each
 * type its sub-types. Every level carries id, name, label, an info message and a show_next flag.
 * Every field is nullable with a null default, so a key missing from the JSON leaves null, and an
 * absent list is null rather than empty.
 */
package com.app.pepperfry.writetous.query.models

import com.google.gson.annotations.SerializedName

/**
 * The write-to-us form (complaints/form): the reasons of a query, each with its types and the types' sub-types,
 * and the page's contact texts.
 */
class QueryReasonResponseModel(
    @SerializedName("reasons") val reasons: List<QueryReason>? = null,
    @SerializedName("static_content") val staticContent: StaticContentModel? = null
) {
    /**
     * This is the top level; showOrder appears only at this level.
     */
    class QueryReason(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("show_order") val showOrder: Boolean? = null,
        @SerializedName("info_msg") val infoMsg: String? = null,
        @SerializedName("show_next") val showNext: Boolean? = null,
        @SerializedName("types") val types: List<QueryType>? = null
    )

    /**
     * This is the middle level; showProduct appears only here.
     */
    class QueryType(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("show_product") val showProduct: Boolean? = null,
        @SerializedName("info_msg") val infoMsg: String? = null,
        @SerializedName("show_next") val showNext: Boolean? = null,
        @SerializedName("sub_types") val subTypes: List<QuerySubType>? = null
    )

    /**
     * This is the leaf level. It has no list below it and neither the show_order nor the
     * show_product flag.
     */
    class QuerySubType(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("info_msg") val infoMsg: String? = null,
        @SerializedName("show_next") val showNext: Boolean? = null
    )
}
