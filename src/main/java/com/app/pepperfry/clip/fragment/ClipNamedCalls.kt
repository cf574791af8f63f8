package com.app.pepperfry.clip.fragment

import android.graphics.Typeface
import android.widget.TextView
import com.app.pepperfry.common.util.transformations.ExpandableText

/**
 * The listing's calls in the form its lines make them (by parameter name).
 *
 * FilterRequestModel as the clip screen creates it: by field, order, operator type and values (no order and no
 * values when left out).
 */
fun FilterRequestModel(
    field: String?, fieldKeyOrder: Int? = null, type: String?, value: List<String> = ArrayList()
): com.app.pepperfry.clip.models.FilterRequestModel =
    com.app.pepperfry.clip.models.FilterRequestModel(field, fieldKeyOrder, type, value)

/** ExpandableText as the listing's brand header creates it, by its parameters' names. */
fun ExpandableText(expandText: String, collapseText: String, toggleColor: Int, typeface: Typeface?): ExpandableText =
    com.app.pepperfry.common.util.transformations.ExpandableText(expandText, collapseText, toggleColor, typeface)

/** setupTruncation as the brand header calls it, by its parameters' names. */
fun ExpandableText.setupTruncation(textView: TextView, maxLines: Int, originalText: String, trim: Boolean) =
    setupTruncation(textView, maxLines, originalText, trim)
