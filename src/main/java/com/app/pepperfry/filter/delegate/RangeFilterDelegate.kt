/*
 * Binds a dimensions range filter row that shows width, depth and height ranges, each with a seek
 * bar and two number fields, and keeps them in step with the filter model. bindContent finds the
 * views for each named data entry and passes them to bindRange, which fills the bar and fields and
 * attaches listeners. Drags on the bar and typed text both write the chosen limits back into the
 * entry as inches and report them through interaction.onItemToggled. Values show in inches when
 * the unit is "in" and are otherwise scaled by 2.54, with the unit fixed for each listener when it
 * is created.
 */
package com.app.pepperfry.filter.delegate

import android.util.Log
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.filter.adapter.FilterAdapter
import com.app.pepperfry.kbase.extensions.addDebouncedWatcher
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.app.pepperfry.kbase.extensions.toSafeInt
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.VerticalRangeSeekBar
import com.jaygoo.widget.a_2
import java.util.WeakHashMap
import kotlin.math.round

class RangeFilterDelegate(
    interaction: FilterAdapter.FilterInteraction,
) : BaseFilterDelegate(interaction) {
    /**
     * Matches only rows whose type is "Range" and key is "dimensions"; because of the unchecked
     * cast, any item that is not a FilterMainModel throws ClassCastException here.
     */
    override fun isForViewType(item: Any, items: MutableList<Any?>, position: Int): Boolean {
        val model = item as FilterMainModel
        return (model.type == "Range" && model.key == "dimensions")
    }

    // The latest bind token for each field; watchers from earlier binds of the view compare
    // against it and do nothing once it has changed.
    private val watcherTokens = WeakHashMap<EditText, Any>()

    override fun getLayoutRes(): Int = R.layout.item_filter_dimensions

    override fun bindContent(
        item: FilterMainModel,
        holder: HeaderViewHolder,
    ) {
        val itemView = holder.itemView
        // Entries are bound by name, so a name other than Width, Depth or Height is skipped, and
        // all three rows share item.dimenUnit.
        item.data?.forEach { fData ->
            when (fData.name) {
                "Width" -> {
                    itemView.findViewById<PfTextView>(ViewIds.tvWidth).text = fData.name.toString()
                    val widthSeekBar = itemView.findViewById<RangeSeekBar>(ViewIds.rsbWidth)
                    val etMinWidth = itemView.findViewById<EditText>(ViewIds.etMinWidth)
                    val etMaxWidth = itemView.findViewById<EditText>(ViewIds.etMaxWidth)
                    bindRange(item, fData, widthSeekBar, etMinWidth, etMaxWidth, item.dimenUnit)
                }

                "Depth" -> {
                    itemView.findViewById<PfTextView>(ViewIds.tvDepth).text = fData.name.toString()
                    val depthSeekBar = itemView.findViewById<RangeSeekBar>(ViewIds.rsbDepth)
                    val etMinDepth = itemView.findViewById<EditText>(ViewIds.etMinDepth)
                    val etMaxDepth = itemView.findViewById<EditText>(ViewIds.etMaxDepth)
                    bindRange(item, fData, depthSeekBar, etMinDepth, etMaxDepth, item.dimenUnit)
                }

                "Height" -> {
                    itemView.findViewById<PfTextView>(ViewIds.tvHeight).text =
                        fData.name.toString()
                    val heightSeekBar =
                        itemView.findViewById<VerticalRangeSeekBar>(ViewIds.rsbHeight)
                    val etMinHeight = itemView.findViewById<EditText>(ViewIds.etMinHeight)
                    val etMaxHeight = itemView.findViewById<EditText>(ViewIds.etMaxHeight)
                    bindRange(item, fData, heightSeekBar, etMinHeight, etMaxHeight, item.dimenUnit)
                }
            }
        }

        val widthWrapper = itemView.findViewById<ConstraintLayout>(ViewIds.wrapperWidth)

        // singleOrNull yields null for zero matches and also for two or more, so a wrapper shows
        // only when exactly one entry has that name, even though bindRange already ran once for
        // each duplicate.
        widthWrapper.setVisibleIf(item.data?.singleOrNull { it.name == "Width" } != null)

        val heightWrapper = itemView.findViewById<ConstraintLayout>(ViewIds.wrapperHeight)
        heightWrapper.setVisibleIf(item.data?.singleOrNull { it.name == "Height" } != null)

        val depthWrapper = itemView.findViewById<ConstraintLayout>(ViewIds.wrapperDepth)
        depthWrapper.setVisibleIf(item.data?.singleOrNull { it.name == "Depth" } != null)

        // The switch is on only for "cm"; any other unit, including "in", leaves it off.
        itemView.findViewById<SwitchCompat>(ViewIds.switchDimension)
            .setChecked(item.dimenUnit == "cm")

        itemView.findViewById<SwitchCompat>(ViewIds.switchDimension).setOnCheckedChangeListener(
            ItemCheckedListener(
                item,
                this,
            ),
        )
    }

    fun bindRange(
        item: FilterMainModel,
        fData: FilterModel,
        seekbar: RangeSeekBar,
        tvMin: EditText,
        tvMax: EditText,
        unit: String,
    ) {
        // The model's bounds and chosen values are held in inches and are turned into the display
        // unit first, e.g. a maxValue of 30 with unit "cm" becomes round(76.2) = 76.
        val maxValue = toDisplayUnitInt(fData.maxValue, unit)
        val minValue = toDisplayUnitInt(fData.minValue, unit)
        // When the bounds coincide, k gets maxValue + 1 as its second value so the two are not
        // equal, and the bar is disabled; otherwise k gets the plain bounds and 0.0F.
        if (maxValue == minValue) {
            seekbar.k(minValue.toFloat(),maxValue + 1.0F,seekbar.F)
            seekbar.setEnabled(false)
        } else {
            seekbar.k(minValue.toFloat(),maxValue.toFloat(),0.0F)
            seekbar.setEnabled(true)
        }
        // Fields show whole numbers in the display unit, e.g. a minP of 12 inches shows as 30 in
        // cm, from 30.48 rounded.
        tvMin.setText(toSafeInt(toDisplayUnitFloat(fData.minP.toFloat(), unit)).toString())
        tvMax.setText(toSafeInt(toDisplayUnitFloat(fData.maxP.toFloat(), unit)).toString())
        // A failure from j is recorded to Crashlytics instead of being thrown, so binding still
        // finishes with the fields filled and the listeners attached.
        try {
            seekbar.j(
                toDisplayUnitFloat(fData.minP.toFloat(), unit),
                toDisplayUnitFloat(fData.maxP.toFloat(), unit),
            )
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        // Places the cursor after the last character of each field.
        tvMin.setSelection(tvMin.text?.length ?: 0)
        tvMax.setSelection(tvMax.text?.length ?: 0)
        seekbar.setOnRangeChangedListener(null)
        seekbar.setOnRangeChangedListener(object : a_2 {
            override fun a() {
            }

            override fun b() {
            }

            override fun c(
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean,
            ) {
                // Only changes marked as coming from the user are written back, converted to
                // inches, so in cm a thumb at 76 stores round(29.92) = 30.
                if (isFromUser) {
                    fData.minP =
                        convertToInches(
                            leftValue.toInt(),
                            unit,
                        ).toFloat()
                    fData.maxP =
                        convertToInches(
                            rightValue.toInt(),
                            unit,
                        ).toFloat()
                    // The fields are rewritten from the stored inches, so in cm they show the
                    // round-tripped value, e.g. a thumb at 77 stores 30 inches and the field then
                    // shows 76.
                    tvMin.setText(toSafeInt(toDisplayUnitFloat(fData.minP.toFloat(), unit)).toString())
                    tvMin.setSelection(tvMin.text?.length ?: 0)
                    tvMax.setText(toSafeInt(toDisplayUnitFloat(fData.maxP.toFloat(), unit)).toString())
                    tvMax.setSelection(tvMax.text?.length ?: 0)
                    Log.e(
                        "DimensionDelegate",
                        "${fData.name} -> leftValue $leftValue rightValue $rightValue",
                    )
                    interaction.onItemToggled(item, fData)
                }
            }
        })

        // A new object for each bind, compared by identity, so only the watchers added by this
        // call pass the token check.
        val bindToken = Any()
        watcherTokens[tvMin] = bindToken
        watcherTokens[tvMax] = bindToken
        // Text is acted on only while the field has focus and this bind's token is current. The
        // fieldValue is stored in inches even when fieldValid is false, but the bar is moved only
        // for valid input, and the change is reported either way.
        tvMin.addDebouncedWatcher { text ->
            if (watcherTokens[tvMin] === bindToken && tvMin.hasFocus()) {
                val validatedLeftInfo = com.facebook.appevents.integrity.RangeFieldValidator.validateLower(fData, text)
                fData.minP =
                    convertToInches(
                        validatedLeftInfo.fieldValue.toInt(),
                        unit,
                    ).toFloat()
                val leftValue = fData.minP.toFloat()
                if (validatedLeftInfo.fieldValid) {
                    try {
                        // Passes the right thumb's e() value through unchanged alongside the new
                        // left value.
                        seekbar.j(
                            toDisplayUnitFloat(leftValue, unit),
                            seekbar.getRightSeekBar().e(),
                        )
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                interaction.onItemToggled(item, fData)
            }
        }
        // Mirrors the min watcher for the upper limit, using validateUpper and passing the left
        // thumb's e() value through unchanged.
        tvMax.addDebouncedWatcher { text ->
            if (watcherTokens[tvMax] === bindToken && tvMax.hasFocus()) {
                val validatedRightInfo = com.facebook.appevents.integrity.RangeFieldValidator.validateUpper(fData, text)
                fData.maxP =
                    convertToInches(
                        validatedRightInfo.fieldValue.toInt(),
                        unit,
                    ).toFloat()
                val rightValue = fData.maxP.toFloat()
                if (validatedRightInfo.fieldValid) {
                    try {
                        seekbar.j(
                            seekbar.getLeftSeekBar().e(),
                            toDisplayUnitFloat(rightValue, unit),
                        )
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                }
                interaction.onItemToggled(item, fData)
            }
        }
    }

    /**
     * Inches pass through; any other unit is scaled as centimetres, e.g. 10 becomes round(25.4) =
     * 25.
     */
    fun toDisplayUnitInt(
        value: Int,
        unit: String,
    ) = if (unit == "in") value else toSafeInt(round(value * 2.54))

    /**
     * Unlike the Int form, inches come back unrounded, so a fractional minP such as 12.5 stays
     * 12.5 until the caller makes it a whole number.
     */
    fun toDisplayUnitFloat(
        value: Float,
        unit: String,
    ) = if (unit == "in") {
        value
    } else {
        round(value * 2.54f)
    }

    /**
     * Reverses the display conversion and rounds to whole inches, so centimetre input snaps to the
     * nearest inch: 100 gives round(39.37) = 39.
     */
    private fun convertToInches(
        value: Int,
        unit: String,
    ) = if (unit == "in") {
        value
    } else {
        toSafeInt(round(value / 2.54))
    }
}

// The safe conversions to a whole number in the form this delegate calls them (the value as the argument).
private fun toSafeInt(value: Float) = value.toDouble().toSafeInt()

private fun toSafeInt(value: Double) = value.toSafeInt()
