package com.app.pepperfry.checkoutNew.adapter

import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.GstEditClickListener
import com.app.pepperfry.checkoutNew.helper.CardNumberFormatter
import com.app.pepperfry.checkoutNew.model.CardDetailsModel
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.emi.model.EmiBreakupDataModel
import com.app.pepperfry.kbase.extensions.addCallbackWatcher
import com.app.pepperfry.kbase.extensions.addDateMaskWatcher
import com.app.pepperfry.kbase.extensions.addWatcher
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.removeSpaces
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.google.android.material.textfield.TextInputLayout
import com.payu.socketverification.util.AppHelpers

/**
 * The card EMI option's sections, one card type each: tapping a header selects that section
 * (onItemChanged resets the others), then a bank is chosen from the searchable list, one of its
 * plans is picked and confirmed (selectedEmi), and the card is entered. Each edit rebuilds the
 * section's card details.
 */
class EmiAdapter(
    @JvmField val interaction: CheckoutDelegateAdapter.CheckoutInteraction,
    @JvmField val onItemChanged: (EmiBreakupDataModel.EmiSection) -> Unit
) : ListAdapter<EmiBreakupDataModel.EmiSection, EmiAdapter.EmiViewHolder>(DIFF_CALLBACK) {

    /** The watchers of the last bind, removed before the row is bound again. */
    class EmiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var watchers = listOf<Pair<PfEditText, TextWatcher>>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmiViewHolder =
        EmiViewHolder(parent.inflateView(R.layout.item_checkout_emi_section))

    override fun onBindViewHolder(holder: EmiViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.itemView) {
            findViewById<PfTextView>(R.id.tvHeading).text = item.heading
            findViewById<PfTextView>(R.id.tvSubHeading).text = item.subHeading
            findViewById<View>(R.id.header).setOnClickListener(ActionClickListener(item, this@EmiAdapter, 2))
            findViewById<View>(R.id.layoutContent).setVisibleIf(item.isSelected)

            // The bank chooser: the chosen bank's name, or the prompt, and its searchable list.
            val bank = item.emiList?.singleOrNull { it.isSelected }
            findViewById<PfTextView>(R.id.tvSpinner).text = bank?.label ?: context.getStringText(R.string.emi_choose_bank)
            findViewById<PfTextView>(R.id.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_down)
            findViewById<PfTextView>(R.id.tvSpinner).setOnClickListener(GstEditClickListener(this, 1))
            val bankListAdapter = BankListAdapter(BankSearchResetHandler(item, this, this@EmiAdapter, holder))
            findViewById<RecyclerView>(R.id.rvAllBanks).adapter = bankListAdapter
            bankListAdapter.updateItems(item.emiList?.toMutableList() ?: mutableListOf())

            // The chosen bank's plans; picking one redraws the row, the button confirms it.
            val planAdapter = PaymentOptionAdapter(ItemChangeCallback(this@EmiAdapter, holder))
            findViewById<RecyclerView>(R.id.rvEmiPlans).adapter = planAdapter
            planAdapter.updateItems(bank?.options ?: listOf())
            findViewById<View>(R.id.rvEmiPlans).setVisibleIf(item.selectedEmi == null)
            findViewById<View>(R.id.btnSelectPlan).setVisibleIf(item.selectedEmi == null && bank != null)
            findViewById<View>(R.id.btnSelectPlan).setOnClickListener(RecyclerClickListener(item, this@EmiAdapter, holder, 0))

            // The confirmed plan and its breakup, with a button to choose again.
            val plan = item.selectedEmi?.options?.singleOrNull { it.isSelected }
            findViewById<View>(R.id.wrapperSelectedEmi).setVisibleIf(item.selectedEmi != null)
            findViewById<PfTextView>(R.id.tvSelectedEmi).text = listOfNotNull(item.selectedEmi?.label, plan?.label).joinToString(" - ")
            val tableAdapter = EmiTableAdapter()
            findViewById<RecyclerView>(R.id.rvEmiTable).adapter = tableAdapter
            tableAdapter.submitList(plan?.emiTable)
            findViewById<View>(R.id.btnChangePlan).setOnClickListener(EmiClearClickListener(item, this@EmiAdapter, holder))

            // The card form: the issuer's icon once known, and the fields kept in the section's card details.
            if (item.payuIssuer != 0) {
                findViewById<ImageView>(R.id.ivPayuIssuer).setVisibleIf(item.cardDetailsModel?.cardNumber.orEmpty().hasText())
                findViewById<ImageView>(R.id.ivPayuIssuer).setImageResource(item.payuIssuer)
            } else {
                findViewById<ImageView>(R.id.ivPayuIssuer).hide()
            }
            holder.watchers.forEach { (field, watcher) -> field.removeTextChangedListener(watcher) }
            val number = findViewById<PfEditText>(R.id.etCardNum)
            val name = findViewById<PfEditText>(R.id.etCardName)
            val validity = findViewById<PfEditText>(R.id.etValidity)
            val cvv = findViewById<PfEditText>(R.id.etCardCVV)
            number.setText(item.cardDetailsModel?.cardNumber.orEmpty())
            name.setText(item.cardDetailsModel?.cardName.orEmpty())
            validity.setText(item.cardDetailsModel?.cardValidity.orEmpty())
            cvv.setText(item.cardDetailsModel?.cardCVV.orEmpty())
            val numberWatcher: CardNumberFormatter = number.addWatcher(EmiInputChangeHandler(item, this@EmiAdapter, holder))
            holder.watchers = listOf(
                number to numberWatcher,
                name to name.addCallbackWatcher(EmiOptionSelectHandler(this@EmiAdapter, item, holder)),
                validity to validity.addDateMaskWatcher(EmiPlanSelectHandler(this@EmiAdapter, item, holder)),
                cvv to cvv.addCallbackWatcher(EmiBankSelectHandler(this@EmiAdapter, item, holder))
            )
            number.onFocusChangeListener = EmiItemFocusListener(this@EmiAdapter, item, holder)
            name.onFocusChangeListener = EmiBankFocusListener(this@EmiAdapter, item, holder)
            validity.onFocusChangeListener = EmiTenureFocusListener(this@EmiAdapter, item, holder)
            cvv.onFocusChangeListener = EmiAmountFocusListener(this@EmiAdapter, item, holder)

            showCardErrors(item, holder)
        }
    }

    /**
     * Rebuilds the section's card details from the four fields: valid when the number passes the
     * card check with its issuer known, and the name, expiry and CVV pass theirs. An unselected
     * section keeps none.
     */
    fun collectCardDetails(item: EmiBreakupDataModel.EmiSection, holder: EmiViewHolder) = with(holder.itemView) {
        if (!item.isSelected) {
            item.cardDetailsModel = null
            return@with
        }
        val number = findViewById<PfEditText>(R.id.etCardNum).text.toString()
        val name = findViewById<PfEditText>(R.id.etCardName).text.toString()
        val validity = findViewById<PfEditText>(R.id.etValidity).text.toString()
        val cvv = findViewById<PfEditText>(R.id.etCardCVV).text.toString()
        item.cardDetailsModel = CardDetailsModel(
            cardNumber = number,
            cardName = name,
            cardCVV = cvv,
            cardValidity = validity,
            isValid = AppHelpers.isValidCardNumber(number.removeSpaces()) && item.payuIssuer != 0 && AppHelpers.isValidCardName(name) &&
                AppHelpers.isValidExpiry(context, validity) && AppHelpers.isValidCvv(cvv)
        )
        showCardErrors(item, holder)
    }

    /**
     * After a Place Order with the card incomplete (isForceValidation), each field that fails its
     * check shows its error, in the card option's words (CardPaymentDelegate); an edit checks the fields again.
     */
    fun showCardErrors(item: EmiBreakupDataModel.EmiSection, holder: EmiViewHolder) = with(holder.itemView) {
        listOf(
            Triple(R.id.tilCardNum, AppHelpers.isValidCardNumber(findViewById<PfEditText>(R.id.etCardNum).text.toString().removeSpaces()) && item.payuIssuer != 0, "Enter a valid card number"),
            Triple(R.id.tilCardName, AppHelpers.isValidCardName(findViewById<PfEditText>(R.id.etCardName).text.toString()), "Enter valid name on card"),
            Triple(R.id.tilValidity, AppHelpers.isValidExpiry(context, findViewById<PfEditText>(R.id.etValidity).text.toString()), "Enter a valid expiry date for your card."),
            Triple(R.id.tilCardCVV, AppHelpers.isValidCvv(findViewById<PfEditText>(R.id.etCardCVV).text.toString()), "Enter a valid 3/4 digit cvv")
        ).forEach { (id, valid, error) ->
            val field = findViewById<TextInputLayout>(id)
            field.isErrorEnabled = item.isForceValidation && item.isSelected && !valid
            field.error = if (field.isErrorEnabled) error else null
        }
    }

    /** A card field gained or lost focus: the details are read again. */
    fun onSectionFocusChanged(item: EmiBreakupDataModel.EmiSection, holder: EmiViewHolder) = collectCardDetails(item, holder)

    companion object {
        /** Sections are the same when their heading is; their contents when all their state is. */
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<EmiBreakupDataModel.EmiSection> =
            object : DiffUtil.ItemCallback<EmiBreakupDataModel.EmiSection>() {
                override fun areItemsTheSame(oldItem: EmiBreakupDataModel.EmiSection, newItem: EmiBreakupDataModel.EmiSection) =
                    oldItem.heading == newItem.heading

                override fun areContentsTheSame(oldItem: EmiBreakupDataModel.EmiSection, newItem: EmiBreakupDataModel.EmiSection) =
                    oldItem == newItem
            }
    }
}
