package com.app.pepperfry.writetous.query.models

import com.google.gson.annotations.SerializedName

/** What to know before writing about a product of the order (complaint/check/product), and whether to go on. */
class QueryInfoModel(
    @SerializedName("info_msg") val infoMsg: String? = null,
    @SerializedName("show_next") val showNext: Boolean? = null
)
