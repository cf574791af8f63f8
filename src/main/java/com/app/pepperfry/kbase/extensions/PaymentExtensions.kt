package com.app.pepperfry.kbase.extensions

import android.content.Context
import android.view.View
import com.app.pepperfry.checkoutNew.model.ToastText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.textfield.TextInputLayout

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

/** The call forms the payment and order status files use: each hands on to the extension of the same name. */
fun dpToPx(dp: Int): Int = dp.dpToPx()

fun spToPx(sp: Int): Int = sp.spToPx()

fun removeSpaces(text: String): String = text.removeSpaces()

fun show2(view: View?) = view.show2()

fun hide(view: View?) = view.hide()

fun showBanner(view: PfTextView, toastText: ToastText?) = view.showBanner(toastText)

fun getStringText(context: Context, resId: Int): String = context.getStringText(resId)

fun TextInputLayout.attachGlobalLayoutListener() = attachGlobalLayoutListener(this)
