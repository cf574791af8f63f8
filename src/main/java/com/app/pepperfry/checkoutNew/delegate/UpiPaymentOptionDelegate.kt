/*
 * Binds the UPI payment row of the checkout list: isForViewType accepts items whose layout string
 * names the UPI option type, and bindOptionDetails fills the row from the item. Binding shows or
 * hides the last-used VPA list and the installed UPI app list, and wires a handle-suggestion list
 * that completes the typed ID. It also attaches a text watcher that enables the verify button only
 * for IDs matching a pattern. Because the same view can be bound again, the watcher attached to
 * each input is kept in upiWatchers and removed before a new one is added, so one watcher reacts
 * per field. The last step sets the verify state from item.vpaResponseModel: a result locks the
 * field with a verified or invalid message, and no result clears it back to an editable field.
 */
package com.app.pepperfry.checkoutNew.delegate

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.pepperfry.R
import com.app.pepperfry.cart.contract.CartResultCallback
import com.app.pepperfry.checkoutNew.PaymentOptionType
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter
import com.app.pepperfry.checkoutNew.adapter.PaymentOptionAdapter
import com.app.pepperfry.checkoutNew.adapter.UpiAppAdapter
import com.app.pepperfry.checkoutNew.adapter.UpiHandleAdapter
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel
import com.app.pepperfry.kbase.extensions.attachGlobalLayoutListener
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.setHiddenIf
import com.app.pepperfry.kbase.extensions.show
import kotlinx.android.synthetic.main.item_payment_option_upi.view.*
import java.util.WeakHashMap
import java.util.regex.Pattern

class UpiPaymentOptionDelegate(interaction: CheckoutDelegateAdapter.CheckoutInteraction) :
    PaymentOptionDelegate(interaction) {
    // The text watcher currently attached to each bound UPI input field.
    private val upiWatchers = WeakHashMap<View, TextWatcher>()

    override fun isForViewType(item: Any, items: List<*>): Boolean {
        // The cast throws ClassCastException if the list holds anything other than a
        // PaymentOptionModel.
        item as PaymentOptionModel
        return (item.layout?.run {
            // valueOf throws for a name outside the enum; mapping that to null means an unknown or
            // null layout never matches UPI.
            try {
                PaymentOptionType.valueOf(this)
            } catch (e: Exception) {
                null
            }
        }) == PaymentOptionType.UPI
    }

    @SuppressLint("SetTextI18n")
    override fun bindOptionDetails(
        item: PaymentOptionModel,
        holder: PaymentOptionViewHolder,
    ) {
        with(holder.itemView) {
            tilUpiId.attachGlobalLayoutListener()
            //bind last used vpa
            if (item.lastUsedVpaList.isNotEmptyList()) {
                wrapperLastUsedVPA.show()
                val lastUsedVpaAdapter =
                    PaymentOptionAdapter(object : CartResultCallback<PaymentOptionListModel> {
                        override fun onResult(data: PaymentOptionListModel?) {
                            interaction.onBankRemoved(data)
                        }
                    })
                rvRadioList.adapter = lastUsedVpaAdapter
                lastUsedVpaAdapter.updateItems(item.lastUsedVpaList ?: listOf())
            } else {
                wrapperLastUsedVPA.hide()
            }
            //bind upi apps
            val installedApps = item.installedUpiApps
            if (installedApps.isNotEmptyList()) {
                val upiAppAdapter = UpiAppAdapter(installedApps) {
                    interaction.onUpiAppSelected(it)
                }
                rvUpiApps.adapter = upiAppAdapter
                wrapperUpiApps.show()
            } else {
                wrapperUpiApps.hide()
            }

            //bind upi handles for suggestion
            val upiAdapter =
                UpiHandleAdapter { handle ->
                    if (etUpiId.text.toString().contains("@")) {
                        // Replaces any existing suffix with the tapped handle, e.g. "abc@ok" plus
                        // "@ybl" gives "abc@ybl". Handles carry their own "@", since the watcher
                        // looks them up as "@" plus the suffix.
                        etUpiId.setText(
                            (etUpiId.text.toString().split("@")[0]
                                    + handle)
                        )
                        // setText puts the cursor at the start, so it is moved back to the end for
                        // further typing.
                        etUpiId.setSelection(etUpiId.text?.length ?: 0)
                    } else {
                        etUpiId.append(handle)
                    }
                }
            rvUpiSuggestion.adapter = upiAdapter
            val handles = item.upiHandles ?: listOf()
            // The watcher reads items to check typed suffixes, while submitList drives what is
            // displayed.
            upiAdapter.items = handles
            upiAdapter.submitList(handles)

            // Drops the watcher from an earlier bind of this field so that old watchers do not
            // keep firing against a stale adapter.
            upiWatchers.remove(etUpiId)?.let { etUpiId.removeTextChangedListener(it) }
            etUpiId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    val text = p0.toString()
                    // Any shown verify message is cleared as soon as the text is edited.
                    tilUpiId.isErrorEnabled = false
                    val valid =
                        if (text.isEmpty()) false else Pattern.compile("^([A-Za-z0-9.])+@[A-Za-z0-9]+\$")
                            .matcher(text).matches()
                    btnVerify.isEnabled = valid
                    // Only the part after the first "@" is checked: "abc@ok" looks up "@ok", so
                    // suggestions hide once the suffix exactly equals a known handle.
                    val isExistHandle =
                        if (text.split("@").size > 1) upiAdapter.items.contains("@${
                            text.split(
                                "@"
                            )[1]
                        }") else false
                    rvUpiSuggestion.setHiddenIf(isExistHandle || text.isEmpty())

                }
            }.also { upiWatchers[etUpiId] = it })
            btnVerify.setOnClickListener(OptionClickListener(item, this@with, this@UpiPaymentOptionDelegate, 0))

            val vpaResponseModel = item.vpaResponseModel
            if (vpaResponseModel != null) {
                etUpiId.clearFocus()
                // This setText runs the watcher, which turns the error display off, so the error
                // must be enabled again after it, as done below.
                etUpiId.setText(vpaResponseModel.vpa)
                etUpiId.setSelection(vpaResponseModel.vpa?.length ?: 0)
                btnVerify.text = ""
                btnVerify.setDrawableRight(R.drawable.ic_cancel)
                tilUpiId.isErrorEnabled = true
                etUpiId.isFocusableInTouchMode = false
                // Only the value 1 counts as verified, and any other value shows the invalid
                // message.
                if (vpaResponseModel.isVPAValid == 1) {
                    tilUpiId.error = "UPI ID verified"
                    tilUpiId.setErrorTextAppearance(R.style.SuccessTextAppearance)
                } else {
                    tilUpiId.error = "Enter a valid UPI ID"
                    tilUpiId.setErrorTextAppearance(R.style.ErrorTextAppearance)
                }
            } else {
                etUpiId.clearFocus()
                // Clearing the text runs the watcher on an empty string, which disables the verify
                // button and hides the suggestions.
                etUpiId.setText("")
                tilUpiId.isErrorEnabled = false
                btnVerify.text = getStringText(context, R.string.verify_vpa)
                btnVerify.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                etUpiId.isFocusableInTouchMode = true
            }

        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_payment_option_upi
    }
}
