/*
 * Gson reads the write-to-us page's contact texts into private vals. Each val is read only through
 * a getX function that returns it unchanged, null included, with no fallback. ContactModel repeats
 * the same pattern for the call and mail entries.
 */
package com.app.pepperfry.writetous.query.models

import com.google.gson.annotations.SerializedName

/** The write-to-us page's texts: the FAQ line, the track-order link, and how to call or mail the shop. */
class StaticContentModel(
    @SerializedName("faq_section") private val faqSection: String? = null,
    @SerializedName("track_order_url") private val trackOrderUrl: String? = null,
    @SerializedName("make_a_call") private val makeACall: ContactModel? = null,
    @SerializedName("email_us") private val emailUs: ContactModel? = null
) {
    /**
     * Each getter returns null when its key was absent from the JSON.
     */
    fun getFaqSection() = faqSection
    fun getTrackOrderUrl() = trackOrderUrl
    fun getMakeACall() = makeACall
    fun getEmailUs() = emailUs

    /**
     * makeACall and emailUs share this one shape, and nothing here ties number to the one or email
     * to the other.
     */
    class ContactModel(
        @SerializedName("header") private val header: String? = null,
        @SerializedName("sub_header") private val subHeader: String? = null,
        @SerializedName("number") private val number: String? = null,
        @SerializedName("email") private val email: String? = null
    ) {
        fun getHeader() = header
        fun getSubHeader() = subHeader
        fun getNumber() = number
        fun getEmail() = email
    }
}
