/*
 * Binds the price-range filter row, keeping a range seek bar and two text fields (minimum and
 * maximum) in step with the first entry of the filter's data. Changes go into that entry's minP
 * and maxP fields, and then interaction.onItemToggled is called. Text edits are checked by the
 * lower or upper validator before the seek bar is moved. Drags on the seek bar rewrite both text
 * fields. A per-bind token stored in the fields' tags keeps watchers from older binds of a reused
 * row from acting.
 */
package com.app.pepperfry.filter.delegate

import android.widget.EditText
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.filter.adapter.FilterAdapter
import com.app.pepperfry.kbase.extensions.addDebouncedWatcher
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.toSafeInt
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.a_2

class PriceRangeDelegate(interaction: FilterAdapter.FilterInteraction) :
    BaseFilterDelegate(interaction) {


    override fun isForViewType(item: Any, data: MutableList<Any?>, position: Int): Boolean {
        // The cast throws if item is not a FilterMainModel. Null data counts as size 0, so it
        // never matches.
        return (item as FilterMainModel).type == "Range" && item.key == "price" && (item.data?.size
            ?: 0) > 0
    }


    override fun bindContent(item: FilterMainModel, holder: HeaderViewHolder) {

        with(holder.itemView) {

            // Only the first data entry is used. If that entry is null, the seek bar is hidden
            // instead.
            item.data?.get(0)?.let { model ->

                // Check if both minValue and maxValue are the same
                if (model.maxValue == model.minValue) {
                    findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).apply {
                        k(model.minValue.toFloat(), model.maxValue + 1F, F)
                        setEnabled(false)
                    }
                } else {
                    findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).apply {
                        k(model.minValue.toFloat(), model.maxValue.toFloat(), 1F)
                        setEnabled(true)
                    }
                }

                // A failure here is reported to Crashlytics and binding carries on, so the text
                // fields and listeners are still set up.
                try {
                    findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).run {

                        j(model.minP.toFloat(), model.maxP.toFloat())
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // A fresh object is made on each bind. A watcher added by an earlier bind of this
                // reused view finds a different tag on its field and does nothing.
                val bindToken = Any()
                findViewById<EditText>(ViewIds.etMinRange).tag = bindToken
                findViewById<EditText>(ViewIds.etMaxRange).tag = bindToken
                findViewById<EditText>(ViewIds.etMinRange).addDebouncedWatcher { s ->

                    if (findViewById<EditText>(ViewIds.etMinRange).hasFocus() && findViewById<EditText>(ViewIds.etMinRange).tag === bindToken) {
                        val validation = com.facebook.appevents.integrity.RangeFieldValidator.validateLower(model, s)
                        validation.fieldValue.apply {
                            // The value is cut to a whole number (1299.7 becomes 1299.0). It is
                            // stored even when validation fails.
                            model.minP = toInt().toFloat()
                        }
                        if (validation.fieldValid) {
                            try {
                                findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).run {
                                    // The new minimum is paired with the value read back from the
                                    // right seek bar, so the other end stays where it is.
                                    j(
                                        model.minP.toFloat(),
                                        this.getRightSeekBar().e()
                                    )
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }

                        }
                        // This is called whether or not the value was valid, so the listener
                        // always sees the updated model.
                        interaction.onItemToggled(item, model)
                    }
                }

                findViewById<EditText>(ViewIds.etMaxRange).addDebouncedWatcher { s ->
                    if (findViewById<EditText>(ViewIds.etMaxRange).hasFocus() && findViewById<EditText>(ViewIds.etMaxRange).tag === bindToken) {

                        // This mirrors the minimum watcher, using the upper validator and writing
                        // maxP.
                        val validation = com.facebook.appevents.integrity.RangeFieldValidator.validateUpper(model, s)
                        validation.fieldValue.apply {
                            model.maxP = toInt().toFloat()
                        }
                        if (validation.fieldValid) {
                            try {
                                findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).run {
                                    // The value read back from the left seek bar is kept, and only
                                    // the upper end moves.
                                    j(
                                        this.getLeftSeekBar().e(),
                                        model.maxP.toFloat()
                                    )
                                }
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }

                        }
                        interaction.onItemToggled(item, model)
                    }
                }

                // The watchers are added before these calls. They still run on this text, but do
                // nothing unless the field already has focus.
                findViewById<EditText>(ViewIds.etMinRange).setText(model.minP.toDouble().toSafeInt().toString())
                findViewById<EditText>(ViewIds.etMaxRange).setText(model.maxP.toDouble().toSafeInt().toString())

                findViewById<EditText>(ViewIds.etMinRange).apply {
                    // This puts the cursor after the text. A null text gives position 0.
                    setSelection(text?.length ?: 0)
                }
                findViewById<EditText>(ViewIds.etMaxRange).apply {
                    setSelection(text?.length ?: 0)
                }

                findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).run {
                    setOnRangeChangedListener(object : a_2 {
                        override fun c(p0: Float, p1: Float, p2: Boolean) {
                            // The model and fields are updated only when the third argument is
                            // true. Both ends are cut to whole numbers before they are stored and
                            // shown.
                            if (p2) {
                                model.minP = p0.toInt().toFloat()
                                model.maxP = p1.toInt().toFloat()
                                findViewById<EditText>(ViewIds.etMinRange).setText(
                                    model.minP.toDouble().toSafeInt().toString()
                                )
                                findViewById<EditText>(ViewIds.etMaxRange).setText(
                                    model.maxP.toDouble().toSafeInt().toString()
                                )
                                findViewById<EditText>(ViewIds.etMinRange).setSelection(
                                    findViewById<EditText>(ViewIds.etMinRange).text?.length ?: 0
                                )
                                findViewById<EditText>(ViewIds.etMaxRange).setSelection(
                                    findViewById<EditText>(ViewIds.etMaxRange).text?.length ?: 0
                                )
                                interaction.onItemToggled(item, model)
                            }
                        }

                        override fun a() {
                            // Do nothing
                        }

                        override fun b() {
                            // Do nothing
                        }
                    })
                }
            } ?: run {
                this.findViewById<RangeSeekBar>(ViewIds.rsbPriceRange).hide()
            }
        }
    }

    /**
     * This is the layout inflated for this row type.
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_filter_price_range
    }
}
