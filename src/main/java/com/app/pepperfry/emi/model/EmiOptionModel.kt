/*
 * Gson model of one EMI option read from JSON keys, with most amounts kept as strings.
 */
package com.app.pepperfry.emi.model

import com.app.pepperfry.checkoutNew.model.EmiTableEntry
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; keys missing
 * from the JSON keep these defaults, while an explicit JSON null overrides them.
 */
data class EmiOptionModel(
    @SerializedName("emi_discount")
    val emiDiscount: String? = "0",
    @SerializedName("gateway_name")
    val gatewayName: String? = "",
    @SerializedName("installment")
    val installment: String? = "0",
    @SerializedName("interest")
    val interest: String? = "0",
    @SerializedName("is_no_cost_emi")
    val isNoCostEmi: Boolean? = null,
    @SerializedName("label")
    val label: String? = "",
    @SerializedName("payable")
    val payable: String? = "",
    @SerializedName("payment_id")
    val paymentId: Int? = null,
    @SerializedName("rate")
    val rate: String? = null,
    @SerializedName("tenure")
    val tenure: String? = null,
    @SerializedName("tenure_int")
    val tenureInt: Int? = null,
    @SerializedName("emi_table")
    var emiTable: List<EmiTableEntry>? = null
)
