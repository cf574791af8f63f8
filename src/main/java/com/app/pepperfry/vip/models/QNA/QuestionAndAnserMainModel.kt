/*
 * Gson model of a product's Q&A payload, pairing entity id and sku with its question_answers
 * entries.
 */
package com.app.pepperfry.vip.models.QNA

import com.google.gson.annotations.SerializedName

data class QuestionAndAnserMainModel(
    @SerializedName("entity_id") val entityId: String? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("question_answers") val questionAnswersList: ArrayList<QuestionAnswersData>? = arrayListOf()
)
