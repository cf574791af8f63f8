package com.app.pepperfry.writetous.query.models

import com.google.gson.annotations.SerializedName

/** A query's answer (complaint/create): its message, or what is wrong with the form. */
class QueryResponseModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: Data? = null
) {
    class Data(@SerializedName("message") val message: String? = null)
}
