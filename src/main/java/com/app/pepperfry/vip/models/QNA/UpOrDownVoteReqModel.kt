/*
 * Gson body for a question vote, keyed by sku and question id; SeeMoreAnswerFragment sets exactly
 * one flag to 1.
 */
package com.app.pepperfry.vip.models.QNA

import com.google.gson.annotations.SerializedName

data class UpOrDownVoteReqModel(
    @SerializedName("sku_id") var skuId: String? = null,
    @SerializedName("question_id") var questionId: String? = null,
    @SerializedName("upvote_flag") var upvoteFlag: Int? = 0,
    @SerializedName("downvote_flag") var downvoteFlag: Int? = 0
)
