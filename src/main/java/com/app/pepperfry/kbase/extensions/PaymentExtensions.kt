package com.app.pepperfry.kbase.extensions

import android.content.Context
import android.view.View

/** The view no longer scrolls with a scrolling parent (a list inside the payment screen's scroll view). */
fun View.collapseRecyclerView() {
    isNestedScrollingEnabled = false
}

/** The number in this text, or null when it is none. */
fun String.convertToFloat(): Float? = trim().replace(",", "").toFloatOrNull()

fun Context.getStringValue(resId: Int): String = getString(resId)

/** The text is neither null nor empty. */
fun String?.notEmpty(): Boolean = hasText()

/** These dp in pixels. */
fun Int.toPx(): Int = dpToPx()
