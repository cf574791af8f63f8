/*
 * Holds one write-to-us query as mutable fields with defaults, so it starts empty and is filled
 * step by step.
 */
package com.app.pepperfry.writetous.query.models

import java.io.File

/**
 * The view model builds one lazily with the logged-in user's details and sets orderId once that
 * order's products load.
 */
data class WriteToUsQueryModel(
    var userName: String = "",
    var userEmail: String = "",
    var userPhone: String = "",
    var reason: String = "",
    var type:String?=null,
    var subtype: String? = null,
    var orderId: String? = null,
    var product: String? = null,
    var productSKU: String? = null,
    var comment: String? = null,
    var totalFiles:Int = 0,
    var images:List<File>?= null,
    var grvParam: String? = null
)
