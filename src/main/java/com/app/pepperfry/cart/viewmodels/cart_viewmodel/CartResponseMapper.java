/*
 * Folds a pincode check response into the loaded cart summary and publishes the result,
 * implementing both a mapping function and a consumer over one view model. apply first posts the
 * raw response. If a cart summary is loaded, it then updates matching cart items from three
 * response lists in turn: address-error products, serviceable items and inventory-error products.
 * After that it copies summary-level totals, notes and errors and passes the summary to the view
 * model's state update. accept then publishes that summary with a success toast and ignores any
 * other value apply returned.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.cart.models.cart_models.AddressErrorModel;
import com.app.pepperfry.cart.models.cart_models.PincodeResponseModel;
import com.app.pepperfry.checkout.models.DeliveryIssueResponse;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The single field holds the view model whose live data both methods read and post to.
 */
public final class CartResponseMapper implements Function, Consumer {
    public final CartViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        CartViewModel cartViewModel = this.viewModel;
        PincodeResponseModel pincodeResponseModel = (PincodeResponseModel) obj;
        b.j(cartViewModel, "this$0");
        b.j(pincodeResponseModel, "it");
        // The raw response is posted before any merging, so observers of this live data get it
        // even when no cart summary is loaded.
        cartViewModel.updateLiveData.postValue(pincodeResponseModel);
        CartSummary cartSummary = cartViewModel.cartLiveData.getValue();
        // Without a cart summary, no item or total is touched and the response is handed on as is.
        if (cartSummary == null) {
            return pincodeResponseModel;
        }
        // Cart items named under an address error are marked non-deliverable. Response items whose
        // id has no match in the cart, or a cart with no item map, are passed over by the null
        // checks.
        if (pincodeResponseModel.getAddressError() != null) {
            List products = pincodeResponseModel.getAddressError().getProducts();
            if (KBaseExtensions.isNotEmptyList(products)) {
                Iterator productIterator = products.iterator();
                while (productIterator.hasNext()) {
                    CartItem cartItem = (CartItem) productIterator.next();
                    Map cartItems2 = cartSummary.getCartItems();
                    CartItem cartItem2 = cartItems2 == null ? null : (CartItem) cartItems2.get(cartItem.getItemId());
                    if (cartItem2 != null) {
                        cartItem2.setShipDate("Non Deliverable");
                    }
                    if (cartItem2 != null) {
                        cartItem2.setDeliverable(false);
                    }
                    if (cartItem2 != null) {
                        cartItem2.setPriceSummary(cartItem.getPriceSummary());
                    }
                    if (cartItem2 != null) {
                        cartItem2.setPincode(cartItem.getPincode());
                    }
                }
            }
        }
        // Serviceable items are marked deliverable and take their ship date, assembly, COD, charge
        // titles and delivery note from the response.
        if (pincodeResponseModel.getServiceabilityDetails() != null) {
            List serviceableItems = pincodeResponseModel.getServiceabilityDetails().getItems();
            if (KBaseExtensions.isNotEmptyList(serviceableItems)) {
                Iterator serviceableIterator = serviceableItems.iterator();
                while (serviceableIterator.hasNext()) {
                    CartItem cartItem3 = (CartItem) serviceableIterator.next();
                    Map cartItems3 = cartSummary.getCartItems();
                    CartItem cartItem4 = cartItems3 == null ? null : (CartItem) cartItems3.get(cartItem3.getItemId());
                    if (cartItem4 != null) {
                        cartItem4.setShipDate(cartItem3.getShipDate());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setDeliverable(true);
                    }
                    if (cartItem4 != null) {
                        cartItem4.setAssemblyMessage(cartItem3.getAssemblyMessage());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setAssemblyNote(cartItem3.getAssemblyNote());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setCodText(cartItem3.getCodText());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setCodFlag(cartItem3.getCodFlag());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setDeliveryChargesTitle(cartItem3.getDeliveryChargesTitle());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setAssemblyChargesTitle(cartItem3.getAssemblyChargesTitle());
                    }
                    // Quantity, prices and discount are only overwritten by meaningful response
                    // values. An available quantity of 0, a price of exactly 0.0 or a null
                    // discount keeps the cart's value; for example, a response offer price of 0.0
                    // leaves a cart offer price of 899.0 in place.
                    if (cartItem3.getAvailableQuantity() > 0 && cartItem4 != null) {
                        cartItem4.setAvailableQuantity(cartItem3.getAvailableQuantity());
                    }
                    if (cartItem4 != null) {
                        // The per-item inventory message is cleared here, and the inventory block
                        // below runs afterwards and sets it again for items the response still
                        // flags.
                        cartItem4.setInventoryChangeMessage(null);
                    }
                    if (cartItem4 != null) {
                        cartItem4.setDeliveryNote(cartItem3.getDeliveryNote());
                    }
                    if (cartItem3.getOfferPrice() != 0.0f && cartItem4 != null) {
                        cartItem4.setOfferPrice(cartItem3.getOfferPrice());
                    }
                    String discount = cartItem3.getDiscount();
                    if (discount != null && cartItem4 != null) {
                        cartItem4.setDiscount(discount);
                    }
                    if (cartItem3.getItemPrice() != 0.0f && cartItem4 != null) {
                        cartItem4.setItemPrice(cartItem3.getItemPrice());
                    }
                    // The item map is read again and the item is written back under the response
                    // item's id.
                    Map cartItems4 = cartSummary.getCartItems();
                    if (cartItems4 != null) {
                        cartItems4.put(cartItem3.getItemId(), cartItem4);
                    }
                    if (cartItem4 != null) {
                        cartItem4.setPriceSummary(cartItem3.getPriceSummary());
                    }
                    if (cartItem4 != null) {
                        cartItem4.setPincode(cartItem3.getPincode());
                    }
                }
            }
            cartSummary.setCodNote(pincodeResponseModel.getCodNote());
            // The summary-wide inventory error is cleared whenever serviceability details arrive.
            // If the response also carries an inventory error, the block below runs later and sets
            // it again, so that error wins.
            cartSummary.setInventoryError(null);
        }
        if (pincodeResponseModel.getInventoryError() != null) {
            List inventoryItems = pincodeResponseModel.getInventoryError().getProducts();
            if (KBaseExtensions.isNotEmptyList(inventoryItems)) {
                Iterator inventoryIterator = inventoryItems.iterator();
                while (inventoryIterator.hasNext()) {
                    CartItem cartItem5 = (CartItem) inventoryIterator.next();
                    Map cartItems5 = cartSummary.getCartItems();
                    CartItem cartItem6 = cartItems5 == null ? null : (CartItem) cartItems5.get(cartItem5.getItemId());
                    Integer valueOf = cartItem6 == null ? null : Integer.valueOf(cartItem6.getItemQuantity());
                    // Cart quantity is clamped down to stock: a quantity of 5 with 3 available
                    // becomes 3, while 2 with 3 available stays 2. Unlike the serviceable pass,
                    // the available quantity is copied even when it is 0.
                    if (valueOf != null && cartItem6.getItemQuantity() > cartItem5.getAvailableQuantity()) {
                        cartItem6.setItemQuantity(cartItem5.getAvailableQuantity());
                    }
                    if (cartItem6 != null) {
                        cartItem6.setAvailableQuantity(cartItem5.getAvailableQuantity());
                    }
                    if (cartItem6 != null) {
                        cartItem6.setInventoryChangeMessage(cartItem5.getInventoryChangeMessage());
                    }
                    if (cartItem5.getOfferPrice() != 0.0f && cartItem6 != null) {
                        cartItem6.setOfferPrice(cartItem5.getOfferPrice());
                    }
                    String discount2 = cartItem5.getDiscount();
                    if (discount2 != null && cartItem6 != null) {
                        cartItem6.setDiscount(discount2);
                    }
                    if (cartItem5.getItemPrice() != 0.0f && cartItem6 != null) {
                        cartItem6.setItemPrice(cartItem5.getItemPrice());
                    }
                    if (cartItem6 != null) {
                        cartItem6.setDeliveryChargesTitle(cartItem5.getDeliveryChargesTitle());
                    }
                    if (cartItem6 != null) {
                        cartItem6.setAssemblyChargesTitle(cartItem5.getAssemblyChargesTitle());
                    }
                    Map cartItems6 = cartSummary.getCartItems();
                    if (cartItems6 != null) {
                        cartItems6.put(cartItem5.getItemId(), cartItem6);
                    }
                }
            }
            cartSummary.setInventoryError(pincodeResponseModel.getInventoryError());
        }
        // Price summaries and coupon replace the summary's values only when present. The fields
        // after them are always taken from the response, so an absent value there replaces the
        // earlier one.
        if (KBaseExtensions.isNotEmptyList(pincodeResponseModel.getPriceSummaries())) {
            cartSummary.setPriceSummary(pincodeResponseModel.getPriceSummaries());
        }
        if (pincodeResponseModel.getCoupon() != null) {
            cartSummary.setCoupon(pincodeResponseModel.getCoupon());
        }
        cartSummary.setSkipAddress(pincodeResponseModel.isSkipAddress());
        cartSummary.setAssemblyError(pincodeResponseModel.getAssemblyError());
        // An address error object is created if missing so the serviceability alert can be set.
        // The alert becomes null when the response has no address error, which drops any earlier
        // alert.
        if (cartSummary.getAddressError() == null) {
            cartSummary.setAddressError(new DeliveryIssueResponse());
        }
        DeliveryIssueResponse addressError = cartSummary.getAddressError();
        AddressErrorModel addressError2 = pincodeResponseModel.getAddressError();
        addressError.setServiceabilityAlert(addressError2 == null ? null : addressError2.getMessage());
        cartSummary.setCodNote(pincodeResponseModel.getCodNote());
        cartSummary.setAmountPayable(pincodeResponseModel.getAmountPayable());
        // The response pincode becomes the summary's display label.
        cartSummary.displayLabel = pincodeResponseModel.getPincode();
        cartSummary.setAmountPayableWithoutWallet(pincodeResponseModel.getAmountPayableWithoutWallet());
        // The view model's state is updated before the summary is returned to the next stage.
        cartViewModel.updateCartState(cartSummary);
        return cartSummary;
    }

    @Override
    public final void accept(Object obj) {
        // apply returns the raw response when no cart summary is loaded. That value fails this
        // check, so no toast or cart update is posted in that case.
        if (!(obj instanceof CartSummary)) {
            return;
        }
        CartViewModel cartViewModel = this.viewModel;
        CartSummary cartSummary = (CartSummary) obj;
        b.j(cartViewModel, "this$0");
        // postValue delivers both values on the main thread. The toast text is the fixed string
        // "success".
        cartViewModel.toastLiveData.postValue("success");
        cartViewModel.cartLiveData.postValue(cartSummary);
    }

    public CartResponseMapper(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
