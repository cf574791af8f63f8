/*
 * Holds one image entry's URL, selection flag and integer type as public JVM fields without
 * getters or setters.
 */
package com.app.pepperfry.vip.models.getProductDetails

data class VipImageModel(
    @JvmField var imageUrl: String? = null,
    @JvmField var selected: Boolean = false,
    @JvmField var type: Int = 0
) {
    override fun toString(): String {
        return "VIPImageModel(imageUrl=$imageUrl, selected=$selected, type=$type)"
    }
}
