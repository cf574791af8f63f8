/*
 * Android view extension helpers. Visibility toggles (show, hide, invisible and their aliases)
 * accept null receivers, and the conditional setters such as setVisibleIf and setTextOrHide build
 * on them. Other helpers set text, HTML, colours and FontCache typefaces from resource ids, and
 * load images through Picasso with a random placeholder colour as the fallback. The TextWatcher
 * factories either wrap CallbackTextWatcher or keep mutable state in locals their closures
 * capture. addWatcher, addDateMaskWatcher, addCallbackWatcher and afterTextChangedDebounce return
 * the watcher they register, so callers can remove it later.
 */
package com.app.pepperfry.kbase.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.pepperfry.R
import com.app.pepperfry.checkoutNew.helper.CardNumberFormatter
import com.app.pepperfry.checkoutNew.model.ToastText
import com.app.pepperfry.common.constants.LayoutConstants
import com.app.pepperfry.common.util.FontCache
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.util.FontSpan
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun attachGlobalLayoutListener(layout: TextInputLayout) {
    try {
        // Each call adds another listener to the observer; any exception thrown while registering
        // is swallowed.
        layout.viewTreeObserver.addOnGlobalLayoutListener(TextInputPaddingListener(layout))
    } catch (e1: Exception) {
        e1.toString()
    }

}

fun TextView.setTextAppearanceCompat(context: Context, style: Int) {
    // Below API M only the deprecated context-taking overload exists; from M on the
    // single-argument form is used.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        setTextAppearance(context, style)
    else setTextAppearance(style)
}

fun AppCompatTextView?.setAutoSizeText(
    minTextSize: Int,
    maxTextSize: Int,
    autoSizeSet: Int
) {
    var min = minTextSize
    var max = maxTextSize
    // Bit flags: 1 forces min 8, 2 forces max 20. The step granularity is always 1, the smallest
    // step the platform accepts. For example, 3 gives the range 8..20.
    if (autoSizeSet and 1 != 0) min = 8
    if (autoSizeSet and 2 != 0) max = 20
    val textSize = 1

    // With a null receiver or a null context the configuration is skipped silently.
    if (this != null && this.context != null)
        this.setAutoSizeTextTypeUniformWithConfiguration(min, max, textSize, 1)
}

fun TextInputLayout.setErrorWithPadding(error: String?) {
    // A null error leaves any error already shown unchanged; otherwise the whole message is
    // spanned with FontCache typeface 10.
    error?.let {
        val spannableString = SpannableString(error)
        spannableString.setSpan(
            FontSpan(FontCache.loadTypeface(this.context, 10)),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.error = spannableString
    }
}

fun TextInputLayout.setTextAndShow(textView: TextView, string: String?) {
    // A null string leaves textView untouched and its visibility unchanged.
    string?.let {
        textView.text = string
        textView.show()
    }
}

fun EditText.setMaxLength(maxLength: Int) {
    // Replaces every existing input filter with a single length limit.
    this.filters =
        arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

fun ImageView?.loadImage(
    url: String?,
    setPlaceHolder: Boolean = false
) {
    // Null or empty URLs and null views are skipped. Both branches use a random colour
    // placeholder, and only the placeholder branch also calls fit() to scale to the view's bounds.
    if (!url.isNullOrEmpty() && this != null)
        if (setPlaceHolder) {
            Picasso.get().load(url).apply {
                placeholder(randomColor())
                fit()
            }.into(this, null)
        } else {
            Picasso.get().load(url).placeholder(randomColor()).into(this, null)
        }
}

fun CircleImageView?.loadCircleImage(
    url: String?,
    localUri: Uri? = null
) {
    if (!url.isNullOrEmpty() && this != null && this.context != null) {
        try {
            // The local image, read from the content resolver, becomes the placeholder. A missing
            // localUri or a null drawable throws on purpose, so the catch block loads with a
            // random colour placeholder instead. The catch block also catches any failure of the
            // first Picasso call.
            val drawable = if (localUri != null) {
                context.contentResolver.openInputStream(localUri).use {
                    Drawable.createFromStream(
                        it,
                        localUri.toString()
                    )
                }
                    ?: throw NullPointerException("Using getRandomColor() as placeholder")
            } else {
                throw NullPointerException("Using getRandomColor() as placeholder")
            }
            Picasso.get().load(url).apply {
                placeholder(drawable)
                noFade()
                fit()
            }.into(this, null)
        } catch (e: Exception) {
            Picasso.get().load(url).apply {
                placeholder(randomColor())
                noFade()
                fit()
            }.into(this, null)
        }
    }
}

fun ImageView?.loadResourceImage(
    resId: Int,
    setPlaceHolder: Boolean = false
) {
    // A resource id of 0 is treated as no image. Here the flag only adds fit(); no placeholder is
    // set.
    if (resId != 0 && this != null)
        if (setPlaceHolder) {
            Picasso.get().load(resId).apply {
                fit()
            }.into(this, null)
        } else {
            Picasso.get().load(resId).into(this, null)
        }
}

fun View.setBackgroundOverlay(overlay: Int) {
    // Bit 1 picks the overlay colour; bit 2 decides whether that choice is applied. For example,
    // overlay 3 sets the transparent overlay, overlay 2 sets resource 0, which clears the
    // background, and overlay 0 or 1 sets white.
    var alpha = 0

    if (overlay and 1 != 0) {
        alpha = R.color.transparent_overlay
    }
    if (overlay and 2 != 0) {
        this.setBackgroundResource(alpha)
    } else {
        this.setBackgroundResource(R.color.white)
    }
}

fun View?.setVisibleIf(visible: Boolean) {
    if (visible) {
        this.show()
    } else {
        this.hide()
    }
}

fun PfTextView.showBanner(toastText: ToastText?) {
    var viewPostedDelayed: Boolean? = null

    toastText?.let {

        // A banner already on screen is left as it is, and the new message is dropped.
        if (this.visibility == View.VISIBLE){
            return
        }

        this.text = toastText.message
        this.setVisibleIf(hasText(toastText.message))
        this.setTextViewColor(toastText.textColor)
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, toastText.backgroundColor))
            cornerRadius = 2.dpToPx().toFloat()
        }
        background = drawable
        // postDelayed returns a Boolean, so viewPostedDelayed stays null only when toastText is
        // null; that case hides the view below.
        viewPostedDelayed = postDelayed({ hide() }, toastText.delay.toLong())
    }

    if (viewPostedDelayed == null)
        this.hide()
}

fun Context.getStringText(message: Int): String = getString(message)

fun PfButton.setButtonTextColor(colorId: Int) {
    this.setTextColor(ContextCompat.getColor(context, colorId))
}

fun PfEditText.setEditTextColor(colorId: Int) {
    this.setTextColor(ContextCompat.getColor(context, colorId))
}

fun PfTextView.setTextViewColor(colorId: Int) {
    this.setTextColor(ContextCompat.getColor(context, colorId))
}

/** setVisibleIf and setTextViewColor under the names the payment and cart adapters call. */
fun View?.setVisible(visible: Boolean) = setVisibleIf(visible)

fun PfTextView.setTextColorRes(colorId: Int) = setTextViewColor(colorId)

fun String?.formatHtmlWithSize(size: Int): Spanned =
        Html.fromHtml(this?.replace("<b>", "<b><font size=\"$size\">")?.replace("</b>", "</font></b>"))

fun String?.formatHtmlWithDefaultSize(): Spanned = formatHtmlWithSize(18)

/** Sets the text as given (the checkout address list's address line). */
fun TextView.applyText(string: String?) {
    this.text = string
}

fun TextView.setTextOrHide(string: String?) {
    // The view is shown before the text is set. A missing text hides the view with GONE, so it
    // takes no layout space.
    if (hasText(string)) {
        this.show()
        this.text = string
    } else
        this.hide()
}

fun TextView.setHtmlTextOrHide(string: String?) {
    if (hasText(string)) {
        this.show()
        this.text = string.parseAsHtml()
        // LinkMovementMethod makes links in the parsed HTML respond to taps.
        this.movementMethod = LinkMovementMethod.getInstance()
    } else
        this.hide()
}

fun TextView.setTextOrInvisible(string: String?) {
    // Unlike setTextOrHide, a missing text leaves the view INVISIBLE, so it keeps its layout
    // space.
    if (hasText(string)) {
        this.show()
        this.text = string
    } else
        this.invisible()
}

fun Int.dpToPx(context: Context): Int =
        ((this * context.resources.displayMetrics.density).toInt())

fun Context.showToastRes(messageRes: Int) =
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()

fun Fragment.showToast(message: String?) {
    // Nothing is shown when the fragment has no context, e.g. after it is detached.
    context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
}

fun TextView.setHtmlTextTrimmed(string: String?) {
    if (hasText(string))
        // trim() drops leading and trailing whitespace from the parsed result, such as line breaks
        // that block tags produce. Missing text leaves the current text in place.
        this.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
}

fun PfTextView.setTypefaceRes(textType: Int) {
    this.typeface = FontCache.loadTypeface(this.context, textType)
}

fun addMarker(
    map: GoogleMap,
    store: String?,
    latitude: Double?,
    longitude: Double?,
    markers: MutableList<Marker>?
) {
    // A marker is added only when there is a title and both coordinates. markers is optional, and
    // a null result from the map is not recorded.
    if (hasText(store) && latitude != null && longitude != null) {
        val brickLoc = MarkerOptions()

        brickLoc.title(store)
        brickLoc.position(LatLng(latitude, longitude))
        val marker = map.addMarker(brickLoc)
        if (marker != null) markers?.add(marker)
    }
}

fun AppCompatButton?.setButtonEnabledStyle(isEnabled: Boolean) {
    // A null button or a missing context leaves the button unchanged.
    if (this == null || this.context == null) return

    setTextColor(
        ContextCompat.getColor(
            this.context,
            if (isEnabled) R.color.white else R.color.gray_4
        )
    )

    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(this.context, if (isEnabled) R.color.colorAccentNew else R.color.gray_1)
    )
    // Both flags follow isEnabled, so a disabled button stops taking clicks as well as changing
    // colour.
    this.isEnabled = isEnabled
    this.isClickable = isEnabled
}

fun EditText.addWatcher(onTextChanged: (issuer: String) -> Unit): CardNumberFormatter {
    // The formatter is registered and returned so the caller can detach it later.
    val formatter = CardNumberFormatter(onTextChanged)
    this.addTextChangedListener(formatter)
    return formatter
}

@SuppressLint("SetTextI18n")
fun EditText.addDateMaskWatcher(onTextChange: (String) -> Unit): TextWatcher {
    // last holds the text length before each edit, which tells typing apart from deleting.
    var last = 0
    val watcher = object : ChangeWatcherHandle {
        override fun afterTextChanged(editable: Editable) {
            // text is the EditText's current content, not the editable argument. Typing the second
            // digit (1 to 2 characters) appends "/" and moves the cursor after it. Deleting the
            // slash from "12/" (3 to 2) does not add it back. setText re-enters this watcher; on
            // that nested pass last is 2 and the length is 3, so no second slash is added.
            if (text.length == 2 && last != 3) {
                setText("${text}/")
                setSelection(3)
            }
            onTextChange(text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            last = text.length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    this.addTextChangedListener(watcher)
    return watcher
}

fun EditText.addCallbackWatcher(callback: (String) -> Unit): TextWatcher {
    val watcher = CallbackTextWatcher { text -> callback(text) }
    this.addTextChangedListener(watcher)
    return watcher
}
fun EditText.afterTextChangedDebounce(callback: (String) -> Unit): TextWatcher {
    var searchJob: Job? = null
    // The scope runs on the main dispatcher, so the callback runs on the UI thread.
    val scope = CoroutineScope(Dispatchers.Main + Job())
    var lastText = ""
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val searchText = s.toString()
                // Every edit cancels the pending job. When the text equals lastText, no new job
                // starts, so a pending callback for that same text is dropped.
                searchJob?.cancel(null)
                if (lastText != searchText) {
                    lastText = searchText
                    searchJob = scope.launch {
                        // Quick typing of "a" then "b" cancels the job for "a", and only "ab"
                        // reaches the callback, 400 ms after the last keystroke.
                        delay(400)
                        if (lastText == searchText) callback(searchText)
                    }
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    this.addTextChangedListener(watcher)
    return watcher
}
fun View.setBackgroundColorRes(colorId: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, colorId))
}

fun Toolbar.applyTitleTypeface() {
    (0 until childCount).forEach { i ->
        with(getChildAt(i)) {
            // The title view is found by matching its text against the toolbar title. return ends
            // the whole function after the first match.
            if (this is TextView && this.text == title) {
                typeface = FontCache.loadTypeface(this@applyTitleTypeface.context, 12)
                return
            }
        }
    }
}
fun PfEditText.clearText() {
    setText("")
}

fun View.setBackgroundDrawableRes(drawableId: Int) = setBackground(ContextCompat.getDrawable(context, drawableId))

fun EditText.setFocusColorHighlight() {
    // The focus listener is given the primary-end and secondary text colours.
    this.onFocusChangeListener = FocusUnderlineListener(
        this,
        R.color.colorPrimary_end,
        R.color.text_color_secondary
    )

}

fun randomColor(): Int {
    // Picks uniformly from LayoutConstants.placeholderColors; an empty list makes nextInt throw.
    return LayoutConstants.placeholderColors[Random.nextInt(LayoutConstants.placeholderColors.size)]
}

fun EditText.getTrimmedText(): String {
    return this.text.toString().trim()
}

fun RecyclerView.setupHorizontalList() {
    try {
        // Create horizontal layout manager
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply {
            // Item prefetch is turned off for this horizontal list.
            isItemPrefetchEnabled = false
        }
        
        // Apply layout manager
        this.layoutManager = layoutManager
        
        // Any exception thrown while setting up the layout manager or the listener is swallowed,
        // leaving the list without them.
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager.findFirstVisibleItemPosition()
            }
        })
    } catch (e: Exception) {
        // Handle exception silently
    }
}
fun View?.hide() {
    this?.visibility = View.GONE
}

fun View.setHiddenIf(hide: Boolean) {
    this.setVisibleIf(!hide)
}

fun TextView.setHtmlText(string: String?) {
    // Missing text leaves the current text in place.
    if (hasText(string)) this.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun PfTextView.setHtmlTextLegacy(string: String?) {
    if (hasText(string)) {

        // From API N the mode-taking overload is used; older versions parse with
        // ListTagHandler.INSTANCE as the tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            this.text = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        else
            this.text = Html.fromHtml(string, null, ListTagHandler.INSTANCE)
    }
}

/** inflateView under the name the payment adapters call. */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean): View = inflateView(layoutId, attachToRoot)

fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot true, LayoutInflater returns this ViewGroup rather than the inflated
    // child.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.visible() = show()


fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * Any text change hides the given view.
 */
fun EditText.bindClearOnType(view: PfTextView) = addTextChangedListener(CallbackTextWatcher { view.hide() })
fun EditText.clearErrorOnType(layout: TextInputLayout) = addTextChangedListener(
    CallbackTextWatcher {
    // Any text change disables the error state of the layout.
    layout.isErrorEnabled = false
})

fun TextInputLayout.hideViewsOnType(vararg views: View) {
    // Does nothing when the layout has no EditText; otherwise every edit hides all the given
    // views.
    editText?.addTextChangedListener(CallbackTextWatcher { views.forEach { it.hide() } })
}

fun ImageView?.setImageResourceCompat(resId: Int) {
    // The drawable is loaded with a null theme.
    this?.setImageDrawable(this.resources.getDrawable(resId, null))
}

fun ImageView?.loadRoundedImage(
    url: String?,
    roundedCornerRadius: Int,
    cornerFlags: Int
) {
    var corner = roundedCornerRadius
    // Flag bits: 2 replaces the radius with 2 dp, 8 rounds all corners, 0x10 adds a random
    // placeholder and 0x20 adds a random error image. For example, 0x38 rounds all corners with
    // the given radius and sets both colours. Without bit 8 no rounding transform is applied.
    if (cornerFlags and 2 != 0) corner = 2.dpToPx()
    val cornerType: RoundedCornersTransformation.CornerType? =
        if (cornerFlags and 8 != 0) RoundedCornersTransformation.CornerType.ALL
        else null
    val placeholderRes = if (cornerFlags and 0x10 != 0) randomColor() else 0
    val errorRes = if (cornerFlags and 0x20 != 0) randomColor() else 0

    if (!url.isNullOrEmpty() && this != null) {
        val request = Picasso.get().load(url)
        if (cornerType != null) request.transform(RoundedCornersTransformation(corner, 0, cornerType))
        if (placeholderRes != 0) request.placeholder(placeholderRes)
        // Error image is set on the request directly
        if (errorRes != 0) {
            request.error(errorRes)
        }
        request.into(this, null)
    }
}

fun TextInputLayout.setPrefixOnDigits(prefixText: String?) {
    editText?.addTextChangedListener(
        CallbackTextWatcher {
            // The prefix shows only for non-empty, digit-only input of at most 10 characters. For
            // example, "98765" shows it, while "98765abc" or eleven digits clear it to "".
            if ((it.isNotEmpty() && TextUtils.isDigitsOnly(it)) && it.length <= 10) {
                this.prefixText = prefixText
            } else {
                this.prefixText = ""
            }
        }
    )
}

fun TextView.setFloatText(value: Float?) {
    // A null value hides the view; otherwise the view is shown with the formatted price.
    if (value != null) {
        show()
        text = value.formatPriceFloat()
    } else hide()
}

// Visibility helpers that the product page's code calls (product part).

fun View?.show2() {
    // Each of these behaves like show or hide and works on a null receiver.
    this?.visibility = View.VISIBLE
}

fun View?.bigShow() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
