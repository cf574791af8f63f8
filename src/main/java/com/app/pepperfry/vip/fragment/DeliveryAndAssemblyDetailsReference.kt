/*
 * Applies the result of a pin-code serviceability check to a product page. It updates the
 * fragment's pin-code views, stored preferences, the EMI lookup, analytics and the nearby-studio
 * list. The class is itself a function of PinCodeMainModel, so it can be handed over as a result
 * callback. It reads the pin code, quantity, product details, bindings and studio adapter from the
 * VipProductFragment it holds. A single invoke stops the loader, requests studio data, fills
 * delivery and assembly text or a refusal message depending on serviceable == 1, sends a
 * delivery-checked event for serviceable results, then fills studios when distances are present.
 */
package com.app.pepperfry.vip.fragment

import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.cart_adapters.SelectClickListener
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.analytics.segment.SegmentTracker
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.StringUtils
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.isPositive
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.extensions.setMaxLength
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.vip.models.pin_code.PinCodeMainModel
import com.segment.analytics.Properties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.view.ViewGroup
import androidx.core.view.isVisible

/**
 * Every fragment value is read when invoke runs, not when this object is built, so the pin code
 * and quantity used are those current when the result arrives.
 */
class DeliveryAndAssemblyDetailsReference(private val fragment: VipProductFragment): (PinCodeMainModel) -> Unit {
    override fun invoke(model: PinCodeMainModel) {
        fragment.pinCodeLayoutBinding.pinCodeLoader.hide()
        // Studio data is requested for every result, serviceable or not, with a null pin code
        // passed as an empty string.
        fragment.mainManager.loadStudioData(
            pincode = fragment.viewModel.pinCode ?: ""
        )
        // Only a serviceable result with a non-empty pin code is stored and shown as accepted; a
        // serviceable result without pin code text falls into the refusal branch below.
        if (model.serviceable == 1 && fragment.viewModel.pinCode.hasText()) {
            PrefsStore.putString(
                "pincode",
                fragment.viewModel.pinCode
            )
            // The stored value uses the same "pin, city" form as the field text, e.g. pin 400001
            // and city Pune give "400001, Pune".
            PrefsStore.putString(
                "city_pincode",
                "%s, %s".format(
                    fragment.viewModel.pinCode,
                    model.city
                )
            )
            fragment.pinCodeLayoutBinding.tvStatusPinCode.hide()
            // Delivery and assembly lines are filled only when the model names a city; without
            // one, those views keep whatever an earlier result left in them.
            if (model.city.hasText()) {
                val city = model.city
                val setEnteredPinCodeString = "%s, %s".format(fragment.viewModel.pinCode, city)
                // The field's length limit is set to the combined text's length, 12 for "400001,
                // Pune", before that text is written.
                fragment.pinCodeLayoutBinding.etEnteredPinCode.setMaxLength(setEnteredPinCodeString.length)
                fragment.pinCodeLayoutBinding.etEnteredPinCode.setText(setEnteredPinCodeString)

                // The null-safe chain treats a missing deliveryInfo or date like an empty one and
                // hides the delivery line.
                if ((model.deliveryInfo?.deliveryDate).hasText()) {
                    val deliveryMillis = model.deliveryInfo?.deliveryDate
                    // The delivery date arrives as epoch milliseconds
                    val deliveryDate = if (!StringUtils.isValid(deliveryMillis)) {
                        ""
                    } else {
                        // Formats as weekday, day, month name and year in the device locale;
                        // parseLong expects a purely numeric string.
                        val format = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = java.lang.Long.parseLong(deliveryMillis)
                        format.format(calendar.time)
                    }
                    // Shipping charges take priority over waived charges, and either amount is
                    // multiplied by quantity, so 500 with quantity 2 shows 1000; when neither is
                    // positive, only the date message is shown.
                    if (model.shippingCharges.isPositive()) {
                        fragment.pinCodeLayoutBinding.tvPinDelivery.setHtmlTextOrHide(
                            fragment.getString(
                                R.string.vip_delivery_charges, deliveryDate,
                                model.shippingCharges?.times(fragment.quantity)
                            )
                        )

                    } else if (model.waivedShippingCharges.isPositive()) {
                        fragment.pinCodeLayoutBinding.tvPinDelivery.setHtmlTextOrHide(
                            fragment.getString(
                                R.string.vip_delivery_waived, deliveryDate,
                                model.waivedShippingCharges?.times(fragment.quantity)
                            )
                        )
                    } else
                        fragment.pinCodeLayoutBinding.tvPinDelivery.setHtmlTextOrHide(
                            fragment.getString(
                                R.string.vip_delivery_message,
                                deliveryDate
                            )
                        )
                } else fragment.pinCodeLayoutBinding.tvPinDelivery.hide()


                // Assembly follows the same order of positive charges, then waived charges, then a
                // plain message, but the last two also need assembly text; with neither charges
                // nor text, the view is left unchanged.
                if (model.assemblyCharges.isPositive()) {
                    fragment.pinCodeLayoutBinding.tvAssemblyCharges.setHtmlTextOrHide(
                        fragment.getString(
                            R.string.vip_assembly_charges, model.assembly,
                            model.assemblyCharges?.times(fragment.quantity)
                        )
                    )
                } else if (model.assembly.hasText()) {
                    if (model.waivedAssemblyCharges.isPositive()) {
                        fragment.pinCodeLayoutBinding.tvAssemblyCharges.setHtmlTextOrHide(
                            fragment.getString(
                                R.string.vip_assembly_waived, model.assembly,
                                model.waivedAssemblyCharges?.times(fragment.quantity)
                            )
                        )
                    } else
                        fragment.pinCodeLayoutBinding.tvAssemblyCharges.setHtmlTextOrHide(
                            fragment.getString(
                                R.string.vip_assembly_message,
                                model.assembly
                            )
                        )
                }

                // Visibility is checked after the assembly text is set, so the icon appears only
                // when some assembly line is showing; this branch never hides the icon, and its
                // listener receives the whole model.
                if (model.tooltipAssembly.hasText() && fragment.pinCodeLayoutBinding.tvAssemblyCharges.isVisible) {
                    fragment.pinCodeLayoutBinding.ivInfo.show()
                    fragment.pinCodeLayoutBinding.ivInfo.setOnClickListener(
                        SelectClickListener(
                            model,
                            fragment,
                            4
                        )
                    )
                }
            }
            // After a successful check, the field is locked and the change button is shown.
            fragment.pinCodeLayoutBinding.etEnteredPinCode.clearFocus()
            fragment.pinCodeLayoutBinding.etEnteredPinCode.isEnabled = false
            fragment.pinCodeLayoutBinding.changePinCodeBtn.show()

            // Missing charges count as zero and the sum is scaled by quantity, e.g. shipping 200
            // and assembly 300 with quantity 2 give 1000.
            val deliveryCharges = (
                (model.shippingCharges ?: 0) + (model.assemblyCharges
                    ?: 0)
                ) * fragment.quantity

            // The price is truncated to Int before multiplying, so 9999.5 with quantity 2 gives
            // 19998, plus 1000 delivery sends "20998"; without product details or a price, no EMI
            // request is made here.
            val youPay = fragment.productDetails?.youPayPrice?.toInt()
            val youPayTotal = youPay?.times(fragment.quantity)
            youPayTotal?.plus(deliveryCharges)?.let { fragment.loadLowestEmi(it.toString()) }
        } else {
            // A refusal that still carries locality, city or state is reported as a real pin code
            // the item cannot reach; otherwise the pin code is reported as invalid.
            if (model.locality.isNotEmptyList() || model.city.hasText() || model.state.hasText()
            ) {
                // With a city the field shows "pin, city"; otherwise it shows the bare pin code,
                // or empty text when the pin code is null.
                val setEnteredPinCodeString = if (model.city.hasText())
                    "%s, %s".format(fragment.viewModel.pinCode, model.city) else fragment.viewModel.pinCode ?: ""
                fragment.pinCodeLayoutBinding.etEnteredPinCode.setMaxLength(setEnteredPinCodeString.length)
                fragment.pinCodeLayoutBinding.etEnteredPinCode.setText(setEnteredPinCodeString)
                fragment.pinCodeLayoutBinding.tvStatusPinCode.setTextOrHide(
                    fragment.getString(R.string.vip_item_cannot_deliver, fragment.viewModel.pinCode)
                )
            } else
                fragment.pinCodeLayoutBinding.tvStatusPinCode.setTextOrHide(
                    fragment.getString(R.string.please_enter_valid_pincode)
                )
            // On refusal the EMI amount is price times quantity only, with no delivery or assembly
            // charges added.
            val price = fragment.productDetails?.youPayPrice
            if (price != null) {
                fragment.loadLowestEmi((fragment.quantity * price.toInt()).toString())
            }
            // All three delivery views are hidden so no text from an earlier serviceable check
            // stays on screen.
            fragment.pinCodeLayoutBinding.tvPinDelivery.hide()
            fragment.pinCodeLayoutBinding.tvAssemblyCharges.hide()
            fragment.pinCodeLayoutBinding.ivInfo.hide()
            // The field stays locked after a refusal too; Change unlocks it for another pin code.
            fragment.pinCodeLayoutBinding.changePinCodeBtn.show()
        }

        // This check does not look at pin code text, so a serviceable result with an empty pin
        // code is still reported; nothing is sent until product details have loaded.
        if (model.serviceable == 1) {
            val vipDetailsModel = fragment.productDetails
            val pinCode = fragment.viewModel.pinCode
            if (vipDetailsModel != null) {
                val eventProperties = Properties()
                // Category properties go into the same Properties object, only when a category
                // path exists.
                vipDetailsModel.categoryPathList?.let { categories ->
                    SegmentTracker.INSTANCE.addCategoryProperties(categories, eventProperties)
                }
                eventProperties["brand"] = vipDetailsModel.brandsName
                eventProperties["dimensions"] = vipDetailsModel.dimension
                eventProperties["discount_vip"] = vipDetailsModel.totalDiscountAmount
                // Missing prices are sent as 0f rather than left out.
                eventProperties["mrp"] = vipDetailsModel.price ?: 0f
                eventProperties["offer_price"] = vipDetailsModel.youPayPrice ?: 0f
                eventProperties["special_price"] = vipDetailsModel.specialPrice ?: 0f
                eventProperties["name"] = vipDetailsModel.name
                eventProperties["pid"] = vipDetailsModel.entityId
                eventProperties["primary_material"] = vipDetailsModel.furnitureMaterial
                eventProperties["rating"] = vipDetailsModel.productRating
                eventProperties["sku_id"] = vipDetailsModel.sku
                eventProperties["tag"] = vipDetailsModel.frontendLabel
                eventProperties["url"] = "https://www.shop.example" + vipDetailsModel.urlKey
                eventProperties["pincode"] = pinCode
                eventProperties["response"] =
                    if (model.serviceable == 1) "Success" else "Failed"
                eventProperties["assembly_charges"] = model.assemblyCharges ?: 0f
                eventProperties["city"] = model.city ?: ""
                eventProperties["delivery_charges"] = model.shippingCharges ?: 0f
                eventProperties["delivery_required"] =
                    model.serviceable == 1
                try {
                    // "ttd" is the whole number of days from now to delivery; TimeUnit.convert
                    // truncates toward zero, so 36 hours ahead gives 1 and 12 hours past gives 0.
                    model.deliveryInfo?.deliveryDate?.let {
                        val endDate =
                            java.util.Date(java.lang.Long.parseLong(it))
                        if (endDate != null) {
                            val diff = endDate.time - System.currentTimeMillis()
                            val numOfDays: Long =
                                TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                            if (model.serviceable == 1) {
                                eventProperties["ttd"] = numOfDays
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An unparsable delivery date leaves "ttd" out of the event
                }
                eventProperties["assembly_required"] =
                    vipDetailsModel.freeAssembly?.let { it == 1 }
                eventProperties["rating_count"] = vipDetailsModel.merchantRating
                eventProperties["shipping_time"] = vipDetailsModel.timeToWarehouse
                SegmentTracker.sendEvent(
                    SegmentTracker.INSTANCE,
                    SegmentEvent.PRODUCT_DELIVERY_CHECKED,
                    eventProperties,
                    0
                )
            }
        }
        // A null distance map leaves the studio section as it was, including its progress
        // indicator.
        model.studioDistance?.let { map ->
            val recyclerView = fragment.binding.layoutProductDetails.layoutStudioNearYou
            if (map.values.size.isPositive()) {
                recyclerView.studiosProgress.hide()
                recyclerView.ivNoStudios.hide()
                recyclerView.tvNoStudios.hide()
                recyclerView.rvStudioDetails.show()
                recyclerView.rvStudioDetails.adapter = fragment.studioAdapter
                // A single studio is shown unsorted in a list that wraps its content; several are
                // sorted with PinCodeComparator in a list fixed at 520 pixels high, and selectedId
                // gets the studio count in both cases.
                if (map.values.size == 1) {
                    fragment.studioAdapter.submitList(map.values.toMutableList())
                    fragment.studioAdapter.selectedId = map.values.toMutableList().size
                    recyclerView.rvStudioDetails.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    fragment.studioAdapter.submitList(map.values.sortedWith(PinCodeComparator()).toMutableList())
                    fragment.studioAdapter.selectedId =
                        map.values.sortedWith(PinCodeComparator()).toMutableList().size
                    recyclerView.rvStudioDetails.layoutParams.height = 520
                }
            } else {
                // An empty map swaps the list for the no-studios image and message.
                recyclerView.studiosProgress.hide()
                recyclerView.ivNoStudios.show()
                recyclerView.tvNoStudios.show()
                recyclerView.rvStudioDetails.hide()
                recyclerView.tvNoStudios.setTextOrHide(fragment.context?.getString(R.string.vip_near_by_studios))
            }
        }
    }
}
