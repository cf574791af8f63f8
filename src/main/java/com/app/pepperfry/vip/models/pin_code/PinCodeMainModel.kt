/*
 * Describes one pin code lookup result as Gson maps it from the JSON keys in the annotations, with
 * every property nullable and read-only. Because every constructor parameter has a default, Kotlin
 * also emits a no-argument constructor, so Gson leaves these defaults on keys absent from the
 * JSON, while a key sent as explicit null still yields null.
 */
package com.app.pepperfry.vip.models.pin_code

import com.google.gson.annotations.SerializedName

data class PinCodeMainModel(

    @SerializedName("serviceable") val serviceable: Int? = null,
    @SerializedName("assembly") val assembly: String? = null,
    @SerializedName("assembly_charges") val assemblyCharges: Int? = null,
    @SerializedName("shipping_charges") val shippingCharges: Int? = null,
    @SerializedName("cod") val cod: Int? = null,
    @SerializedName("avl_qty") val availableQuantity: Int? = null,
    @SerializedName("is_quantity_serviceable") val isQuantityServiceable: Int? = null,
    @SerializedName("delivery_info") val deliveryInfo: DeliveryInfo? = DeliveryInfo(""),
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("locality") val locality: ArrayList<String>? = ArrayList(),
    @SerializedName("low_stock_inventory") val lowStockInventory: Boolean? = null,
    @SerializedName("featured_products") val featuredProducts: ArrayList<Any>? = ArrayList(),
    @SerializedName("tooltip_assembly") val tooltipAssembly: String? = null,
    @SerializedName("waived_shipping_charges") val waivedShippingCharges: Int? = null,
    @SerializedName("waived_assembly_charges") val waivedAssemblyCharges: Int? = null,
    @SerializedName("studio_distance") val studioDistance: Map<String, PinCodeItem>? = null
) {
    /**
     * Some labels differ from the property names, for example assembly prints as assemblyByBrand,
     * so search logged output by these labels.
     */
    override fun toString(): String {
        return "PinCodeMainModel(serviceable=$serviceable, assemblyByBrand=$assembly, assemblyCharges=$assemblyCharges, shippingCharges=$shippingCharges, cod=$cod, availableQunatity=$availableQuantity, isQuantityServiceable=$isQuantityServiceable, deliveryInfo=$deliveryInfo, city=$city, state=$state, locality=$locality, lowStockInventory=$lowStockInventory, featuredProducts=$featuredProducts, tooltipAssembly=$tooltipAssembly, waivedShippingCharges=$waivedShippingCharges, waivedAssemblyCharges=$waivedAssemblyCharges, studioDistance=$studioDistance)"
    }
}
