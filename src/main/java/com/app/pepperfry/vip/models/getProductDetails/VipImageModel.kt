package com.app.pepperfry.vip.models.getProductDetails

data class VipImageModel(
    var imageUrl: String? = null,
    var selected: Boolean = false,
    var type: Int = 0
) {
    /**
     * Log output labels this object VIPImageModel.
     */
    override fun toString(): String {
        return "VIPImageModel(imageUrl=$imageUrl, selected=$selected, type=$type)"
    }
}
