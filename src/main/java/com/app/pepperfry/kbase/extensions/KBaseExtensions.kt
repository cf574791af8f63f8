/*
 * Extension helpers for text checks, number parsing and formatting, and dp and sp conversion;
 * @file:JvmName names the Java class KBaseExtensions. Price formatters group digits with UK
 * separators and add the rupee sign, with a space (prefixRupee) or without one
 * (prefixRupeeSymbol). parseQueryParams, toSafeInt and formatDecimal record failures to
 * Crashlytics and return a fallback instead of throwing.
 */
@file:JvmName("KBaseExtensions")

package com.app.pepperfry.kbase.extensions

import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.URI
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@JvmName("extractDigitsOf")
fun String?.extractDigits(): String? = extractDigits(this)

/**
 * Keeps only ASCII digits, in order: "a1-b2" gives "12", text with no digits gives "", and null or
 * empty gives null.
 */
fun extractDigits(input: String?): String? {
    if (!input.hasText()) return null

    val regex = Regex("[0-9]")
    val matches = regex.findAll(input!!)
    return matches.map { it.groupValues[0] }.joinToString("")
}

/**
 * Converts using the system display metrics, and toInt truncates, so 1.5 px becomes 1.
 */
fun Int.dpToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Int.formatIntWithCommas(): String? =
    NumberFormat.getNumberInstance(Locale.UK).format(this)

/**
 * Strips every comma before parsing, so "1,299.50" gives 1299.5. Text that is not a number throws
 * NumberFormatException.
 */
fun String.parseFloatWithCommas(): Float {
    return if (this.contains(","))
        replace(Regex(","), "").toFloat() else toFloat()
}

fun Long.formatIndianNumber(): String {
    val format = NumberFormat.getInstance(Locale("en", "IN"))
    return format.format(this)
}

fun Float.formatPriceFloat(): String {
    val format = NumberFormat.getNumberInstance(Locale.UK).format(this)
    return format.prefixRupee()
}

fun Int.formatPriceInt(): String? {
    val format = formatIntWithCommas()
    return format?.prefixRupee()
}

fun String.formatPriceString(): String {
    if (this.hasText()) {
        val format = NumberFormat.getNumberInstance(Locale.UK).format(this.toDouble())
        return format.prefixRupeeSymbol()
    }
    return "0"
}

fun String.prefixRupee(): String {
    return "\u20B9 $this"
}

/**
 * The receiver is appended to the API base, so it should be a path with a query. Pairs are split
 * on & and =, and only those with exactly one = are kept, so "?a=1&b=x=y" gives {a=1}. A repeated
 * key keeps its last value, and a parse failure is logged and leaves the map empty.
 */
fun String.parseQueryParams(): Map<String, String> = HashMap<String, String>().apply {

    if (this@parseQueryParams.isEmpty()) return@apply

    try {
        val uri = URI("https://api.shop.example/v2${this@parseQueryParams}")
        val queryText = uri.query
        if (queryText.isNullOrBlank()) return@apply
        val filterBundle = queryText.split("&")
            .map { filter -> filter.split("=") }
            .filter { filterBundle -> filterBundle.size == 2 }
        for (filterItem in filterBundle) {
            this[filterItem[0]] = filterItem[1]
        }
    } catch (t: Throwable) {
        FirebaseCrashlytics.getInstance().log("Query: ${this@parseQueryParams}")
        FirebaseCrashlytics.getInstance().recordException(t)
    }
}

fun String?.prefixRupeeSymbol(): String {
    return "\u20B9" + this
}

fun Int.spToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun String?.isEmptyString() = this.hasText().not()

fun Int?.isPositive(): Boolean {
    return this != null && this > 0
}

/**
 * Only null and "" count as empty; " " has text.
 */
fun String?.hasText() = this != null && this.isNotEmpty()

/** The same test as hasText. */
fun String?.hasValue() = hasText()

/** The same test as String?.hasText, for the callers that pass the text; a true answer means it is not null. */
@OptIn(ExperimentalContracts::class)
@JvmName("hasTextOf")
fun hasText(value: String?): Boolean {
    contract { returns(true) implies (value != null) }
    return value.hasText()
}

fun List<*>?.isNotEmptyList() = this != null && this.isNotEmpty()

/**
 * Needs exactly ten ASCII digits with a non-zero first digit: "9876543210" passes and "0876543210"
 * fails. isDigitsOnly lets digits from other scripts through, which the regex then rejects.
 */
fun String.isValidMobile(): Boolean {
    return if (this.isNotEmpty() && this.length == 10) {
        if (TextUtils.isDigitsOnly(this)) {
            Regex("^[1-9][0-9]{9}$").matches(this)
        } else {
            false
        }
    } else {
        false
    }
}

fun String.removeSpaces() = this.replace(" ", "")

/**
 * Rounds to the nearest integer, held within the int range. So 12.0 gives 12, 12.5 gives 13, and
 * NaN returns 0.
 */
fun Double.toSafeInt(): Int {
    // Only NaN reaches the catch, and it is recorded to Crashlytics.
    return try {
        this.roundToInt()
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        0
    }
}

fun Double.formatDecimal(): String {
    return try {
        // Keeps at most two decimals, drops trailing zeros and rounds half-even: 3.10 gives "3.1",
        // 2.0 gives "2" and 0.125 gives "0.12". The decimal separator follows the default locale.
        DecimalFormat("0.##").format(this)
    } catch (ex: Exception) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        "0"
    }
}

// Checks and formats that the product page's code calls (product part).

fun Collection<*>?.isNotNullOrEmpty() = this != null && this.isNotEmpty()

fun String?.isNotNullOrEmpty() = this != null && this.isNotEmpty()

fun Collection<*>?.isNotEmptyOrNull() = this != null && this.isNotEmpty()

fun String?.isEmptyText() = this == null || this.isEmpty()

/** A 0/1 flag of the API: 1 is true. */
fun Int?.isTrue() = this == 1

/**
 * Null counts as false.
 */
fun Boolean?.isTrue() = this == true

fun Int.toDisplayString(): String = toString()

fun Float.formatDecimal(): String = toDouble().formatDecimal()

/** The number in this text, or 0 when there is none (a missing or unreadable amount pays nothing). */
fun String?.toFloatOrZero(): Float = this?.trim()?.replace(",", "")?.toFloatOrNull() ?: 0f

/** A flag the server sends as a boolean, a number or text: true for true, a non-zero number, "1" or "true". */
fun Any?.isTruthy(): Boolean = when (this) {
    is Boolean -> this
    is Number -> toInt() != 0
    is String -> this == "1" || equals("true", ignoreCase = true)
    else -> false
}
