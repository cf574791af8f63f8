/*
 * Renders a debit or credit card payment option in the checkout list. It refills the four card
 * fields from the item's saved card details, reattaches text watchers and focus listeners, and
 * shows per-field errors when validation is forced. Every edit goes through updateCardModel, which
 * rebuilds item.cardDetailsModel from the field text, including its isValid flag, or clears it
 * when the option is not selected. Watchers from an earlier bind are kept in the ...ToDestroy
 * fields and in boundWatchers and are removed before new ones are added. The same four validity
 * rules appear in the forced-error branch and in isValid, so a change to one must be made in both.
 */
package com.app.pepperfry.checkoutNew.delegate

import android.text.TextWatcher
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter
import com.app.pepperfry.checkoutNew.helper.CardNumberFormatter
import com.app.pepperfry.checkoutNew.model.CardDetailsModel
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.kbase.extensions.CallbackTextWatcher
import com.app.pepperfry.kbase.extensions.ChangeWatcherHandle
import com.app.pepperfry.kbase.extensions.addDateMaskWatcher
import com.app.pepperfry.kbase.extensions.addWatcher
import com.app.pepperfry.kbase.extensions.attachGlobalLayoutListener
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.removeSpaces
import com.app.pepperfry.kbase.extensions.setVisibleIf
import com.google.android.material.textfield.TextInputLayout
import com.payu.socketverification.util.AppHelpers
import java.util.WeakHashMap

/**
 * The ...ToDestroy fields hold one watcher each for the whole delegate, from its latest bind,
 * while boundWatchers keeps one watcher per field view.
 */
class CardPaymentDelegate(interaction: CheckoutDelegateAdapter.CheckoutInteraction): PaymentOptionDelegate(interaction) {
    override fun getItemLayoutId(): Int = R.layout.item_payment_option_card

    /**
     * item is cast without a check, so anything other than a PaymentOptionModel throws
     * ClassCastException. layout is parsed as an enum name, and a null or unknown name gives null,
     * which is false. "DEBIT_CARD" and "CREDIT_CARD" match, while "CREDIT_CARD_EMI" and
     * "debit_card" do not, because valueOf is case-sensitive.
     */
    override fun isApplicable(item: Any, items: List<Any>): Boolean {
        item as PaymentOptionModel
        if (item.layout?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } } == PaymentOptionType.DEBIT_CARD) {
            return true
        }
        if (item.layout?.let { try { PaymentOptionType.valueOf(it) } catch (e: Exception) { null } } == PaymentOptionType.CREDIT_CARD) {
            return true
        }
        return false
    }

    override fun bindOptionDetails(
        item: PaymentOptionModel,
        holder: PaymentOptionViewHolder
    ) {
        with(holder.itemView) {
            findViewById<TextInputLayout>(ViewIds.tilCardNum).attachGlobalLayoutListener()
            findViewById<TextInputLayout>(ViewIds.tilCardCVV).attachGlobalLayoutListener()
            findViewById<TextInputLayout>(ViewIds.tilCardName).attachGlobalLayoutListener()
            findViewById<TextInputLayout>(ViewIds.tilValidity).attachGlobalLayoutListener()

            // The old watchers leave these field views before setText runs below, so refilling the
            // fields does not push this item's text into an earlier item's model or coupon
            // callback. The new watchers are only added after the text is set, so filling the
            // fields does not trigger them either.
            listOf(ViewIds.etCardNum, ViewIds.etCardName, ViewIds.etCardCVV, ViewIds.etValidity).forEach { id ->
                findViewById<PfEditText>(id).let { field ->
                    boundWatchers.remove(field)?.let { field.removeTextChangedListener(it) }
                }
            }

            findViewById<PfEditText>(ViewIds.etCardNum).setText(item.cardDetailsModel?.cardNumber.orEmpty())
            // The cursor goes to the end of the restored number, and a null number puts it at 0.
            findViewById<PfEditText>(ViewIds.etCardNum).setSelection(item.cardDetailsModel?.cardNumber?.length ?: 0)
            findViewById<PfEditText>(ViewIds.etCardName).setText(item.cardDetailsModel?.cardName.orEmpty())
            findViewById<PfEditText>(ViewIds.etCardCVV).setText(item.cardDetailsModel?.cardCVV.orEmpty())
            findViewById<PfEditText>(ViewIds.etValidity).setText(item.cardDetailsModel?.cardValidity.orEmpty())

            // payuIssuer is used as an image resource, with 0 meaning no issuer. The icon shows
            // only when the number field has text. For example, an issuer with an empty saved
            // number stays hidden.
            if (item.payuIssuer != 0) {
                findViewById<ImageView>(ViewIds.ivPayuIssuer).setVisibleIf(findViewById<PfEditText>(ViewIds.etCardNum).text.toString().hasText())
                findViewById<ImageView>(ViewIds.ivPayuIssuer).setImageResource(item.payuIssuer)
            } else {
                findViewById<ImageView>(ViewIds.ivPayuIssuer).hide()
            }

            cardNumToDestroy?.let {
                findViewById<PfEditText>(ViewIds.etCardNum).removeTextChangedListener(it)
            }
            // addWatcher returns the CardNumberFormatter that is kept for removal. Each change
            // passes its value to onApplyCoupon, but only while the option is selected, and then
            // refreshes the model.
            cardNumToDestroy = findViewById<PfEditText>(ViewIds.etCardNum).addWatcher {
                if (item.isSelected) {
                    interaction.onApplyCoupon(it)
                }
                updateCardModel(item, holder)
            }
            cardNumToDestroy?.let { boundWatchers[findViewById<PfEditText>(ViewIds.etCardNum)] = it }
            dateToDestroy?.let {
                findViewById<PfEditText>(ViewIds.etValidity).removeTextChangedListener(it)
            }
            // The cast to ChangeWatcherHandle throws ClassCastException if addDateMaskWatcher
            // returns another type.
            dateToDestroy = findViewById<PfEditText>(ViewIds.etValidity).addDateMaskWatcher {
                updateCardModel(item, holder)
            } as ChangeWatcherHandle
            dateToDestroy?.let { boundWatchers[findViewById<PfEditText>(ViewIds.etValidity)] = it }
            nameToDestroy?.let {
                findViewById<PfEditText>(ViewIds.etCardName).removeTextChangedListener(it)
            }
            // The watcher is stored in nameToDestroy and boundWatchers through also, before it is
            // attached, so the next bind can find and remove it.
            findViewById<PfEditText>(ViewIds.etCardName).addTextChangedListener(CallbackTextWatcher {
                updateCardModel(item, holder)
            }.also {
                nameToDestroy = it
                boundWatchers[findViewById<PfEditText>(ViewIds.etCardName)] = it
            })

            cvvToDestroy?.let {
                findViewById<PfEditText>(ViewIds.etCardCVV).removeTextChangedListener(it)
            }

            findViewById<PfEditText>(ViewIds.etCardCVV).addTextChangedListener(CallbackTextWatcher {
                updateCardModel(item, holder)
            }.also {
                cvvToDestroy = it
                boundWatchers[findViewById<PfEditText>(ViewIds.etCardCVV)] = it
            })

            findViewById<PfEditText>(ViewIds.etCardNum).onFocusChangeListener = PaymentItemFocusListener(this@CardPaymentDelegate, item, holder)
            findViewById<PfEditText>(ViewIds.etCardName).onFocusChangeListener = PaymentHolderFocusListener(this@CardPaymentDelegate, item, holder)
            findViewById<PfEditText>(ViewIds.etCardCVV).onFocusChangeListener = PaymentFocusListener(this@CardPaymentDelegate, item, holder)
            findViewById<PfEditText>(ViewIds.etValidity).onFocusChangeListener = OptionFocusListener(this@CardPaymentDelegate, item, holder)

            findViewById<AppCompatImageView>(ViewIds.ivInfo).setOnClickListener(
                CartFragmentClickListener(this, 1)
            )

            // With forced validation on an unselected option, the error states are left as they
            // are. Without forced validation, all four errors are cleared.
            if (item.isForceValidation) {
                if (item.isSelected) {
                    val number = findViewById<PfEditText>(ViewIds.etCardNum).text.toString()
                    // The card number fails unless the number with spaces removed passes AppHelpers.isValidCardNumber and
                    // payuIssuer is non-zero, the same rule that isValid uses.
                    if (AppHelpers.isValidCardNumber(removeSpaces(number)) && item.payuIssuer != 0) {
                        findViewById<TextInputLayout>(ViewIds.tilCardNum).isErrorEnabled = false
                    } else {
                        findViewById<TextInputLayout>(ViewIds.tilCardNum).isErrorEnabled = true
                        findViewById<TextInputLayout>(ViewIds.tilCardNum).error = "Enter a valid card number"
                    }
                    // Each field is checked on its own, so all four errors can show at once,
                    // unlike isValid, which stops at the first failure.
                    val name = findViewById<PfEditText>(ViewIds.etCardName).text.toString()
                    if (AppHelpers.isValidCardName(name)) {
                        findViewById<TextInputLayout>(ViewIds.tilCardName).isErrorEnabled = false
                    } else {
                        findViewById<TextInputLayout>(ViewIds.tilCardName).isErrorEnabled = true
                        findViewById<TextInputLayout>(ViewIds.tilCardName).error = "Enter valid name on card"
                    }
                    val validity = findViewById<PfEditText>(ViewIds.etValidity).text.toString()
                    if (AppHelpers.isValidExpiry(context, validity)) {
                        findViewById<TextInputLayout>(ViewIds.tilValidity).isErrorEnabled = false
                    } else {
                        findViewById<TextInputLayout>(ViewIds.tilValidity).isErrorEnabled = true
                        findViewById<TextInputLayout>(ViewIds.tilValidity).error = "Enter a valid expiry date for your card."
                    }
                    val cvv = findViewById<PfEditText>(ViewIds.etCardCVV).text.toString()
                    if (AppHelpers.isValidCvv(cvv)) {
                        findViewById<TextInputLayout>(ViewIds.tilCardCVV).isErrorEnabled = false
                    } else {
                        findViewById<TextInputLayout>(ViewIds.tilCardCVV).isErrorEnabled = true
                        findViewById<TextInputLayout>(ViewIds.tilCardCVV).error = "Enter a valid 3/4 digit cvv"
                    }
                }
            } else {
                findViewById<TextInputLayout>(ViewIds.tilCardNum).isErrorEnabled = false
                findViewById<TextInputLayout>(ViewIds.tilCardName).isErrorEnabled = false
                findViewById<TextInputLayout>(ViewIds.tilValidity).isErrorEnabled = false
                findViewById<TextInputLayout>(ViewIds.tilCardCVV).isErrorEnabled = false
            }
        }
    }

    /** A card field gained or lost focus: the card details are read again. */
    fun onInputFocusChanged(item: PaymentOptionModel, holder: PaymentOptionViewHolder) = updateCardModel(item, holder)

    // Watchers from the previous bind, removed before new ones are attached
    var cardNumToDestroy: CardNumberFormatter? = null
    var nameToDestroy: CallbackTextWatcher? = null
    var cvvToDestroy: CallbackTextWatcher? = null
    var dateToDestroy: ChangeWatcherHandle? = null
    /**
     * The WeakHashMap is keyed by field view, so an entry does not keep a discarded view alive.
     * Each view maps to the one watcher this delegate last attached to it.
     */
    private val boundWatchers = WeakHashMap<PfEditText, TextWatcher>()

    /**
     * This is called from every field watcher and from onInputFocusChanged. A selected option gets
     * a fresh CardDetailsModel built from the current text, and an unselected one gets null, so
     * only the selected option carries card data.
     */
    fun updateCardModel(
        item: PaymentOptionModel,
        holder: PaymentOptionViewHolder
    ) = with(holder.itemView) {
        if (item.isSelected) {
            item.cardDetailsModel = CardDetailsModel(
                cardNumber = findViewById<PfEditText>(ViewIds.etCardNum).text.toString(),
                cardName = findViewById<PfEditText>(ViewIds.etCardName).text.toString(),
                cardCVV = findViewById<PfEditText>(ViewIds.etCardCVV).text.toString(),
                cardValidity = findViewById<PfEditText>(ViewIds.etValidity).text.toString(),
                isValid = run {
                    val number = findViewById<PfEditText>(ViewIds.etCardNum).text.toString()
                    // Spaces are stripped from the number before the check, and a zero payuIssuer
                    // fails even when the number passes.
                    if (!AppHelpers.isValidCardNumber(removeSpaces(number)) || item.payuIssuer == 0) {
                        return@run false
                    }
                    val name = findViewById<PfEditText>(ViewIds.etCardName).text.toString()
                    if (!AppHelpers.isValidCardName(name)) {
                        return@run false
                    }
                    val validity = findViewById<PfEditText>(ViewIds.etValidity).text.toString()
                    if (!AppHelpers.isValidExpiry(context, validity)) {
                        return@run false
                    } else {
                        val cvv = findViewById<PfEditText>(ViewIds.etCardCVV).text.toString()
                        if (AppHelpers.isValidCvv(cvv)) {
                            return@run true
                        }
                    }
                    // This line is reached only when the expiry is valid but the CVV is not.
                    return@run false
                }
            )
        } else {
            item.cardDetailsModel = null
        }

    }
}
