/*
 * Handles a pincode lookup result for the cart by updating the saved pincode and the location
 * panel, then reporting the check through ShopEventTracker and Segment. A result with both city
 * and state stores the pincode, reloads studio data, shows a green success message and starts
 * CouponTimer. A result that fails that test shows a red invalid-pincode message only when both
 * names pass isEmptyString. The analytics calls run for every non-null result, whichever UI branch
 * was taken.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import androidx.core.content.ContextCompat
import com.app.pepperfry.R
import com.app.pepperfry.cart.models.cart_models.PincodeResponseModel
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.application.PfApplication
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

internal class PinCodeChangedFunction(private val target: CartFragment) : Function1<PincodeResponseModel?, Unit> {
    override fun invoke(pincodeResponseModel: PincodeResponseModel?) {
        // A null result does nothing at all, neither UI nor analytics.
        if (pincodeResponseModel != null) {
            if (pincodeResponseModel.cityName.hasText() && pincodeResponseModel.stateName.hasText()) {
                // The pincode is stored alone under "pincode" and, below, with the city under
                // "city_pincode"; for example, 400001 and Mumbai give "400001, Mumbai".
                PrefsStore.putString2("pincode", pincodeResponseModel.pincode)
                target.mainManager.loadStudioData()
                val format = String.format("%s, %s", pincodeResponseModel.pincode, pincodeResponseModel.cityName)
                PrefsStore.putString2("city_pincode", format)
                target.binding.layoutCartLocationRedesign.tvCityPincode.text = String.format("%s, %s", pincodeResponseModel.pincode, pincodeResponseModel.cityName)
                target.binding.layoutCartLocationRedesign.tvPincodeMessage.show()
                target.binding.layoutCartLocationRedesign.tvPincodeMessage.text = target.resources.getString(R.string.pincode_sucessfully_added)
                target.binding.layoutCartLocationRedesign.tvPincodeMessage.setTextColor(ContextCompat.getColor(target.requireContext(), R.color.my_order_delivered))
                CouponTimer(target).start()
            } else if (pincodeResponseModel.cityName.isEmptyString() && pincodeResponseModel.stateName.isEmptyString()) {
                target.binding.layoutCartLocationRedesign.tvPincodeMessage.show()
                target.binding.layoutCartLocationRedesign.tvPincodeMessage.text = target.getString(R.string.enter_valid_pin_code)
                target.binding.layoutCartLocationRedesign.tvPincodeMessage.setTextColor(ContextCompat.getColor(target.requireContext(), R.color.bg_red))
            }
            target.holder
            // Either error marks the pincode as not serviceable, and serviceability details
            // without errors mark it as serviceable; with neither, no GA event is sent.
            if (pincodeResponseModel.addressError != null || pincodeResponseModel.assemblyError != null) {
                ShopEventTracker.trackGaEvent("Check Pincode", "Cart", pincodeResponseModel.pincode + "| Not Serviceable", "Cart")
            } else if (pincodeResponseModel.serviceabilityDetails != null) {
                ShopEventTracker.trackGaEvent("Check Pincode", "Cart", pincodeResponseModel.pincode + "| Serviceable", "Cart")
            }
            val event = SegmentEvent.CART_DELIVERY_CHECKED
            val pincode = pincodeResponseModel.pincode
            val city = pincodeResponseModel.cityName
            // Segment reports Success whenever addressError is null, even if assemblyError is set,
            // so this can disagree with the GA label above.
            val isSuccess = pincodeResponseModel.addressError == null
            val cartId = target.cartData?.cartId
            val itemsInCart = target.cartViewModel.itemsInCartCount()
            val deliverable = target.cartViewModel.deliverableCount()
            val notDeliverable = target.cartViewModel.notDeliverableCount()
            val outOfStock = target.cartViewModel.outOfStockCount()
            val method = target.locateText
            val properties = Properties()
            // A null city, pincode or cart id is sent as an empty string, so every key is present.
            properties.put("city", city ?: "")
            properties.put("pincode", pincode ?: "")
            properties.put("response", if (isSuccess) "Success" else "Failed")
            properties.put("cart_id", cartId ?: "")
            properties.put("items_in_cart", itemsInCart)
            properties.put("products_deliverable", deliverable)
            properties.put("products_not_deliverable", notDeliverable)
            properties.put("oos_products", outOfStock)
            properties.put("method", method)
            androidx.room.l.d(properties, "platform", "app_android", "fet-id", "pf_session_id")
            Analytics.with(PfApplication.instance.applicationContext).track(event.eventName, properties)
        }
    }
}
