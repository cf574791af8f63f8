package com.app.pepperfry.writetous.query.models

/**
 * Starts with only the reason step visible; the type, sub-type, order and product steps default to
 * hidden until set. The form's selectors (Java) write the fields directly.
 */
data class QueryReasonScreenState(
    @JvmField var showReasons: Boolean = true,
    @JvmField var reasons: List<String>? = null,
    @JvmField var selectedReason: String = "",
    @JvmField var selectedReasonName: String = "",
    @JvmField var selectedReasonId: String = "",
    @JvmField var showType: Boolean = false,
    @JvmField var types: List<String>? = null,
    @JvmField var selectedType: String = "",
    @JvmField var selectedTypeName: String = "",
    @JvmField var selectedTypeId: String = "",
    @JvmField var showSubType:Boolean=false,
    @JvmField var subTypes: List<String>? = null,
    @JvmField var selectedSubType:String="",
    @JvmField var selectedSubTypeName:String="",
    @JvmField var selectedSubTypeId:String="",
    @JvmField var showOrder: Boolean = false,
    @JvmField var orderId: String = "",
    @JvmField var showProduct: Boolean = false,
    @JvmField var products: List<String>? = null,
    @JvmField var selectedProduct: String? = "",
    @JvmField var selectedProductSKUID: String? = "",
    @JvmField var ignore: Boolean = false,
    @JvmField var staticContent: StaticContentModel? = null,
    @JvmField var isOrderIdVerified: Boolean = false
)
