/*
 * Shows a list of consultation questions, each bound into one item layout that switches between a
 * text field and a holder of generated radio buttons or checkboxes, depending on the question's
 * type. The list is diffed by question id. Each bind rebuilds the choice views, restores saved
 * text or checked state, and then applies error styling. User input goes back through the optional
 * SelectionListener: check changes come from the holder itself, text changes from
 * FreeTextChangeListener, and the date field from its click and focus helpers.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.addCallbackWatcher
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel.BfcSelectionModel
import com.google.android.material.textfield.TextInputLayout

/**
 * The listener is optional; when it is null, selections and edits still change the views, but
 * nothing is reported through it.
 */
class BFCDetailsAdapter constructor(private val listener: SelectionListener? = null) :
    ListAdapter<BfcQuestionModel, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * The cast holds because onCreateViewHolder only creates ItemViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(parent.inflateView(R.layout.item_bfc_detail, false), listener)
    }

    /**
     * The same id marks the same question row; any difference that the model's equals detects
     * makes that row rebind.
     */
    class DiffCallback : DiffUtil.ItemCallback<BfcQuestionModel>() {
        override fun areItemsTheSame(
            oldItem: BfcQuestionModel,
            newItem: BfcQuestionModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BfcQuestionModel,
            newItem: BfcQuestionModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The holder is the change listener for every radio button and checkbox it generates. The
     * listener is a public JvmField so that FreeTextChangeListener can reach it from the holder.
     */
    inner class ItemViewHolder constructor(
        view: View,
        @JvmField val listener: SelectionListener?
    ) :
        RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener {

        /**
         * Both drawables are loaded once per holder and are swapped onto llParent to show or clear
         * the error state.
         */
        private val whiteBackground: Drawable? = view.context.getDrawable(R.drawable.white_bg)

        private val errorBackground: Drawable? =
            view.context.getDrawable(R.drawable.border_red_error_box_fill)

        /**
         * The free-text watcher of the last bind, removed on the next so clearing the field reports nothing for the old question.
         */
        private var freeTextWatcher: android.text.TextWatcher? = null

        /**
         * Holders are recycled across question types, so each branch undoes what another branch
         * may have set. A type that matches none of the four strings leaves the input and choice
         * views as the last bind left them.
         */
        fun bind(item: BfcQuestionModel) {
            freeTextWatcher?.let { itemView.findViewById<PfEditText>(ViewIds.edtInput).removeTextChangedListener(it) }
            itemView.findViewById<PfTextView>(ViewIds.tvTitle).setTextOrHide(item.title)
            itemView.findViewById<PfTextView>(ViewIds.tvDetails).setTextOrHide(item.details)
            itemView.findViewById<PfTextView>(ViewIds.tvFooter).setTextOrHide(item.footer)
            when (item.type) {
                "free_text" -> {
                    itemView.findViewById<TextInputLayout>(ViewIds.tiInput).show()
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).hide()
                    itemView.findViewById<PfEditText>(ViewIds.edtInput).hint =
                        itemView.context.getString(R.string.comments)
                    if (item.enteredText.hasText()) {
                        itemView.findViewById<PfEditText>(ViewIds.edtInput).setText(item.enteredText)
                        // This reset is undone further down if showError or isStepMandatory is
                        // set.
                        resetErrorState()
                    } else {
                        itemView.findViewById<PfEditText>(ViewIds.edtInput).setText("")
                    }
                    // Clears the click and focus handlers that an earlier datepicker bind may have
                    // left on this recycled field.
                    itemView.findViewById<PfEditText>(ViewIds.edtInput).setOnClickListener(null)
                    itemView.findViewById<PfEditText>(ViewIds.edtInput).onFocusChangeListener = null
                    // Attached only after the setText above, so restoring a saved answer does not
                    // report a change to the listener.
                    freeTextWatcher = itemView.findViewById<PfEditText>(ViewIds.edtInput)
                        .addCallbackWatcher(FreeTextChangeListener(this, item))

                }

                "radio" -> {
                    itemView.findViewById<TextInputLayout>(ViewIds.tiInput).hide()
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).show()
                    // Old choice views are thrown away, and a fresh group is built on every bind.
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).removeAllViews()
                    val questionId = item.id
                    val radioGroup = RadioGroup(itemView.context)
                    radioGroup.orientation = RadioGroup.VERTICAL
                    item.options?.forEachIndexed { index, option ->
                        val radioButton = RadioButton(itemView.context)
                        radioButton.typeface =
                            FontCache.loadTypeface(itemView.context, 10)
                        radioButton.text = option.label
                        // Ids are the option index, so they are unique only within this group;
                        // RadioGroup uses them to track the checked button.
                        radioButton.id = index
                        // The tag captures bindingAdapterPosition at bind time, and
                        // onCheckedChanged reads it back. For example, option 2 of the question at
                        // position 3 reports BfcSelectionModel(3, id, label, 2), and a row that
                        // moves without rebinding keeps reporting its old position.
                        radioButton.tag =
                            BfcSelectionModel(
                                bindingAdapterPosition,
                                questionId,
                                option.label,
                                index
                            )
                        // Set before the listener is attached, so restoring saved checks fires no
                        // callbacks.
                        radioButton.isChecked = option.checked
                        radioButton.setOnCheckedChangeListener(this)
                        radioGroup.addView(radioButton)
                    }
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).addView(radioGroup)
                }
                "checkbox" -> {
                    itemView.findViewById<TextInputLayout>(ViewIds.tiInput).hide()
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).show()
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).removeAllViews()
                    val questionId = item.id
                    // Checkboxes go straight into the holder with no group, so any number of them
                    // can be checked at once.
                    item.options?.forEachIndexed { index, option ->
                        val checkBox = CheckBox(itemView.context)
                        checkBox.typeface =
                            FontCache.loadTypeface(itemView.context, 10)
                        checkBox.text = option.label
                        checkBox.id = index
                        checkBox.tag =
                            BfcSelectionModel(
                                bindingAdapterPosition,
                                questionId,
                                option.label,
                                index
                            )
                        checkBox.isChecked = option.checked
                        checkBox.setOnCheckedChangeListener(this)
                        itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder)
                            .addView(checkBox)
                    }

                }
                "datepicker" -> {
                    itemView.findViewById<TextInputLayout>(ViewIds.tiInput).show()
                    itemView.findViewById<LinearLayout>(ViewIds.llChoicesHolder).hide()
                    itemView.findViewById<PfEditText>(ViewIds.edtInput).hint =
                        itemView.context.getString(R.string.select_date)
                    // Unlike free text, restoring a date does not reset the error state, and no
                    // text watcher is added for this field.
                    if (item.enteredText.hasText()) {
                        itemView.findViewById<PfEditText>(ViewIds.edtInput).setText(item.enteredText)
                    } else {
                        itemView.findViewById<PfEditText>(ViewIds.edtInput).setText("")
                    }
                    itemView.findViewById<PfEditText>(ViewIds.edtInput)
                        .setOnClickListener(ClickDispatcher(this, item, 1))
                    itemView.findViewById<PfEditText>(ViewIds.edtInput)
                        .onFocusChangeListener = OptionFocusListener(this, item)
                }
            }
            if (item.showError) {
                val errorText = item.errorText
                itemView.findViewById<LinearLayout>(ViewIds.llParent).background =
                    errorBackground
                itemView.findViewById<PfTextView>(ViewIds.tvError).show()
                itemView.findViewById<PfTextView>(ViewIds.tvError).text = errorText
            } else {
                resetErrorState()
            }

            // Runs after the error branch, so a mandatory step keeps the error background even
            // when showError is false and the error text is hidden.
            if (item.isStepMandatory) {
                itemView.findViewById<LinearLayout>(ViewIds.llParent).background =
                    errorBackground
            }

        }

        /**
         * Any check change clears the error styling, unchecks included. The model always comes
         * from the tag set in bind, before this listener was attached.
         */
        override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
            if (v == null) {
                return
            }
            resetErrorState()
            val model = v.tag as BfcSelectionModel
            if (v is CheckBox) {
                if (isChecked) {
                    listener?.onCheckboxSelected(model)
                } else {
                    listener?.onCheckboxDeselected(model)
                }
            } else if (v is RadioButton && isChecked) {
                // Picking a new radio button also sends an unchecked event for the old one;
                // reacting only to checked events gives one onRadioSelected per choice.
                listener?.onRadioSelected(model)
            }
        }

        /**
         * Changes only the views, not the model's showError, so a later rebind with showError set
         * brings the error back.
         */
        fun resetErrorState() {
            itemView.findViewById<LinearLayout>(ViewIds.llParent).background = whiteBackground
            itemView.findViewById<PfTextView>(ViewIds.tvError).hide()
        }
    }

    private val TAG = "BFCDetailsAdapter"

    /**
     * Selection callbacks receive the BfcSelectionModel stored in the tag of the changed view.
     */
    interface SelectionListener {
        fun onCheckboxSelected(model: BfcSelectionModel)
        fun onCheckboxDeselected(model: BfcSelectionModel)
        fun onRadioSelected(model: BfcSelectionModel)
        fun onFreeTextChanged(questionID: String, input: String)
        fun onDateChanged(position: Int, date: String)
    }
}
