/*
 * Routes LiveData changes to one of several screens, chosen by the id given at construction. The
 * receiver is cast to the type that id expects, so a mismatched pair throws ClassCastException. Id
 * 0 fills the credit breakup views and installs their adapter and click listeners. Ids 1 and 2
 * toggle an error or terms view, and id 3 drives the checkout address list and the
 * billing-same-as-shipping checkbox. Id 4 fills the gift card form, and any other id filters
 * notifications into the view model.
 */
package com.app.pepperfry.cart.fragment.creditbreakup

import com.app.pepperfry.kbase.extensions.*
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2
import com.app.pepperfry.cart.models.creditbreakup.CreditBreakupResponse
import com.app.pepperfry.cart.models.creditbreakup.WalletBucketsItem
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressFragment
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.giftcard.fragment.GiftCardFragment
import com.app.pepperfry.giftcard.model.GcFormMainModel
import com.app.pepperfry.data.notification.Notification
import com.app.pepperfry.notifications.NotificationViewModel

class CreditBreakupObserver (
    private val receiver: Any,
    private val id: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Each branch casts value without checking it, so a value of the wrong type for the id
        // throws.
        when (id) {
            0 -> {
                if (value != null) {
                    (receiver as CreditBreakupFragment).binding.tvCreditAmountBreakup.text =
                        (value as CreditBreakupResponse).header
                    receiver.binding.tvPleaseNote.text =
                        value.notes?.header
                    receiver.binding.tvContent.text =
                        value.notes?.content
                    receiver.binding.btnGotIt.text = receiver.resources.getString(R.string.got_it)
                    receiver.binding.rvAmountCredit.adapter = receiver.adapter
                    // A null walletBuckets fails the cast; otherwise toList hands the adapter a
                    // fresh copy instead of the response's own list.
                    receiver.adapter.submitList((value.walletBuckets as List<WalletBucketsItem>).toList())
                    // Close and Got it use different listener classes, each with its own id, and
                    // both are keyed to this fragment.
                    receiver.binding.imgClose.setOnClickListener(CreditBreakupClickListener(receiver, 0))
                    receiver.binding.btnGotIt.setOnClickListener(CartFragmentClickListener2(receiver, 1))
                }
            }
            // Shows the tag error view only when value is true, and looks the view up by id on
            // every change.
            1 -> {
                (receiver as AddressFormFragment).requireView().findViewById<PfTextView>(ViewIds.tvTagError).setVisibleIf(value as Boolean)
            }
            // The value must be a non-null Boolean that drives the state error's visibility.
            2 -> {
                (receiver as AddAddressFragment).binding.tvTos.setVisibleIf((value as Boolean))
            }
            // Here the value is the address list; the adapter is attached before any checks, so
            // the later submit reaches it.
            3 -> {
                (receiver as CheckoutAddressFragment).binding.list.adapter =
                    receiver.adapterLazy
                // For addressType "0", the opt-in flag of the first address seeds both the current
                // and the initial selection, so they start equal; an empty list leaves both
                // unchanged.
                if (receiver.addressType == "0") {
                    if ((value as ArrayList<ShippingBillingAddress>).isNotEmpty()) {
                        receiver.isDefaultSelected =
                            value[0].isTransactionalOptin
                        receiver.initialDefaultSelected =
                            value[0].isTransactionalOptin
                    }
                }
                // Reads the view model's stored list, not value, and the !! throws if that list is
                // still null. With fewer than 10 addresses, for example 3, the title is hidden;
                // with 10 or more it is left as it was.
                if (receiver.viewModelLazy3.addressListResult.getValue()!!.size < 10) {
                    receiver.binding.titleView.hide()
                }

                // The checkbox is disabled when there is exactly one address or when only billing
                // is asked for; for example, a list of 2 with isBillingOnly false takes the else
                // branch and enables it.
                if ((receiver.viewModelLazy3.addressListResult.getValue() != null && (
                       receiver.viewModelLazy3.addressListResult.getValue()?.size==1)|| receiver.isBillingOnly
                )
                ) {
                    // Grey text and the disabled icon mark the checkbox as inactive, matching the
                    // isEnabled false set below.
                    receiver.binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.setTextColor(
                        ContextCompat.getColor(
                       receiver.requireContext(), R.color.disable_text_color
                        )
                    )
                    receiver.binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.setButtonDrawable(
                        receiver.requireContext().getDrawable(
                            R.drawable.ic_disabled
                        )
                    )
                    receiver.binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.isEnabled =
                        false
                } else {
                    receiver.binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.setTextColor(
                        ContextCompat.getColor(
                            receiver.requireContext(), R.color.black_1
                        )
                    )
                    receiver.binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.setButtonDrawable(
                        receiver.requireContext().getDrawable(
                            R.drawable.ic_checkbox_selector
                        )
                    )
                    receiver.binding.contentBinding.checkboxBillingSameAsShipping.cbBillingSameAsShipping.isEnabled =
                        true
                }
                // The view model filters the addresses by type and by the shipping and billing ids
                // before the adapter receives them with the current selection and flow.
                receiver.adapterLazy.submitAddresses(
                    receiver.viewModelLazy3.filterAddresses(
                        receiver.addressType,
                        receiver.shippingId,
                        receiver.billingId,
                        value as ArrayList<ShippingBillingAddress>
                    ), receiver.selectedId, receiver.flow,
                    receiver.addressType, receiver.shippingId,
                    receiver.billingId
                )

            }
            4 -> {
                // A null value (no form) is skipped, so populateCard only receives a form.
                if (value != null) {
                    (receiver as GiftCardFragment).populateCard(value as GcFormMainModel)
                }
            }
            else -> {
                (receiver as NotificationViewModel).notifications.postValue((value as List<Notification>).filter {
                    // Only notifications whose body passes hasText are posted, and postValue lets
                    // this run off the main thread.
                    it.body.hasText()
                })
            }
        }
    }
}
