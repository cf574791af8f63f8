package com.app.pepperfry.writetous.query.models

/**
 * Starts with only the reason step visible; the type, sub-type, order and product steps default to
 * hidden until set.
 */
data class QueryReasonScreenState(
    var showReasons: Boolean = true,
    var reasons: List<String>? = null,
    var selectedReason: String = "",
    var selectedReasonName: String = "",
    var selectedReasonId: String = "",
    var showType: Boolean = false,
    var types: List<String>? = null,
    var selectedType: String = "",
    var selectedTypeName: String = "",
    var selectedTypeId: String = "",
    var showSubType:Boolean=false,
    var subTypes: List<String>? = null,
    var selectedSubType:String="",
    var selectedSubTypeName:String="",
    var selectedSubTypeId:String="",
    var showOrder: Boolean = false,
    var orderId: String = "",
    var showProduct: Boolean = false,
    var products: List<String>? = null,
    var selectedProduct: String? = "",
    var selectedProductSKUID: String? = "",
    var ignore: Boolean = false,
    var staticContent: StaticContentModel? = null,
    var isOrderIdVerified: Boolean = false
)
